/*
 * Exercises the 抖券 tab's video lists and the VideoActivity feed under Robolectric: voucherTab
 * opens the tab and waits for its first list, feed opens the feed from one of its rows and keeps
 * the controller in feedScreen, and the tests tap the page's buttons and check toasts, the
 * clipboard, started intents and the pictures cache. serve replaces the API server with one that
 * reads a temporary copy of stubs/api in which chosen answers are changed or removed, and
 * stopAltered tears down the feed and that server after every test.
 */
package com.solrolor.tfpaliy

import android.content.ClipboardManager
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.session.UserManager
import app.util.StorageUtils
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import com.solrolor.tfpaliy.ui.H5Activity
import com.solrolor.tfpaliy.ui.VideoActivity
import com.solrolor.tfpaliy.ui.fragment.TikTokFragment
import com.solrolor.tfpaliy.ui.fragment.VoucherFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stub.api.ApiStandIn
import testing.AppTest
import java.io.File
import java.nio.file.Files

/** The 抖券 tab's video goods and the video feed with its buy, copy, like and share buttons. */
class VideoJobsTest : AppTest() {
    /**
     * Set only by serve and stopped after the test.
     */
    private var altered: ApiStandIn? = null
    /**
     * Created on first use, so tests that never call serve make no temporary directory;
     * stopAltered deletes it only when serve ran.
     */
    private val alteredRoot by lazy { Files.createTempDirectory("api").toFile() }

    private var feedScreen: ActivityController<VideoActivity>? = null

    @After
    fun stopAltered() {
        // The page buttons publish through static streams, so a feed left open would answer later taps.
        feedScreen?.pause()?.stop()?.destroy()
        altered?.stop()
        altered?.let { alteredRoot.deleteRecursively() }
    }

    /** From here on the API stand-in answers as stubs/api, but with these answers (null: none). */
    private fun serve(vararg answers: Pair<String, String?>) {
        // The running API server is stopped first so the new one can take the same port, read from
        // base_url so the app's requests reach it.
        stopApi()
        File("stubs/api").copyRecursively(alteredRoot)
        // Each pair names a path in the copy; null deletes its file so that request gets no
        // answer, otherwise the json replaces it.
        answers.forEach { (path, json) -> File(alteredRoot, "$path.json").apply { if (json == null) delete() else writeText(json) } }
        altered = ApiStandIn.start(alteredRoot, Uri.parse(app.getString(R.string.base_url)).port)
    }

    /**
     * listFiles gives null when the pics folder is missing, and orEmpty turns that into an empty
     * list.
     */
    private fun saved() = File(StorageUtils.getCacheDirectory(app), "pics").listFiles().orEmpty().toList()

    private fun RecyclerView.row(position: Int): View {
        // Scrolling first gets the position laid out; without it findViewHolderForAdapterPosition
        // returns null and the !! fails.
        scrollToPosition(position)
        settle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The 抖券 tab of the main screen and its first (热门) list. */
    private fun voucherTab(): Pair<VoucherFragment, TikTokFragment> {
        val main = launch<MainActivity>().get()
        // Child 1 of the navigation bar opens the 抖券 tab, whose fragment must be the only
        // VoucherFragment.
        main.binding.navigationBar.getChildAt(1).performClick()
        settle()
        val voucher = main.supportFragmentManager.fragments.filterIsInstance<VoucherFragment>().single()
        val hot = voucher.fragments[0] as TikTokFragment
        waitFor("the videos") { hot.sourceRv.adapter!!.itemCount == 2 }
        return voucher to hot
    }

    /** Opens the feed from one of the tab's two videos and waits for the feed's own first page. */
    private fun feed(position: Int = 0): VideoActivity {
        val (_, hot) = voucherTab()
        hot.sourceRv.row(position).performClick()
        val intent = nextStarted()!!
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        val video = launch<VideoActivity>(intent).also { feedScreen = it }.get()
        // The feed counts as ready at four items with the like button bound, more than the two the
        // tab showed.
        waitFor("the feed") { video.videoPlayView.videoAdapter.itemCount == 4 && video.videoPlayView.fav != null }
        return video
    }

    @Test
    fun voucherTabListsVideoGoodsLoadsMoreRefreshesAndOpensTheFeed() {
        val (voucher, hot) = voucherTab()
        // 18 tabs, of which the first, third and last labels are checked.
        assertEquals(18, voucher.tabLayout.tabCount)
        assertEquals(listOf("热门", "百变穿搭", "其他"), listOf(0, 1, 17).map { voucher.tabLayout.getTabAt(it)!!.text })
        val list = hot.sourceRv
        assertTrue(list.row(1).shownTexts().containsAll(listOf("无线蓝牙耳机", "￥149.00", "￥199.00", "券￥50", "860人已买")))

        // Each scroll to the end asks for one more page of two videos, 2 to 4 to 6; a pull then
        // brings the count to 8 and ends the refresh.
        list.scrollToEnd()
        waitFor("the next page") { list.adapter!!.itemCount == 4 }
        list.scrollToEnd()
        waitFor("the page after") { list.adapter!!.itemCount == 6 }
        val refresh = hot.view!!.findViewById<SwipeRefreshLayout>(R.id.xhe_tik_tok_refresh)
        pull(refresh)
        waitFor("the pull's answer") { list.adapter!!.itemCount == 8 && !refresh.isRefreshing }

        voucher.tabLayout.getTabAt(2)!!.select()
        settle()
        val men = voucher.fragments[2] as TikTokFragment
        waitFor("the third tab's videos") { men.view != null && men.sourceRv.adapter!!.itemCount == 2 }
        // The third tab's list has mid 2, which the click passes as tik_id with the row position;
        // the feed's starting list is held statically and read through getTikTokList.
        assertEquals(2L, men.mid)
        men.sourceRv.row(1).performClick()
        val intent = nextStarted()!!
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        assertEquals(2L, intent.getLongExtra("tik_id", -1))
        assertEquals(1, intent.getIntExtra("position", -1))
        assertEquals(listOf("600001", "600004"), VideoActivity.getTikTokList().map { it.itemid })
    }

    @Test
    fun feedCopiesLikesSavesThePosterAndBuys() {
        // Signed in with 1 as the last argument, so buying goes straight to the goods page; the
        // unauthorised test passes 0.
        UserManager.saveLoginInfo(User(uid = "10001", phone = "13800000000"), "token-10001", 1)
        val video = feed()
        val page = video.videoPlayView
        assertTrue(page.shownTexts().containsAll(listOf("￥59.00", "纯棉短袖T恤", "券￥20")))

        page.tap("复制")
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())
        assertEquals("夏季新款，透气舒适", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        // The like flag lives on the model and turns true only once the request returns, after
        // which the button shows the favor_after picture.
        val model = page.videoAdapter.dataList[0]
        assertFalse(model.isLike)
        page.fav.performClick()
        waitFor("the like") { model.isLike }
        assertEquals(R.mipmap.favor_after, shadowOf(page.fav.drawable).createdFromResId)

        page.tap("分享")
        waitFor("the poster") { ShadowToast.showedToast("已保存到相册") }
        // Handing the copy to the gallery needs a decoder Robolectric's portable graphics lack.
        waitFor("the poster's copy for the gallery") { saved().singleOrNull()?.length() ?: 0 > 0 }

        page.tap("购买")
        // Several starts may be queued; the last must be the goods detail page for the first
        // video.
        val detail = generateSequence { nextStarted() }.last()
        assertEquals(GoodsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("http://app.mall.example/#/xHGoodsDetails?item_id=600001", detail.getStringExtra("web_url"))
    }

    @Test
    fun feedLoadsMoreAtItsLastVideoAndRestartsFromPageOneOnAPull() {
        val video = feed()
        val page = video.videoPlayView
        // videoPage is the next page to ask for: 2 after the first load, 3 after the scroll to the
        // end, and 2 again after a pull, which takes the count from 6 to 8.
        assertEquals(2, video.viewModel.videoPage)
        val refresh = page.getChildAt(0) as SwipeRefreshLayout
        // The pages list is the refresh layout's only RecyclerView child; single() fails
        // otherwise.
        val pages = (0 until refresh.childCount).map { refresh.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        pages.scrollToEnd()
        waitFor("the next page") { page.videoAdapter.itemCount == 6 }
        assertEquals(3, video.viewModel.videoPage)

        pull(refresh)
        waitFor("page one again") { page.videoAdapter.itemCount == 8 && video.viewModel.videoPage == 2 }
    }

    @Test
    fun feedOpenedOnItsLastVideoAsksForMoreOnlyOnceItsFirstLoadIsBack() {
        // feed(1) opens the feed on the tab's last video.
        val video = feed(1)
        settle()
        // Page 1 once, then nothing until the user reaches the end again.
        assertEquals(4, video.videoPlayView.videoAdapter.itemCount)
        assertEquals(2, video.viewModel.videoPage)
    }

    @Test
    fun unauthorisedBuyOpensTaobaoAuthorisationAndFailedCallsChangeNothing() {
        UserManager.saveLoginInfo(User(uid = "10001", phone = "13800000000"), "token-10001", 0)
        val video = feed()
        val page = video.videoPlayView
        page.tap("购买")
        // Without Taobao authorisation, the last screen started is H5Activity at the Taobao
        // authorise address.
        val auth = generateSequence { nextStarted() }.last()
        assertEquals(H5Activity::class.java.name, auth.component!!.className)
        assertTrue(auth.getStringExtra("web_url")!!.startsWith("https://oauth.taobao.com/authorize?"))

        // From here the like request gets no answer and the poster request is refused with result
        // 1.
        serve("tiktok/collectTikGoods" to null, "goods/findShareCodeImg" to """{"result": 1, "msg": "商品已下架", "data": null}""")
        page.fav.performClick()
        settle()
        // The like flag stays false, sharing adds no toast and no picture is copied.
        assertFalse("the server did not take the like", page.videoAdapter.dataList[0].isLike)
        val toasts = ShadowToast.shownToastCount()
        page.tap("分享")
        settle()
        assertEquals("no poster, nothing saved", toasts, ShadowToast.shownToastCount())
        assertEquals(emptyList<File>(), saved())
    }
}
