package com.solrolor.tfpaliy

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import app.auth.Navigator
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.ui.AuthActivity
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import com.solrolor.tfpaliy.ui.H5Activity
import com.solrolor.tfpaliy.ui.SearchActivity
import com.solrolor.tfpaliy.ui.fragment.SearchGoodsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.api.ApiStandIn
import testing.AppTest
import java.io.File
import java.nio.file.Files

/** Goods detail (Taobao, JD, PDD), favourite / 精选, poster share and buy. */
class GoodsDetailJobsTest : AppTest() {
    private var altered: ApiStandIn? = null
    private val alteredRoot by lazy { Files.createTempDirectory("api").toFile() }

    @After
    fun stopAltered() {
        altered?.stop()
        altered?.let { alteredRoot.deleteRecursively() }
    }

    /**
     * authTao is passed as the third argument of saveLoginInfo; a value of 0 makes a goods tap
     * start the authorisation page instead of the detail. userType 1 signs in a shop owner.
     */
    private fun signIn(userType: Int = 0, authTao: Int = 1) =
        UserManager.saveLoginInfo(User(uid = "10001", nick = "小禾", userType = userType), "token-10001", authTao)

    /** From here on the API stand-in answers as stubs/api, but with these answers (null: none). */
    private fun serve(vararg answers: Pair<String, String?>) {
        stopApi()
        altered?.stop()
        alteredRoot.deleteRecursively()
        File("stubs/api").copyRecursively(alteredRoot)
        // A null answer deletes the file, so that endpoint has no answer at all.
        answers.forEach { (path, json) -> File(alteredRoot, "$path.json").apply { if (json == null) delete() else writeText(json) } }
        altered = ApiStandIn.start(alteredRoot, Uri.parse(app.getString(R.string.base_url)).port)
    }

    private fun lastStarted(): Intent? = generateSequence { nextStarted() }.lastOrNull()

    /** Opens the detail screen of link as a goods tap does (Navigator.openTaobaoOrDetail), and waits for its answers. */
    private fun detail(link: String, loaded: (GoodsDetailActivity) -> Boolean = { it.detailUrl != null }): GoodsDetailActivity {
        val main = launch<MainActivity>().get()
        Navigator.openTaobaoOrDetail(main, link)
        val intent = lastStarted()!!
        assertEquals(GoodsDetailActivity::class.java.name, intent.component?.className)
        // also hands back the activity once the wait has passed.
        return launch<GoodsDetailActivity>(intent).get().also { d -> waitFor("the detail's answers") { loaded(d) } }
    }

    private fun GoodsDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun GoodsDetailActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // settle lets the click's requests, toasts and dialogs complete before the caller checks
        // them.
        settle()
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * One link per platform. The tests expect each to open GoodsDetailActivity with that
     * platform's links and earnings.
     */
    private val taobao = "http://app.shop.example/#/goodsDetails?item_id=600022"
    private val jd = "http://app.goods.example/#/xHJingDongGoodsDetails?materialUrl=item.jd.com/600031.html&item_id=600031"
    private val pdd = "http://app.goods.example/#/xHPinDuoDuoGoodsDetails?item_id=600041"

    @Test
    fun searchResultOpensTheTaobaoDetailWithItsEarningsLinkAndPoster() {
        signIn()
        val search = launch<SearchActivity>().get()
        search.findViewById<EditText>(R.id.searchET).setText("耳机")
        search.findViewById<View>(R.id.search_bt).performClick()
        settle()
        // The newest SearchGoodsFragment holds the results; position 1 is tapped.
        val results = search.supportFragmentManager.fragments.filterIsInstance<SearchGoodsFragment>().last().goodsRv
        waitFor("the results") { results.findViewHolderForAdapterPosition(1) != null }
        results.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        val intent = lastStarted()!!
        assertEquals(GoodsDetailActivity::class.java.name, intent.component?.className)
        val d = launch<GoodsDetailActivity>(intent).get()
        // Both the buy link and the poster URL arrive asynchronously, so the test waits for both.
        waitFor("the detail's answers") { d.detailUrl != null && d.shopUrl.isNotEmpty() }

        // The web view shows exactly the web_url extra it was started with.
        assertEquals(intent.getStringExtra("web_url"), shadowOf(d.web.webView).lastLoadedUrl)
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=600022", d.detailUrl)
        assertTrue(d.shopUrl.endsWith("/img/poster.png"))
        assertEquals("￥1.20", d.text(R.id.shareMoney))
        assertEquals("￥0.80", d.text(R.id.shopMoney))
        assertEquals("收藏", d.text(R.id.collect))
        assertFalse(d.collected)
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.icon).visibility)

        d.web.webView.scrollTo(0, 300)
        d.tap(R.id.scroll_top)
        // The scroll-top button brings a scrolled web view back to 0.
        assertEquals(0, d.web.webView.scrollY)
        d.tap(R.id.home)
        assertEquals(MainActivity::class.java.name, lastStarted()?.component?.className)
        assertFalse(d.isFinishing)
        d.tap(R.id.back)
        assertTrue(d.isFinishing)
    }

    @Test
    fun goodsTapNeedsSignInAndTaobaoAuthorisation() {
        val main = launch<MainActivity>().get()
        Navigator.openTaobaoOrDetail(main, taobao)
        // Signed out, a goods tap goes to sign-in.
        assertEquals(AuthActivity::class.java.name, lastStarted()?.component?.className)
        signIn(authTao = 0)
        Navigator.openTaobaoOrDetail(main, taobao)
        val oauth = lastStarted()!!
        assertEquals(H5Activity::class.java.name, oauth.component?.className)
        assertTrue(oauth.getStringExtra("web_url")!!.startsWith("https://oauth.taobao.com/authorize?"))
        // The state parameter carries the uid saved by signIn.
        assertTrue(oauth.getStringExtra("web_url")!!.contains("state=10001"))
        assertTrue(oauth.getStringExtra("web_url")!!.contains("redirect_uri=https://"))
    }

    @Test
    fun jdAndPddDetailsShowTheirEarningsAndLinksWithoutFavourites() {
        signIn()
        val j = detail(jd) { it.detailUrl != null && it.shopUrl.isNotEmpty() }
        assertEquals("https://union-click.jd.com/jdc?e=600031", j.detailUrl)
        assertTrue(j.shopUrl.endsWith("/img/jdposter.png"))
        assertEquals("￥3.50", j.text(R.id.shareMoney))
        assertEquals(View.GONE, j.findViewById<View>(R.id.collect).visibility)
        // JD hides the favourite icon with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, j.findViewById<View>(R.id.icon).visibility)

        val p = detail(pdd) { it.detailUrl != null }
        assertEquals("https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_id=600041", p.detailUrl)
        assertEquals("￥0.90", p.text(R.id.shareMoney))
        assertEquals(View.GONE, p.findViewById<View>(R.id.collect).visibility)
    }

    @Test
    fun favouriteIconAndLabelToggleTheCollectionAndOwnersSelectIt() {
        signIn()
        val d = detail(taobao)
        val icon = d.findViewById<ImageView>(R.id.icon)
        // The icon and the label share one collected state: the icon tap collects and the later
        // label tap uncollects.
        d.tap(R.id.icon)
        waitFor("the collect answer") { d.collected }
        assertEquals("收藏成功", toast())
        // The icon swaps to the done drawable once collected.
        assertEquals(R.drawable.icon_fav_done, shadowOf(icon.drawable).createdFromResId)
        d.tap(R.id.collect)
        waitFor("the second collect answer") { !d.collected }
        assertEquals("取消收藏", toast())

        // Served before the owner's screen opens, so the select request from it gets the failing
        // answer.
        serve("goods/selectTBKGoods" to """{"result": 1, "msg": "失败", "data": null}""")
        signIn(userType = 1)
        val owner = detail(taobao)
        assertEquals("精选", owner.text(R.id.collect))
        owner.tap(R.id.collect)
        // Asserted straight after settle; a refused select leaves selected false.
        assertFalse("a refused select changes nothing", owner.selected)
        // serve() with no answers restores the plain answers, so the same tap then succeeds.
        // Selecting does not mark the goods as collected.
        serve()
        owner.tap(R.id.collect)
        waitFor("the select answer") { owner.selected }
        assertEquals("精选成功", toast())
        assertFalse(owner.collected)
    }

    @Test
    fun sharePreparesThePosterThenOffersThePlatforms() {
        // With the poster answer deleted, shopUrl stays empty. The share tap then has to fetch the
        // poster first, which is why a spinner appears.
        serve("goods/findShareCodeImg" to null)
        signIn()
        val d = detail(taobao)
        assertEquals("", d.shopUrl)
        serve()
        d.findViewById<View>(R.id.share_by_poster).performClick()
        val spinner = ShadowDialog.getLatestDialog()
        assertTrue(spinner.isShowing)
        assertTrue(spinner.window!!.decorView.texts().contains("图片准备中.."))
        // The spinner is dismissed and replaced by the platform sheet once the poster URL arrives.
        waitFor("the platforms") { ShadowDialog.getLatestDialog() != spinner }
        assertFalse(spinner.isShowing)
        assertTrue(d.shopUrl.endsWith("/img/poster.png"))
        val sheet = ShadowDialog.getLatestDialog()
        val grid = sheet.findViewById<GridView>(R.id.grid_view)
        // Each grid item is a Map whose label sits under the key ItemText.
        assertEquals(listOf("微信", "朋友圈", "QQ", "QQ空间", "微博"), (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as Map<*, *>)["ItemText"] })
        grid.performItemClick(grid, 1, 1)
        settle()
        assertFalse(sheet.isShowing)
        assertEquals("暂不支持分享到 WechatMoments", toast())

        d.tap(R.id.share)
        // A second share, with the poster already loaded, opens a new platform sheet.
        waitFor("the platforms again") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.grid_view) != null && ShadowDialog.getLatestDialog() != sheet }
    }

    @Test
    fun buyWaitsForTheLinkThenOpensTaobaoOrTheBrowserAndJdThroughKepler() {
        // With the link answer deleted, buying only shows a waiting toast and starts nothing.
        serve("goods/findGoodsUrlInfo" to null)
        signIn()
        val d = detail(taobao) { it.shopUrl.isNotEmpty() }
        d.tap(R.id.buy)
        assertEquals("稍等", toast())
        assertNull(lastStarted())

        serve()
        // A fresh screen is opened, since the earlier one never received its link.
        val ready = detail(taobao)
        ready.tap(R.id.buy)
        val browser = lastStarted()!!
        // Without the shopping app installed, buy opens the https link in a browser view.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=600022", browser.dataString)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.taobao.taobao" })
        ready.tap(R.id.buy)
        // Once that package is installed, the same link is sent with the taobao scheme in place of
        // https.
        assertEquals("taobao://uland.taobao.com/coupon/edetail?itemId=600022", lastStarted()!!.dataString)

        val j = detail(jd)
        j.tap(R.id.buy)
        // JD buy opens its detailUrl.
        assertEquals("https://union-click.jd.com/jdc?e=600031", lastStarted()?.dataString)
    }
}
