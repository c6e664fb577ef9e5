/*
 * Exercises the 我的 tab and the account screens behind it, mostly signed in with a fixed user and
 * token, checking bound texts, navigation and the results screens set when they finish. Navigation
 * is followed with follow(), which takes the last start request, asserts its class and launches
 * that same intent, so chains of screens run with the extras the app really passed. serve()
 * restarts the API on the base_url port from a copy of stubs/api with chosen answers replaced or
 * removed, and stopAltered() stops that server and deletes the copy after each test. The last test
 * uses serve() to check that refusals and failed calls only show a toast and leave the screen and
 * stored state as they were.
 */
package com.solrolor.tfpaliy

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.auth.Navigator
import app.session.PreferenceDelegate
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.ui.AboutUsActivity
import com.solrolor.tfpaliy.ui.AddressActivity
import com.solrolor.tfpaliy.ui.AliPayActivity
import com.solrolor.tfpaliy.ui.AuthActivity
import com.solrolor.tfpaliy.ui.BindWxActivity
import com.solrolor.tfpaliy.ui.BizSchoolActivity
import com.solrolor.tfpaliy.ui.CourseListActivity
import com.solrolor.tfpaliy.ui.FavActivity
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import com.solrolor.tfpaliy.ui.NoticeBoxActivity
import com.solrolor.tfpaliy.ui.NoticeListActivity
import com.solrolor.tfpaliy.ui.RichWebActivity
import com.solrolor.tfpaliy.ui.ScoreCordActivity
import com.solrolor.tfpaliy.ui.SettingsActivity
import com.solrolor.tfpaliy.ui.SignedActivity
import com.solrolor.tfpaliy.ui.UpdateAddressActivity
import com.solrolor.tfpaliy.ui.fragment.MeFragment
import com.mob.pushsdk.MobPush
import com.stx.xhb.androidx.XBanner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.api.ApiStandIn
import testing.AppTest
import java.io.File
import java.nio.file.Files

/** The Me tab and the personal screens behind it, signed in. */
class MeJobsTest : AppTest() {
    /**
     * Holds the server serve() started; it stays null in tests that never call serve, and
     * stopAltered then does nothing.
     */
    private var altered: ApiStandIn? = null
    private val alteredRoot by lazy { Files.createTempDirectory("api").toFile() }

    @After
    fun stopAltered() {
        altered?.stop()
        altered?.let { alteredRoot.deleteRecursively() }
    }

    /**
     * The nick, phone and invite data set here are what the Me screens are later waited on and
     * checked against.
     */
    private fun signIn() =
        UserManager.saveLoginInfo(User(phone = "13800000000", uid = "10001", nick = "小禾"), "token-10001", 1)

    /** Signs in, starts the app's main screen and opens the 我的 tab. */
    private fun meTab(): Pair<MainActivity, MeFragment> {
        signIn()
        val main = launch<MainActivity>().get()
        // Child 4 of the navigation bar is the 我的 tab, and the fragment is found by the tag equal
        // to its class name.
        main.binding.navigationBar.getChildAt(4).performClick()
        settle()
        val me = main.supportFragmentManager.findFragmentByTag(MeFragment::class.java.name) as MeFragment
        return main to me
    }

    /** The activity the app asked to start last (all earlier requests are dropped), or null. */
    private fun lastStarted(): Intent? = generateSequence { nextStarted() }.lastOrNull()

    /** Brings up the activity the app asked for last, which must be a T. */
    private inline fun <reified T : Activity> follow(): T {
        val intent = lastStarted() ?: throw AssertionError("nothing was started")
        // Fails when the last request targets another class, before anything is launched.
        assertEquals(T::class.java.name, intent.component?.className)
        return launch<T>(intent).get()
    }

    /**
     * Null when nothing was started or the last request has no web_url extra.
     */
    private fun startedUrl(): String? = lastStarted()?.getStringExtra("web_url")

    private fun RecyclerView.row(position: Int): View {
        // Waits for the holder instead of scrolling to it, so the row must come into layout by
        // itself; off-screen positions fail once waitFor gives up.
        waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the data last passed to loadDataWithBaseURL through the shadow; it is null when the
     * page was never loaded that way.
     */
    private fun WebView.html(): String? = shadowOf(this).lastLoadDataWithBaseURL?.data

    /** From here on the API stand-in answers as stubs/api, but with these answers (null: none). */
    private fun serve(vararg answers: Pair<String, String?>) {
        // The running API is stopped first so the copy can bind the same port, which is read from
        // base_url.
        stopApi()
        // copyRecursively runs without overwrite, so a second serve in one test fails on the files
        // already copied; call it at most once per test.
        File("stubs/api").copyRecursively(alteredRoot)
        // Each path names a file relative to the copy. For example, "user/userSign" to null
        // deletes user/userSign.json, while a JSON string replaces that file's contents.
        answers.forEach { (path, json) -> File(alteredRoot, "$path.json").apply { if (json == null) delete() else writeText(json) } }
        altered = ApiStandIn.start(alteredRoot, Uri.parse(app.getString(R.string.base_url)).port)
    }

    /**
     * msg goes into the JSON unescaped, so it must not contain quotes or backslashes.
     */
    private fun refusal(msg: String) = """{"result": 1, "msg": "$msg", "data": null}"""

    @Test
    fun meTabShowsTheProfileEarningsAndCoursesAndOpensEachRow() {
        val (main, me) = meTab()
        // The nick is bound first; the other fields are read after it on the assumption that they
        // were bound by the same answer.
        waitFor("the profile") { me.mBinding.nickNameTv.text.toString() == "小禾" }
        assertEquals("邀请码: A1B2C3", me.mBinding.inviteCodeTv.text.toString())
        assertEquals("120", me.mBinding.goalTv.text.toString())
        assertEquals("45.2", me.mBinding.balanceTv.text.toString())
        assertEquals(View.VISIBLE, me.mBinding.normalUserEarningsLl.visibility)
        val courses = me.mBinding.meSchoolRv
        // Four course categories are answered, and row 1 carries the category whose id, 2, reaches
        // CourseListActivity.
        waitFor("the courses") { courses.adapter!!.itemCount == 4 }
        assertTrue(courses.row(1).texts().containsAll(listOf("推广技巧", "分享赚钱")))

        courses.row(1).performClick()
        assertEquals(2, follow<CourseListActivity>().courseId)
        val rows = mapOf(
            "设置" to SettingsActivity::class, "关于我们" to AboutUsActivity::class,
            "消息" to NoticeBoxActivity::class, "个人信息" to BindWxActivity::class,
            "账户" to AliPayActivity::class,
        )
        // Each label is tapped on the tab's root and must start its own screen; lastStarted drops
        // the previous label's request, so every pair is checked on its own.
        rows.forEach { (label, screen) ->
            me.mBinding.root.tap(label)
            assertEquals(label, screen.java.name, lastStarted()?.component?.className)
        }
        // The sign-in overlay lg stays hidden while signed in, and the tap on each row does not
        // finish MainActivity.
        assertEquals(View.INVISIBLE, me.mBinding.lg.visibility)
        assertFalse(main.isFinishing)
    }

    @Test
    fun signedOutMeTabOffersSignInThenShowsTheProfile() {
        // No signIn here: the tab opens signed out, showing the lg overlay and hiding meRefresh.
        val main = launch<MainActivity>().get()
        main.binding.navigationBar.getChildAt(4).performClick()
        settle()
        val me = main.supportFragmentManager.findFragmentByTag(MeFragment::class.java.name) as MeFragment
        assertEquals(View.VISIBLE, me.mBinding.lg.visibility)
        assertEquals(View.INVISIBLE, me.mBinding.meRefresh.visibility)
        me.mBinding.loginBtn.performClick()
        assertEquals(AuthActivity::class.java.name, lastStarted()?.component?.className)

        // Back from signing in, the tab shows the profile.
        signIn()
        // Only signIn and settle run between the two checks, with no relaunch, so the tab must
        // react to the stored login by itself.
        settle()
        assertEquals(View.INVISIBLE, me.mBinding.lg.visibility)
        assertEquals(View.VISIBLE, me.mBinding.meRefresh.visibility)
        assertEquals("小禾", me.mBinding.nickNameTv.text.toString())
        waitFor("the earnings, as the tab's start loads them") { me.mBinding.balanceTv.text.toString() == "45.2" }
        // The banner's height must be 290 and its top 0, so that it sits behind the header.
        assertEquals(290, me.mBinding.flowBanner.height)
        assertEquals("the banner backs the header", 0, me.mBinding.flowBanner.top)
    }

    @Test
    fun messagesListOfficialAndPersonalNoticesAndOpenOne() {
        val (_, me) = meTab()
        me.mBinding.root.tap("消息")
        val box = follow<NoticeBoxActivity>()

        // to_msg_me leads to the official list, whose toolbar title is checked, and to_msg_other
        // leads to the personal one.
        box.findViewById<View>(R.id.to_msg_me).performClick()
        val official = follow<NoticeListActivity>()
        val rv = official.findViewById<RecyclerView>(R.id.noticeRv)
        waitFor("the notices") { rv.adapter!!.itemCount == 2 }
        assertEquals("官方消息", official.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        assertTrue(rv.row(0).texts().contains("618大促开始啦"))
        rv.row(0).performClick()
        val page = follow<RichWebActivity>()
        // The tapped notice's id, 11, is passed as an int extra, and the page is checked through
        // the HTML loaded into the web view.
        assertEquals(11, page.intent.getIntExtra("id", 0))
        waitFor("the notice page") { page.web.webView.html()?.contains("全场好券天天领") == true }

        box.findViewById<View>(R.id.to_msg_other).performClick()
        val mine = follow<NoticeListActivity>()
        val mineRv = mine.findViewById<RecyclerView>(R.id.noticeRv)
        waitFor("the personal notices") { mineRv.adapter!!.itemCount == 1 }
        assertTrue(mineRv.row(0).texts().contains("您的佣金已到账"))
    }

    @Test
    fun businessSchoolFromTheHomeShortcutShowsBannersCategoriesAndArticles() {
        signIn()
        val main = launch<MainActivity>().get()
        // Shortcuts come from an answer, so the label is waited for before it is tapped by text.
        waitFor("the home shortcuts") { main.window.decorView.texts().contains("商学院") }
        main.window.decorView.tap("商学院")
        val school = follow<BizSchoolActivity>()
        waitFor("the school") {
            school.schoolVM.articles.value?.size == 2 && school.schoolVM.categories.value != null &&
                school.schoolVM.banners.value?.size == 2
        }
        val top = school.window.decorView.texts()
        // The notice label is matched with its trailing spaces exactly, both here and in the tap
        // below.
        assertTrue(top.toString(), top.containsAll(listOf("新手入门", "从零开始", "公告     ")))
        school.findViewById<XBanner>(R.id.banner).viewPager.getChildAt(0).performClick()
        assertEquals("http://h5.shop.example/#/xHCourseDetails?bannerItem_id=1", startedUrl())
        school.window.decorView.tap("公告     ")
        assertEquals("http://app.mall.example/#/xHCourseDetails?noticeItem_id=1", startedUrl())
        // Scrolling to 2 brings the article rows into layout so they can be found and tapped by
        // their text.
        school.schoolRv.scrollToPosition(2)
        settle()
        assertTrue(school.window.decorView.texts().contains("第1期 如何分享赚佣金"))
        school.window.decorView.tap("第2期 朋友圈文案技巧")
        assertEquals("http://h5.shop.example/#/xHCourseDetails?listItem_id=32", startedUrl())

        // Back at the top, a category tap leads to CourseListActivity with that category's id.
        school.schoolRv.scrollToPosition(0)
        settle()
        school.window.decorView.tap("推广技巧")
        assertEquals(2, follow<CourseListActivity>().courseId)
    }

    @Test
    fun courseListShowsTheCategoryArticlesAndOpensOne() {
        val (_, me) = meTab()
        waitFor("the courses") { me.mBinding.meSchoolRv.adapter!!.itemCount == 4 }
        me.mBinding.meSchoolRv.row(0).performClick()
        val list = follow<CourseListActivity>()
        // Row 0 of the Me tab's courses carries category 1, and the list shows two articles per
        // page.
        assertEquals(1, list.courseId)
        val rv = list.findViewById<RecyclerView>(R.id.rcyc_id)
        waitFor("the articles") { rv.adapter!!.itemCount == 2 }
        assertTrue(rv.row(0).texts().containsAll(listOf("第1期 如何分享赚佣金", "新手入门", "2024-06-01")))
        rv.row(1).performClick()
        assertEquals("http://h5.shop.example/#/xHCourseDetails?listItem_id=32", startedUrl())
        rv.scrollToEnd()
        waitFor("the second page") { rv.adapter!!.itemCount == 4 }
        // After the second page loads, row 1 still opens the same article, so new pages are added
        // after the rows already shown.
        rv.row(1).performClick()
        assertEquals("a row of the first page", "http://h5.shop.example/#/xHCourseDetails?listItem_id=32", startedUrl())
    }

    @Test
    fun settingsShowTheAccountAndOpenEachItem() {
        val (_, me) = meTab()
        me.mBinding.root.tap("设置")
        val settings = follow<SettingsActivity>()
        val b = settings.mBinding
        waitFor("the account") { b.shareCodeTv.text.toString() == "A1B2C3" }
        // The phone is shown masked in both fields: 139****0000 for the inviter and 138****0000
        // for the bound number.
        assertEquals("139****0000", b.myIvtPerTv.text.toString())
        assertEquals("138****0000", b.bindPhoneTv.text.toString())
        assertEquals("已授权", b.sysAuthStatus.text.toString())
        assertEquals("去设置", b.alipaySetTv.text.toString())

        b.alipaySetTv.performClick()
        // peekNextStartedActivityForResult does not consume the request, so lastStarted still sees
        // it on the next line; request code 301 is the one the screen uses for the Alipay binding.
        assertEquals(301, shadowOf(settings).peekNextStartedActivityForResult().requestCode)
        assertEquals(AliPayActivity::class.java.name, lastStarted()?.component?.className)
        b.taobaoAuthTv.performClick()
        val auth = lastStarted()
        assertTrue(auth?.getStringExtra("web_url")!!.startsWith("https://oauth.taobao.com/authorize?"))
        b.agreement.performClick()
        assertEquals("http://h5.example/#/xHUserAgreement", startedUrl())
        b.privacy.performClick()
        assertEquals("http://h5.example/#/xHPrivacyPolicy", startedUrl())

        // The first tap must flip MobPush's stopped state and swap the icon to match; the second
        // tap restores the starting state, so later tests do not inherit it.
        val pushOn = MobPush.isPushStopped()
        b.pushToggleIv.performClick()
        assertEquals(!pushOn, MobPush.isPushStopped())
        val icon = if (MobPush.isPushStopped()) R.mipmap.isnt_on else R.mipmap.is_on
        assertEquals(icon, shadowOf(b.pushToggleIv.drawable).createdFromResId)
        b.pushToggleIv.performClick()
        assertEquals(pushOn, MobPush.isPushStopped())

        // Writes 2048 bytes into the cache, then relaunches Settings so the size label is computed
        // with the file present.
        File(settings.cacheDir, "pic.tmp").writeBytes(ByteArray(2048))
        val again = launch<SettingsActivity>().get().mBinding.cacheSize
        assertTrue(again.text.toString(), again.text.startsWith("清除("))
        again.performClick()
        waitFor("the cache to clear") { again.text.toString() == "清除" }
        assertFalse(File(settings.cacheDir, "pic.tmp").exists())
        // A second tap on an empty cache only shows a toast.
        again.performClick()
        assertEquals("缓存已清空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bindAlipaySendsTheCodeAndSubmitsTheAccount() {
        signIn()
        val settings = launch<SettingsActivity>().get()
        settings.mBinding.alipaySetTv.performClick()
        val alipay = follow<AliPayActivity>()
        val b = alipay.mBinding
        b.phoneCet.setText("13800000000")
        // firstTextView requests the code, and nowBindTv must be enabled once it has been sent.
        b.firstTextView.performClick()
        waitFor("the code") { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        assertTrue(b.nowBindTv.isEnabled)
        b.nameCet.setText("王小禾")
        b.alipayIdCet.setText("xiaohe@example.com")
        b.codeCet.setText("1234")
        b.secondTextView.performClick()
        waitFor("the binding") { alipay.isFinishing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(alipay).resultCode)
        // A locally delegated property reads the stored bd_ali_pay flag, which a successful
        // binding sets to true.
        val bound: Boolean by PreferenceDelegate("bd_ali_pay", false)
        assertTrue(bound)
    }

    @Test
    fun bindWechatPrefillsAndSubmitsTheId() {
        val (_, me) = meTab()
        me.mBinding.root.tap("个人信息")
        val bind = follow<BindWxActivity>()
        // The screen fills the field with the stored id, and submit is enabled because the field
        // is not empty.
        waitFor("the stored id") { bind.mBinding.inputWxCet.text.toString() == "xiaohe_wx" }
        assertTrue(bind.mBinding.submit.isEnabled)
        bind.mBinding.inputWxCet.setText("xiaohe_new")
        bind.mBinding.submit.performClick()
        waitFor("the answer") { bind.isFinishing }
        assertEquals("微信号已保存", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bindWechatIgnoresEmptyInputAndThrottlesTaps() {
        signIn()
        val bind = launch<BindWxActivity>().get()
        val submit = bind.mBinding.submit
        bind.mBinding.inputWxCet.setText("")
        // Submit is disabled while the field is empty, and a click on it shows no toast and does
        // not finish the screen.
        assertFalse("disabled while empty", submit.isEnabled)
        submit.performClick()
        settle()
        assertEquals(0, ShadowToast.shownToastCount())
        assertFalse(bind.isFinishing)

        settle()
        settle()
        bind.mBinding.inputWxCet.setText("xiaohe_new")
        assertTrue(submit.isEnabled)
        submit.performClick()
        submit.performClick()
        settle()
        // Two taps in a row must produce only one toast; a later tap must produce a second one.
        assertEquals("a second tap within 2 s sends nothing", 1, ShadowToast.shownToastCount())
        settle()
        settle()
        submit.performClick()
        settle()
        assertEquals("after 2 s a tap goes through", 2, ShadowToast.shownToastCount())
    }

    @Test
    fun aboutUsShowsThePageForThisVersion() {
        val (_, me) = meTab()
        me.mBinding.root.tap("关于我们")
        val about = follow<AboutUsActivity>()
        waitFor("the page") { about.mBinding.agrWeb.html()?.contains("分享赚钱") == true }
    }

    @Test
    fun favouritesListTheGoodsOpenOneAndRemoveOne() {
        signIn()
        val main = launch<MainActivity>().get()
        // Navigator opens the favourites screen from MainActivity, and follow() launches the
        // intent it built.
        Navigator.openFavorites(main, Intent())
        val fav = follow<FavActivity>()
        val rv = fav.mBinding.myLikesRv
        waitFor("the goods") { rv.adapter!!.itemCount == 2 }
        assertTrue(rv.row(0).texts().containsAll(listOf("加厚棉麻收纳箱", "小禾家居旗舰店", "￥29.9", "已售1200件")))

        rv.row(1).performClick()
        val detail = lastStarted()!!
        assertEquals(GoodsDetailActivity::class.java.name, detail.component?.className)
        assertEquals("http://h5.shop.example/#/xHGoodsDetails?item_id=602", detail.getStringExtra("web_url"))

        // A tap on row 0's title_tv removes that item, and the remaining item moves up to row 0.
        rv.row(0).findViewById<View>(R.id.title_tv).performClick()
        waitFor("the removal") { rv.adapter!!.itemCount == 1 }
        assertEquals("移出收藏", ShadowToast.getTextOfLatestToast())
        assertTrue(rv.row(0).texts().contains("坚果礼盒"))
    }

    @Test
    fun addressListPicksAnAddressInPickMode() {
        signIn()
        val main = launch<MainActivity>().get()
        // Mode 1 opens the list for picking; the last row is the end-of-list footer and not an
        // address.
        Navigator.openAddressList(main, 1)
        val list = follow<AddressActivity>()
        val rv = list.mBinding.addressMgrRv
        waitFor("the addresses") { rv.adapter!!.itemCount == 3 }
        assertTrue(rv.row(0).texts().containsAll(listOf("王小禾", "13800000000", "北京市北京市东城区东直门大街1号")))
        assertTrue(rv.row(2).texts().contains("没有更多了"))
        // In pick mode a tap on an address finishes the list with RESULT_OK and the address id,
        // here 42.
        rv.row(1).performClick()
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals(42L, shadowOf(list).resultIntent.getLongExtra("id", -1))
    }

    @Test
    fun addressIsAddedEditedAndDeleted() {
        signIn()
        val list = launch<AddressActivity>().get()
        val rv = list.mBinding.addressMgrRv
        waitFor("the addresses") { rv.adapter!!.itemCount == 3 }
        rv.row(0).performClick()
        // Launched directly, without pick mode, a row tap does not finish the list.
        assertFalse("not in pick mode", list.isFinishing)

        // Tapping the footer row opens the add screen.
        rv.row(2).performClick()
        val add = follow<UpdateAddressActivity>()
        assertEquals("新增地址", add.mBinding.toolbar.title)
        add.mBinding.nameCet.setText("赵小麦")
        add.mBinding.phoneCet.setText("13700000000")
        add.mBinding.zoneTv.performClick()
        waitFor("the region picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("北京市北京市东城区", add.mBinding.zoneTv.text.toString())
        add.mBinding.detailCet.setText("和平里1号")
        add.mBinding.setDef.performClick()
        assertTrue(add.mBinding.setDef.isSelected)
        // labelName saves the address, and success finishes the screen with RESULT_OK.
        add.mBinding.labelName.performClick()
        waitFor("the save") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        // iv_edit on row 1 opens the edit screen with id 42, which loads that address into the
        // fields.
        rv.row(1).findViewById<View>(R.id.iv_edit).performClick()
        val edit = follow<UpdateAddressActivity>()
        assertEquals(42L, edit.id)
        waitFor("the address") { edit.mBinding.nameCet.text.toString() == "李小苗" }
        assertEquals("13900000000", edit.mBinding.phoneCet.text.toString())
        assertEquals("上海市上海市黄浦区", edit.mBinding.zoneTv.text.toString())
        assertEquals("南京东路100号", edit.mBinding.detailCet.text.toString())
        edit.mBinding.labelName.performClick()
        waitFor("the update") { edit.isFinishing }

        // The edit screen has finished, so a fresh one is launched from the same intent to reach
        // its delete menu item.
        val delete = launch<UpdateAddressActivity>(edit.intent).get()
        shadowOf(delete).clickMenuItem(R.id.action_delete)
        waitFor("the deletion") { delete.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(delete).resultCode)
    }

    @Test
    fun dailySignInSignsOnceAndShowsThePoints() {
        signIn()
        val main = launch<MainActivity>().get()
        Navigator.openSigned(main, Intent())
        val signed = follow<SignedActivity>()
        val b = signed.mBinding
        // Three sign-in days are answered, with a day count of 2 and 120 points.
        waitFor("the sign-in days") { b.dateRv.adapter!!.itemCount == 3 }
        assertEquals("2", b.countDaysTv.text.toString())
        assertEquals("120", b.goalsMount.text.toString())
        assertTrue(b.dateRv.row(0).texts().contains("06/01"))
        assertEquals("签到", b.signTv.text.toString())

        val toasts = ShadowToast.shownToastCount()
        // Two quick taps must sign in only once, adding a single toast, and the button must stop
        // being clickable.
        b.signTv.performClick()
        b.signTv.performClick()
        waitFor("the sign-in") { b.signTv.text.toString() == "已签到" }
        settle()
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
        assertEquals("a tap within 1.2 s sends nothing", toasts + 1, ShadowToast.shownToastCount())
        assertFalse(b.signTv.isClickable)
        // Sleeps just past the 1.2 s named in the assertion above before tapping again.
        Thread.sleep(1300)
        settle()
        settle()
        // performClick runs the listener even on a view that is not clickable, so this checks what
        // the handler itself does with a later tap.
        b.signTv.performClick()
        waitFor("a later tap to go through") { ShadowToast.shownToastCount() == toasts + 2 }

        b.container.performClick()
        val points = follow<ScoreCordActivity>()
        waitFor("the points") { points.findViewById<TextView>(R.id.total_score).text.toString() == "120" }
        val records = points.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.user_cord_csrv)
        waitFor("the records") { records.adapter!!.itemCount == 2 }
        // Each record row shows its type, time and signed points, in the order answered.
        assertEquals(listOf("签到", "2024-06-02 08:00:00", "5"), records.row(0).texts())
        assertEquals(listOf("抽奖", "2024-06-01 20:00:00", "-10"), records.row(1).texts())
        assertTrue(points.window.decorView.texts().containsAll(listOf("全部", "签到", "抽奖")))

        b.arrowImage.performClick()
        assertEquals("http://app.shop.example/#/xHLuckyDraw", startedUrl())
    }

    @Test
    fun refusalsAndFailuresAreShownAndChangeNothing() {
        signIn()
        // Three calls answer with a refusal and two have their answer files deleted; each case
        // below expects a toast and nothing changed.
        serve(
            "user/updateUserAlipay" to refusal("验证码错误"),
            "goods/collectTBKGoods" to refusal("商品不存在"),
            "address/saveAddressInfo" to refusal("手机号格式不正确"),
            "address/updateAddressInfo" to null,
            "user/userSign" to null,
        )
        val alipay = launch<AliPayActivity>().get()
        // Submitted with empty fields: the server's refusal text must appear as the toast, and the
        // screen must neither finish nor set the bd_ali_pay flag.
        alipay.mBinding.secondTextView.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(alipay.isFinishing)
        val bound: Boolean by PreferenceDelegate("bd_ali_pay", false)
        assertFalse(bound)

        val fav = launch<FavActivity>().get()
        waitFor("the goods") { fav.mBinding.myLikesRv.adapter!!.itemCount == 2 }
        fav.mBinding.myLikesRv.row(0).findViewById<View>(R.id.title_tv).performClick()
        settle()
        // A refused removal leaves both favourites in the list.
        assertEquals(2, fav.mBinding.myLikesRv.adapter!!.itemCount)

        val add = launch<UpdateAddressActivity>(Intent().putExtra("type", 1)).get()
        add.mBinding.labelName.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "手机号格式不正确" }
        assertFalse(add.isFinishing)
        // Type 2 with id 42 edits; with the update answer deleted, the call fails and shows the
        // network-error toast.
        val edit = launch<UpdateAddressActivity>(Intent().putExtra("type", 2).putExtra("id", 42L)).get()
        edit.mBinding.labelName.performClick()
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "网络错误" }
        assertFalse(edit.isFinishing)

        val signed = launch<SignedActivity>().get()
        signed.mBinding.signTv.performClick()
        settle()
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast())
        // A failed sign-in leaves the button reading 签到.
        assertEquals("签到", signed.mBinding.signTv.text.toString())
    }
}
