package com.solrolor.tfpaliy

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.ui.AuthActivity
import com.solrolor.tfpaliy.ui.GiftDetailActivity
import com.solrolor.tfpaliy.ui.H5Activity
import com.solrolor.tfpaliy.ui.HostProfitActivity
import com.solrolor.tfpaliy.ui.InviteFriendActivity
import com.solrolor.tfpaliy.ui.MoreChoicesActivity
import com.solrolor.tfpaliy.ui.NiceChoicesActivity
import com.solrolor.tfpaliy.ui.NoticeListActivity
import com.solrolor.tfpaliy.ui.fragment.MoneyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.api.ApiStandIn
import testing.AppTest
import java.io.File
import java.nio.file.Files

/** The 我要赚钱 tab, its share link, the shop preview, the selection reorder and the invite poster. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EarnJobsTest : AppTest() {
    /**
     * Set only by serve, so stopAltered also uses it to tell whether this test ever created the
     * temporary answer folder.
     */
    private var altered: ApiStandIn? = null
    /**
     * Lazy, so the temporary folder is created only when serve first copies into it.
     */
    private val alteredRoot by lazy { Files.createTempDirectory("api").toFile() }

    @After
    fun stopAltered() {
        altered?.stop()
        // Reading alteredRoot only when altered is set keeps the lazy property from creating an
        // empty temporary folder in tests that never called serve.
        altered?.let { alteredRoot.deleteRecursively() }
    }

    /** Starts the main screen (signed in as a user of this type, or signed out) and opens the 我要赚钱 tab. */
    private fun earnTab(userType: Int?): Pair<MainActivity, MoneyFragment> {
        // The nick, invite code and uid saved here are the values that later assertions look for
        // on the user card and in copied links; passing null skips this, so the tab opens signed
        // out.
        if (userType != null) UserManager.saveLoginInfo(
            User(phone = "13800000000", uid = "10001", nick = "小禾", inCode = "A1B2C3", userType = userType), "token-10001", 1)
        val main = launch<MainActivity>().get()
        // The third child of the navigation bar opens the tab. settle lets the fragment
        // transaction run, so the tag lookup below finds a MoneyFragment under its class name.
        main.binding.navigationBar.getChildAt(2).performClick()
        settle()
        return main to main.supportFragmentManager.findFragmentByTag(MoneyFragment::class.java.name) as MoneyFragment
    }

    /**
     * Drains nextStarted until it returns null and keeps only the last Intent. Every call
     * therefore empties the queue, so the next call sees only what was started after it, and
     * returns null if nothing was started.
     */
    private fun lastStarted(): Intent? = generateSequence { nextStarted() }.lastOrNull()

    private inline fun <reified T : Activity> follow(): T {
        val intent = lastStarted() ?: throw AssertionError("nothing was started")
        // The class is checked before launching, so a wrong destination fails here rather than
        // inside launch.
        assertEquals(T::class.java.name, intent.component?.className)
        // Relaunching with the very Intent that was started keeps its extras for the new screen.
        return launch<T>(intent).get()
    }

    private fun RecyclerView.row(position: Int): View {
        // A view holder exists only once the adapter has the data and the list has laid out that
        // position, so this polls until both have happened.
        waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The double-bang makes the test fail at once if nothing was copied; only the first clip item
     * is read.
     */
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** The swipe and drag callback that the screen attached to its list. */
    private fun RecyclerView.touchCallback(): ItemTouchHelper.Callback {
        // An attached ItemTouchHelper registers itself as an item decoration, so this finds it
        // there; single() fails if the list has none or more than one.
        val helper = (0 until itemDecorationCount).map { getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // mCallback is private, so it is made accessible and read by reflection.
        return ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    }

    /** From here on the API stand-in answers as stubs/api, but with these answers. */
    private fun serve(vararg answers: Pair<String, String>) {
        stopApi()
        File("stubs/api").copyRecursively(alteredRoot)
        // An answer path maps to a file under the copy, so "goods/selectTBKGoods" overwrites
        // goods/selectTBKGoods.json.
        answers.forEach { (path, json) -> File(alteredRoot, "$path.json").writeText(json) }
        altered = ApiStandIn.start(alteredRoot, Uri.parse(app.getString(R.string.base_url)).port)
    }

    @Test
    fun signedOutEarnTabOffersSignInInstead() {
        val (main, money) = earnTab(null)
        // Signed out, the tab's content stays invisible and only the sign-in prompt is usable.
        assertEquals(View.INVISIBLE, money.container.findViewById<View>(R.id.moneyFrameLayoutRoot).visibility)
        main.window.decorView.tap("登录")
        assertEquals(AuthActivity::class.java.name, lastStarted()?.component?.className)
    }

    @Test
    fun earnTabListsGiftsWithTheUserCardAndTheFeatureCaptions() {
        val (main, money) = earnTab(0)
        val rv = money.moneyRv
        // The tab shows one gift, at row 1, because row 0 is the user card header.
        waitFor("the gifts") { rv.adapter!!.itemCount == 2 }
        assertTrue(rv.row(1).texts().containsAll(listOf("店主礼包", "￥399.00")))
        waitFor("the banners") { money.viewModel.bannerAds.value?.size == 2 }
        val head = rv.row(0)
        // The card's texts fill in after the rows appear, so the test waits for the nick.
        waitFor("the user card") { head.texts().contains("小禾") }
        assertTrue(head.texts().containsAll(listOf("乐享积分：120", "邀请码：A1B2C3")))
        assertEquals(View.GONE, head.findViewById<View>(R.id.ht).visibility)
        head.tap("复制")
        assertEquals("A1B2C3", clip())
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())

        // One feature shows its caption and its mark; a second tap on it clears the mark again.
        val marks = listOf(R.id.icon_big_more, R.id.icon_big_self, R.id.icon_big_welfare, R.id.icon_big_collage)
        // Recomputed on every call; it lists the visible marks in the order of marks.
        fun shown() = marks.filter { head.findViewById<View>(it).visibility == View.VISIBLE }
        head.findViewById<View>(R.id.giftBulkTradingBtn).performClick()
        assertEquals("海量优惠", head.findViewById<TextView>(R.id.big_function_title).text.toString())
        assertEquals(listOf(R.id.icon_big_more), shown())
        assertEquals(View.VISIBLE, head.findViewById<View>(R.id.service_hint).visibility)
        val share = head.findViewById<View>(R.id.giftOneKeyShareBtn)
        share.performClick()
        assertEquals("海量素材、朋友圈文案，一键带走！", head.findViewById<TextView>(R.id.big_caption).text.toString())
        assertEquals(listOf(R.id.icon_big_welfare), shown())
        // Tapping the feature that is already selected clears its mark and hides the service hint.
        share.performClick()
        assertEquals(emptyList<Int>(), shown())
        assertEquals(View.GONE, head.findViewById<View>(R.id.service_hint).visibility)

        rv.row(1).performClick()
        val gift = lastStarted()!!
        assertEquals(GiftDetailActivity::class.java.name, gift.component?.className)
        assertTrue(gift.getStringExtra("web_url")!!.endsWith("xHGiftPackageDetails?item_uuid=gift-1"))
        // Opening the gift leaves the main screen running.
        assertFalse(main.isFinishing)
    }

    @Test
    fun shopOwnerHeaderOpensEachShortcut() {
        val (main, money) = earnTab(1)
        val head = money.moneyRv.row(0)
        assertEquals(View.GONE, head.findViewById<View>(R.id.pt).visibility)
        // mapOf keeps insertion order. Each label doubles as the assertion message, so a failure
        // names the shortcut that was tapped.
        val opens = mapOf(
            "邀请好友" to InviteFriendActivity::class, "店铺预览" to NiceChoicesActivity::class,
            "官方公告" to NoticeListActivity::class, "额外奖励" to HostProfitActivity::class,
        )
        opens.forEach { (label, screen) ->
            head.tap(label)
            // lastStarted drains the queue after every tap, so each check sees only the Intent
            // that tap started.
            assertEquals(label, screen.java.name, lastStarted()?.component?.className)
        }
        head.tap("拼多多")
        val counter = lastStarted()!!
        assertEquals(H5Activity::class.java.name, counter.component?.className)
        assertEquals("http://web.shop.example/#/jCounter", counter.getStringExtra("web_url"))
        head.tap("天猫")
        // This shortcut starts nothing and only shows a toast.
        assertEquals("该功能正在开发中...", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun shareLinkOffersThePlatformsAndHandsTheChoiceToShareSdk() {
        val (_, money) = earnTab(1)
        money.moneyRv.row(0).tap("分享链接")
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val grid = sheet.findViewById<GridView>(R.id.grid_view)
        // The grid lists five platforms. Position 1 is the second one, and choosing it closes the
        // sheet and names that platform in a toast.
        assertEquals(5, grid.adapter.count)
        grid.performItemClick(null, 1, 1)
        settle()
        assertFalse(sheet.isShowing)
        assertEquals("暂不支持分享到 WechatMoments", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shopPreviewShowsTheSelectionAndUserCardDeletesBySwipeAndSavesTheOrder() {
        val (_, money) = earnTab(1)
        money.moneyRv.row(0).tap("店铺预览")
        val shop = follow<NiceChoicesActivity>()
        assertEquals("店铺预览", shop.findViewById<Toolbar>(R.id.toolbar).title)
        val rv = shop.findViewById<RecyclerView>(R.id.nc_rv)
        // One header plus three goods: the user card occupies row 0 of this list as well.
        waitFor("the selection") { rv.adapter!!.itemCount == 4 }
        assertTrue(rv.row(1).texts().containsAll(listOf("夏季纯棉T恤", "￥39.9", "赚￥20", "已售1200件")))
        val card = rv.row(0)
        waitFor("the user card") { card.texts().contains("小禾") }
        assertTrue(card.texts().containsAll(listOf("示例积分：120", "邀请码：A1B2C3")))

        // The user card above the goods neither moves nor takes a goods row's place.
        val callback = rv.touchCallback()
        // Zero movement flags mean the header can be neither dragged nor swiped.
        assertEquals(0, callback.getMovementFlags(rv, rv.getChildViewHolder(card)))
        assertFalse(callback.canDropOver(rv, rv.getChildViewHolder(rv.row(1)), rv.getChildViewHolder(card)))
        // Calling onSwiped directly removes goods row 1. The next goods item moves up and the
        // count drops from 4 to 3.
        callback.onSwiped(rv.getChildViewHolder(rv.row(1)), ItemTouchHelper.END)
        settle()
        assertEquals(3, rv.adapter!!.itemCount)
        assertTrue(rv.row(1).texts().contains("便携保温杯"))
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())

        // The first tap enters sort mode and shows each row's label; the second tap saves the
        // order.
        shop.window.decorView.tap("排序")
        assertEquals(View.VISIBLE, rv.row(1).findViewById<View>(R.id.tv_tb_label).visibility)
        shop.window.decorView.tap("排序")
        assertEquals("设置排序成功", ShadowToast.getTextOfLatestToast())

        // Row 0 is still the user card after the delete.
        rv.row(0).tap("查看全部")
        assertEquals(MoreChoicesActivity::class.java.name, lastStarted()?.component?.className)
    }

    @Test
    fun shopPreviewReportsAFailedDeleteAndSavesNoOrderForTwoRows() {
        // With this answer rewritten to a non-zero result, the test expects the delete to be
        // reported as failed.
        serve("goods/selectTBKGoods" to """{"result": 1, "msg": "失败", "data": null}""")
        UserManager.saveLoginInfo(User(uid = "10001", nick = "小禾", userType = 1), "token-10001", 1)
        // Launched directly, without going through the money tab.
        val shop = launch<NiceChoicesActivity>().get()
        val rv = shop.findViewById<RecyclerView>(R.id.nc_rv)
        waitFor("the selection") { rv.adapter!!.itemCount == 4 }
        // Two swipes at position 1. The test then expects the two sort taps to save nothing.
        repeat(2) { rv.touchCallback().onSwiped(rv.getChildViewHolder(rv.row(1)), ItemTouchHelper.END) }
        settle()
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast())
        // Clears the delete toast, so the null check below can only pass if sorting showed no
        // toast at all.
        ShadowToast.reset()
        shop.window.decorView.tap("排序")
        shop.window.decorView.tap("排序")
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mySelectionReordersInEditModeAndSavesTheOrderOnDone() {
        UserManager.saveLoginInfo(User(uid = "10001", nick = "小禾", userType = 1), "token-10001", 1)
        val more = launch<MoreChoicesActivity>().get()
        val rv = more.mBinding.ncRv
        // This list has no header row, so position 0 is already a goods row.
        waitFor("the selection") { rv.adapter!!.itemCount == 3 }
        assertTrue(rv.row(0).texts().containsAll(listOf("夏季纯棉T恤", "￥39.9", "赚￥20", "已售1200件")))
        val toolbar = more.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("编辑", toolbar.menu.findItem(R.id.action_edit).title.toString())
        // The sort handle stays hidden until edit mode is on.
        assertEquals(View.GONE, rv.row(0).findViewById<View>(R.id.ly_rt).visibility)
        // performIdentifierAction fires the menu item as a tap would; the item's title switches
        // between the two labels.
        toolbar.menu.performIdentifierAction(R.id.action_edit, 0)
        settle()
        assertEquals("完成", toolbar.menu.findItem(R.id.action_edit).title.toString())
        assertEquals(View.VISIBLE, rv.row(0).findViewById<View>(R.id.ly_rt).visibility)
        // Moving position 0 onto position 1 swaps the first two goods.
        rv.touchCallback().onMove(rv, rv.findViewHolderForAdapterPosition(0)!!, rv.findViewHolderForAdapterPosition(1)!!)
        settle()
        assertEquals("便携保温杯", rv.row(0).findViewById<TextView>(R.id.goods_title).text.toString())
        // Leaving edit mode saves the new order and restores the first title.
        toolbar.menu.performIdentifierAction(R.id.action_edit, 0)
        settle()
        assertEquals("设置排序成功", ShadowToast.getTextOfLatestToast())
        assertEquals("编辑", toolbar.menu.findItem(R.id.action_edit).title.toString())
    }

    @Test
    fun inviteFriendShowsPostersWithTheCodeCopiesTheLinkAndSharesThePoster() {
        val (_, money) = earnTab(1)
        money.moneyRv.row(0).tap("邀请好友")
        val invite = follow<InviteFriendActivity>()
        // Two posters are expected in the banner's pager.
        waitFor("the posters") { invite.mBinding.banner.viewPager.adapter?.count == 2 }
        assertTrue(invite.url!!.endsWith("/img/qrcode.png"))
        invite.window.decorView.tap("复制邀请链接")
        assertTrue(clip(), clip().endsWith("invite_code=A1B2C3"))
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())

        // The second poster is the current page when sharing starts.
        assertEquals(1, invite.mBinding.banner.viewPager.currentItem)
        invite.window.decorView.tap("分享海报")
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // Position 2 is the third platform in the grid.
        sheet.findViewById<GridView>(R.id.grid_view).performItemClick(null, 2, 2)
        settle()
        assertEquals("暂不支持分享到 QQ", ShadowToast.getTextOfLatestToast())
    }
}
