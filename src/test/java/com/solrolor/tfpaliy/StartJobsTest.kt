/*
 * Runs Robolectric tests over the app's start. It covers the agreement dialog on NewerActivity,
 * MainActivity's five-tab bar and its LiveEventBus tab switches, and the clipboard search offered
 * on resume. It also checks push intents delivered through a new intent and the customer service
 * chat, which needs a session. The tests share AppTest's launch and queue helpers, and shownTab
 * identifies the visible tab fragment by its class-name tag.
 */
package com.solrolor.tfpaliy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.init.PushMessageReceiver
import app.session.UserManager
import app.util.ClipboardUtils
import app.util.GlobalContext
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mob.pushsdk.MobPush
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.ui.AuthActivity
import com.solrolor.tfpaliy.ui.CustomerServiceActivity
import com.solrolor.tfpaliy.ui.H5Activity
import com.solrolor.tfpaliy.ui.SearchActivity
import com.solrolor.tfpaliy.ui.fragment.DiscoveryFragment
import com.solrolor.tfpaliy.ui.fragment.HomeFragment
import com.solrolor.tfpaliy.ui.fragment.MeFragment
import com.solrolor.tfpaliy.ui.fragment.MoneyFragment
import com.solrolor.tfpaliy.ui.fragment.SearchGoodsFragment
import com.solrolor.tfpaliy.ui.fragment.VoucherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import testing.AppTest

/** The first start, the tab shell, the clipboard search, push and the service chat. */
class StartJobsTest : AppTest() {

    @Test
    fun firstStartAsksForAgreementBeforeOpeningTheMainScreen() {
        val newer = launch<NewerActivity>().get()
        // The agreement dialog is already showing once the first start's activity is created.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Opening before agreeing shows a toast and starts nothing.
        newer.findViewById<TextView>(R.id.btn_open_immediately).performClick()
        assertEquals("未同意App使用条款", ShadowToast.getTextOfLatestToast())
        assertEquals(null, nextStarted())

        val confirm = dialog.findViewById<TextView>(R.id.btnConfirm)
        assertTrue("the text fits, so agreeing is enabled", confirm.isEnabled)
        confirm.performClick()
        assertEquals("已同意", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)

        newer.findViewById<TextView>(R.id.btn_open_immediately).performClick()
        // After agreeing, the same button starts MainActivity and finishes NewerActivity.
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(newer.isFinishing)
        // The shown-dialog count stays the same on a second launch, proving the agreement was
        // saved.
        val shown = ShadowDialog.getShownDialogs().size
        launch<NewerActivity>()
        assertEquals("agreed once, the dialog is not shown again", shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun mainScreenHasFiveTabsEachOpeningItsFragment() {
        val main = launch<MainActivity>().get()
        val bar = main.binding.navigationBar
        // Each bar item's second child is its label.
        val titles = (0 until bar.childCount).map { ((bar.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text }
        assertEquals(listOf("首页", "抖券", "我要赚钱", "发现", "我的"), titles)
        // Home's categories must have arrived from the API before switching tabs, so the test
        // waits for more than one tab.
        waitFor("home's categories from the API") { main.findViewById<TabLayout>(R.id.home_tab_layout).tabCount > 1 }
        val tabs = listOf(HomeFragment::class.java, VoucherFragment::class.java, MoneyFragment::class.java,
            DiscoveryFragment::class.java, MeFragment::class.java)
        for ((i, tab) in tabs.withIndex()) {
            // Tabs are clicked in bar order, and settle lets each fragment transaction finish
            // before checking.
            bar.getChildAt(i).performClick()
            settle()
            assertEquals(tab.name, shownTab(main))
        }
        // Posting false to money_tab shows the Me tab; posting true shows the Money tab.
        LiveEventBus.get("money_tab", Boolean::class.java).post(false)
        settle()
        assertEquals(MeFragment::class.java.name, shownTab(main))
        LiveEventBus.get("money_tab", Boolean::class.java).post(true)
        settle()
        assertEquals(MoneyFragment::class.java.name, shownTab(main))
    }

    @Test
    fun clipboardTextOffersASearchThatOpensTheResults() {
        val main = launch<MainActivity>()
        assertTrue("an empty clipboard offers nothing", ShadowDialog.getShownDialogs().isEmpty())
        // Putting text on the clipboard and then pausing and resuming makes the resume check offer
        // it.
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "连衣裙"))
        main.pause().resume()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("连衣裙", dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        // Offering the text also clears the clipboard, so the next resume at 392 shows no second
        // dialog.
        assertEquals("the clipboard is cleared", "", ClipboardUtils.getClipboardText())
        main.pause().resume()
        settle()
        assertEquals("cleared, so not offered again", 1, ShadowDialog.getShownDialogs().size)

        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertFalse(dialog.isShowing)
        // Launches the search screen with the intent the confirm started, to check what that
        // intent carries.
        val search = launch<SearchActivity>(nextStarted()).get()
        assertEquals("连衣裙", search.searchEt.text.toString())
        // The results come from the single SearchGoodsFragment, which holds the same key.
        val results = search.supportFragmentManager.fragments.filterIsInstance<SearchGoodsFragment>().single()
        assertEquals("连衣裙", results.searchKey)
    }

    @Test
    fun pushIntentReachesThePushHandler() {
        // Reads MobPush's static receivers list by reflection and records its size, so that only
        // the receivers added by this launch are checked.
        val receivers = ReflectionHelpers.getStaticField<List<*>>(MobPush::class.java, "receivers")
        val before = receivers.size
        val main = launch<MainActivity>()
        assertTrue("the push receiver is registered", receivers.drop(before).single() is PushMessageReceiver)
        // A new intent without a url opens nothing.
        main.newIntent(Intent().putExtra("title", "公告"))
        assertEquals("no url, nothing opens", null, nextStarted())
        // A url extra opens H5Activity with the same address in web_url.
        main.newIntent(Intent().putExtra("url", "http://h5.shop.example/notice"))
        val page = nextStarted()!!
        assertEquals(H5Activity::class.java.name, page.component!!.className)
        assertEquals("http://h5.shop.example/notice", page.getStringExtra("web_url"))
    }

    @Test
    fun headsetOpensTheServiceChatOnceSignedIn() {
        val main = launch<MainActivity>().get()
        val headset = main.findViewById<View>(R.id.iv_customer_service)
        // Signed out, the headset leads to the sign-in screen.
        headset.performClick()
        assertEquals("signed out: the sign-in screen", AuthActivity::class.java.name, nextStarted()!!.component!!.className)

        UserManager.saveLoginInfo(User(uid = "1001", phone = "13800000000"), "token", 1)
        headset.performClick()
        // The service token arrives asynchronously and is stored in the cached preferences under
        // ry_token.
        waitFor("the service token") { GlobalContext.cachedPreferences.getString("ry_token", "") != "" }
        assertEquals("rong-token-10001", GlobalContext.cachedPreferences.getString("ry_token", ""))
        settle()
        val chat = nextStarted() ?: throw AssertionError("the first tap opens the chat once Rong connects")
        // The chat intent is resolved through the package manager, so the check holds whether it
        // names the class or is matched by a filter.
        val info = app.packageManager.resolveActivity(chat, 0)!!.activityInfo
        assertEquals(CustomerServiceActivity::class.java.name, info.name)
        val screen = launch<CustomerServiceActivity>(chat).get()
        assertEquals("在线客服", screen.findViewById<Toolbar>(R.id.toolbar_id).title)

        // The Me row 联系客服 takes the headset's path: the service token first.
        GlobalContext.cachedPreferences.edit().remove("ry_token").commit()
        // Removing ry_token first forces the Me row to fetch the token again before the chat
        // opens.
        main.findViewById<ViewGroup>(R.id.navigation_bar).getChildAt(4).performClick()
        settle()
        main.findViewById<View>(R.id.customer_service_ll).performClick()
        waitFor("the service token") { GlobalContext.cachedPreferences.getString("ry_token", "") != "" }
        settle()
        // The Me row's chat intent carries the same data as the headset's.
        assertEquals(chat.data, nextStarted()?.data)
    }

    /**
     * Tab fragments are tagged with their class name, and singleOrNull returns null when no
     * fragment, or more than one, is visible.
     */
    private fun shownTab(main: MainActivity): String? =
        main.supportFragmentManager.fragments.filter { it.isVisible && it.tag == it.javaClass.name }.map { it.tag }.singleOrNull()
}
