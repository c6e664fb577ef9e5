/*
 * Drives the home feed, category tabs, sub-category results, search, flash sale, floors and the
 * goods list under Robolectric, and checks that rows show the answered data and that taps ask for
 * the expected activity with the expected extras. Most tests first wait on a view model's
 * LiveData, then read rows through row(), which scrolls each row into layout before reading it.
 * tap() drains earlier start requests before it clicks, so each assertion sees only the intent
 * that click produced, or null when the click started nothing. Paging is checked by scrolling to
 * the end and waiting for the item count to grow by one page, then pulling to refresh and waiting
 * for the first page again.
 */
package com.solrolor.tfpaliy

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.HistoryHelper
import com.solrolor.tfpaliy.data.entry.ShopType
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.ui.AccessActivity
import com.solrolor.tfpaliy.ui.AuthActivity
import com.solrolor.tfpaliy.ui.BizSchoolActivity
import com.solrolor.tfpaliy.ui.CountDownActivity
import com.solrolor.tfpaliy.ui.FloorActivity
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import com.solrolor.tfpaliy.ui.GoodsListActivity
import com.solrolor.tfpaliy.ui.H5Activity
import com.solrolor.tfpaliy.ui.HomeCatsActivity
import com.solrolor.tfpaliy.ui.SearchActivity
import com.solrolor.tfpaliy.ui.fragment.HomeFragment
import com.solrolor.tfpaliy.ui.fragment.SearchGoodsFragment
import com.solrolor.tfpaliy.ui.fragment.TabInnerCommonFragment
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment
import com.stx.xhb.androidx.XBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppTest

/**
 * The home feed, its icons and shortcut grid, the category tabs, sub-category results,
 * search, flash sale, featured floors and the goods list by material.
 */
class HomeSearchJobsTest : AppTest() {

    /**
     * Stores a login holding only a uid through UserManager; tests that skip this call run signed
     * out, which shortcutsBehindSignInAndUnknownOnesSaySo relies on.
     */
    private fun signIn() = UserManager.saveLoginInfo(User(uid = "u1"), "t1", 1)

    /** The view of the list's row at position, scrolled into view. */
    private fun RecyclerView.row(position: Int): View {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the list must scroll and settle first; the !! then fails the test at the row that was
        // asked for.
        scrollToPosition(position)
        settle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps view and returns the screen the app asked for (earlier requests are dropped first). */
    private fun tap(view: View): Intent? {
        // The loop only calls nextStarted until it returns null, so requests left by earlier steps
        // cannot be mistaken for this click's.
        while (nextStarted() != null) Unit
        view.performClick()
        settle()
        // Null when the click started nothing; an unknown shortcut is asserted this way.
        return nextStarted()
    }

    /**
     * Null for a null intent or for one without a component.
     */
    private fun Intent?.screen() = this?.component?.className

    private fun openHome(): Pair<MainActivity, TabInnerRecommendFragment> {
        val main = launch<MainActivity>().get()
        // single() fails if there is not exactly one HomeFragment; the feed is taken as the
        // HomeFragment's first child and cast, so a different fragment there fails with a cast
        // error.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        return main to home.fragments[0] as TabInnerRecommendFragment
    }

    @Test
    fun homeFeedShowsItsModulesAndTheirTapsOpenTheirScreens() {
        signIn()
        val (main, rcd) = openHome()
        val list = rcd.recommendList
        // Both answers must have arrived before rows 3 to 6 are read; reading earlier could find
        // rows that are not yet bound.
        waitFor("the feed's answers") { rcd.viewModel.niceProducts.value != null && rcd.viewModel.newGoods.value != null }

        val banner = list.row(0).findViewById<XBanner>(R.id.xBanner)
        // The first row's banner has two pages, and its first page opens H5Activity with the
        // web_url extra.
        assertEquals(2, banner.viewPager.adapter!!.count)
        val h5 = tap(banner.viewPager.getChildAt(0))
        assertEquals(H5Activity::class.java.name, h5.screen())
        assertEquals("http://h5.shop.example/#/xHNewUser", h5!!.getStringExtra("web_url"))

        // Row 3 holds the hot-sale list; its more button passes mid 9660 to GoodsListActivity, and
        // its first item opens H5Activity with a web_url ending in item_id=600003.
        val hot = list.row(3)
        assertTrue(hot.findViewById<RecyclerView>(R.id.hotSaleView).shownTexts().contains("坚果礼盒"))
        val hotMore = tap(hot.findViewById(R.id.more_btn))
        assertEquals(GoodsListActivity::class.java.name, hotMore.screen())
        assertEquals(9660L, hotMore!!.getLongExtra("mid", 0))
        val hotGoods = tap(hot.findViewById<RecyclerView>(R.id.hotSaleView).getChildAt(0))
        assertEquals(H5Activity::class.java.name, hotGoods.screen())
        assertTrue(hotGoods!!.getStringExtra("web_url")!!.endsWith("item_id=600003"))

        val flash = list.row(4)
        val dots = flash.findViewById<RecyclerView>(R.id.rcd_time_bar).adapter!!
        // The flash row's time bar has 21 entries, and the seconds field shows exactly two digits.
        assertEquals(21, dots.itemCount)
        assertTrue("counting down to the next slot", flash.findViewById<TextView>(R.id.rcd_second).text.matches(Regex("\\d\\d")))
        assertTrue(flash.findViewById<RecyclerView>(R.id.rcd_rec_list).shownTexts().contains("纯棉短袖T恤"))
        assertEquals(CountDownActivity::class.java.name, tap(flash.findViewById(R.id.more_btn)).screen())

        val featured = list.row(5)
        assertTrue(featured.findViewById<RecyclerView>(R.id.featuredView).shownTexts().contains("坚果礼盒"))
        assertEquals(FloorActivity::class.java.name, tap(featured.findViewById(R.id.more_btn)).screen())
        // The first floor has two targets: its background image passes mid 3786, and its second
        // product slot opens GoodsDetailActivity.
        val floor = featured.findViewById<RecyclerView>(R.id.featuredView).getChildAt(0)
        val floorImage = tap(floor.findViewById(R.id.floor_background_image))
        assertEquals(3786L, floorImage!!.getLongExtra("mid", 0))
        val floorGoods = tap(floor.findViewById(R.id.floor_product_item_2))
        assertEquals(GoodsDetailActivity::class.java.name, floorGoods.screen())
        assertTrue(floorGoods!!.getStringExtra("web_url")!!.endsWith("item_id=600003"))

        val newToday = list.row(6)
        // Three items are the first page of new goods; the paging test below starts from this same
        // count.
        assertEquals(3, newToday.findViewById<RecyclerView>(R.id.newTodayView).adapter!!.itemCount)
        assertEquals(3786L, tap(newToday.findViewById(R.id.more_btn))!!.getLongExtra("mid", 0))

        assertEquals(SearchActivity::class.java.name, tap(main.findViewById(R.id.shootVideo)).screen())

        // From the top, one tap on backBtn takes the list down so row 6 or later is visible, and a
        // second tap brings it back to row 0. The same button moves the list either way, depending
        // on where the list is.
        val layout = list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        list.scrollToPosition(0)
        tap(rcd.backBtn)
        assertTrue(layout.findLastVisibleItemPosition() >= 6)
        tap(rcd.backBtn)
        assertEquals(0, layout.findFirstVisibleItemPosition())
    }

    @Test
    fun homePromoIconsOpenTheirPages() {
        val (_, rcd) = openHome()
        // Runs signed out. Row 2 holds five promo icons, which lead in turn to a web_url, a mid,
        // BizSchoolActivity, a web_url and AccessActivity.
        waitFor("the promo images") { rcd.viewModel.otherType.value != null }
        val icons = rcd.recommendList.row(2)
        assertEquals("http://app.shop.example/", tap(icons.findViewById(R.id.iv_index_0))!!.getStringExtra("web_url"))
        assertEquals(9660L, tap(icons.findViewById(R.id.iv_index_1))!!.getLongExtra("mid", 0))
        assertEquals(BizSchoolActivity::class.java.name, tap(icons.findViewById(R.id.iv_index_2)).screen())
        assertEquals("http://app.shop.example/#/jZeroBuy", tap(icons.findViewById(R.id.iv_index_3))!!.getStringExtra("web_url"))
        // Both phone-state permissions are granted before the fifth icon is tapped, and the test
        // expects that tap to reach AccessActivity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CHANGE_NETWORK_STATE)
        assertEquals("one-click sign-up is not to be had here", AccessActivity::class.java.name, tap(icons.findViewById(R.id.iv_index_4)).screen())
    }

    @Test
    fun homeShortcutGridOpensByShopTypeId() {
        val (main, rcd) = openHome()
        waitFor("the shortcuts") { rcd.viewModel.shopTypes.value != null }
        val grid = rcd.recommendList.row(2).findViewById<RecyclerView>(R.id.time_dots)
        // Looks only among the grid's attached children, matching the label text exactly; first()
        // throws NoSuchElementException when no attached shortcut has that title.
        fun shortcut(title: String) = (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_view_shop_type_name).text == title }

        val taobao = tap(shortcut("淘宝"))
        // This shortcut starts an implicit ACTION_VIEW intent with a data URI instead of an in-app
        // screen.
        assertEquals(Intent.ACTION_VIEW, taobao!!.action)
        assertEquals("https://main.m.taobao.com/index.html", taobao.dataString)
        assertEquals("http://app.shop.example/#/xHJingDong", tap(shortcut("京东"))!!.getStringExtra("web_url"))
        assertEquals("http://app.shop.example/#/jOneBuy", tap(shortcut("一元购"))!!.getStringExtra("web_url"))
        assertEquals(BizSchoolActivity::class.java.name, tap(shortcut("商学院")).screen())
        // This shortcut starts nothing; it switches the bottom navigation to index 2.
        tap(shortcut("赚钱"))
        assertEquals(2, main.binding.navigationBar.selectedIndex)
    }

    @Test
    fun shortcutsBehindSignInAndUnknownOnesSaySo() {
        val (_, rcd) = openHome()
        waitFor("the shortcuts") { rcd.viewModel.shopTypes.value != null }
        // Overwrites the answered shortcuts with two entries whose first fields are 8 and 11.
        // Signed out, the first leads to AuthActivity, and the second starts nothing but shows a
        // toast.
        rcd.viewModel.shopTypes.value = listOf(ShopType(8, "店长", "", 1), ShopType(11, "新功能", "", 1))
        val grid = rcd.recommendList.row(2).findViewById<RecyclerView>(R.id.time_dots)
        assertEquals(AuthActivity::class.java.name, tap(grid.getChildAt(0)).screen())
        assertNull(tap(grid.getChildAt(1)))
        assertEquals("该功能正在开发中...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun categoryTabShowsSubCategoriesAndGoodsSortsAndLoadsMore() {
        signIn()
        val screen = launch<MainActivity>()
        val main = screen.get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Page 1 of the home pager is the first category tab, and the fragment is taken from the
        // same index of home.fragments.
        home.viewPager.currentItem = 1
        settle()
        val tab = home.fragments[1] as TabInnerCommonFragment
        waitFor("the tab's goods") { tab.viewModel.list.value != null && tab.viewModel.tags.value != null }
        val list = tab.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(list.shownTexts().containsAll(listOf("连衣裙", "T恤", "雪纺连衣裙", "针织开衫")))

        // Row 1 is a sub-category whose name is passed as the key extra, and row 4 is a goods row
        // that opens GoodsDetailActivity.
        val cats = tap(list.row(1))
        assertEquals(HomeCatsActivity::class.java.name, cats.screen())
        assertEquals("T恤", cats!!.getStringExtra("key"))
        val goods = tap(list.row(4))
        assertEquals(GoodsDetailActivity::class.java.name, goods.screen())
        assertTrue(goods!!.getStringExtra("web_url")!!.endsWith("item_id=600012"))

        list.row(2).findViewById<View>(R.id.radio_button_sort_price).performClick()
        settle()
        assertTrue(tab.filter.startsWith("price_"))
        // Three rows come before the goods (written as 2 + 1 in the paging test), so itemCount 5
        // means two goods after the re-sort.
        assertEquals(2, list.adapter!!.itemCount - 3)
        list.row(2).findViewById<View>(R.id.radio_button_sort_commission_rate).performClick()
        // No settle before this check: the filter is expected to change synchronously on the
        // click.
        assertTrue(tab.filter.startsWith("tk_rate_"))

        // A pull, then another tab far enough away that this one's view goes before the reload.
        pull(tab.refresh)
        // Moving to page 3 without animation lets the tab's view be destroyed, and
        // assertNull(tab.view) confirms that before the activity is recreated.
        home.viewPager.setCurrentItem(3, false)
        settle()
        assertNull(tab.view)

        val restored = screen.recreate().get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<TabInnerCommonFragment>()
        // After recreate, the fragment manager must restore a TabInnerCommonFragment with the same
        // catId and fragment id.
        assertTrue(restored.any { it.catId == tab.catId && it.id == tab.id })
    }

    @Test
    fun subCategoryShowsTheSearchResultsForItsName() {
        signIn()
        // The key extra given to HomeCatsActivity must reach the results fragment as its
        // searchKey.
        val cats = launch<HomeCatsActivity>(Intent(app, HomeCatsActivity::class.java).putExtra("key", "T恤")).get()
        val results = cats.supportFragmentManager.fragments.filterIsInstance<SearchGoodsFragment>().single()
        assertEquals("T恤", results.searchKey)
        assertTrue(results.goodsRv.shownTexts().containsAll(listOf("蓝牙音箱", "降噪耳机")))
        val goods = tap(results.goodsRv.row(1))
        assertEquals(GoodsDetailActivity::class.java.name, goods.screen())
        assertTrue(goods!!.getStringExtra("web_url")!!.endsWith("item_id=600022"))
    }

    @Test
    fun searchChecksTheQuerySavesItAndSearchesEachPlatform() {
        val search = launch<SearchActivity>().get()
        val field = search.findViewById<EditText>(R.id.searchET)
        val button = search.findViewById<TextView>(R.id.search_bt)
        // The button starts disabled, but whitespace alone enables it; the blank query is then
        // dropped without adding a results fragment or any history, and history data stays null
        // rather than empty.
        assertFalse("empty field, the button is off", button.isEnabled)

        field.setText("   ")
        assertTrue(button.isEnabled)
        button.performClick()
        settle()
        assertTrue("a blank query is ignored", search.supportFragmentManager.fragments.none { it is SearchGoodsFragment })
        assertNull(HistoryHelper.singleton().data)

        field.setText("耳机")
        button.performClick()
        settle()
        assertEquals(listOf("耳机"), HistoryHelper.singleton().data)
        // last() is used because each platform switch adds another SearchGoodsFragment, and the
        // newest one is the one showing.
        val taobao = search.supportFragmentManager.fragments.filterIsInstance<SearchGoodsFragment>().last()
        assertTrue(taobao.goodsRv.shownTexts().contains("降噪耳机"))
        taobao.view!!.findViewById<View>(R.id.sort_sales).performClick()
        settle()
        // The test expects the sort_sales view to set a sort key beginning with price_.
        assertTrue(taobao.viewModel.sort!!.startsWith("price_"))

        search.findViewById<View>(R.id.relative_layout1).performClick()
        settle()
        val jd = search.supportFragmentManager.fragments.filterIsInstance<SearchGoodsFragment>().last()
        // The layout switch must yield a fragment whose sortType is 2.
        assertEquals(2, jd.sortType)
        assertTrue(jd.goodsRv.shownTexts().contains("京东自营电饭煲"))
        search.findViewById<View>(R.id.relative_layout2).performClick()
        settle()
        val pdd = search.supportFragmentManager.fragments.filterIsInstance<SearchGoodsFragment>().last()
        assertTrue(pdd.goodsRv.shownTexts().contains("拼单洗衣液"))
    }

    @Test
    fun searchHistoryIsShownTappedAndCleared() {
        // History is seeded before launch, so the list binds it at start; the seeded word is read
        // from row 2.
        HistoryHelper.singleton().setData("台灯")
        val search = launch<SearchActivity>().get()
        val history = search.findViewById<RecyclerView>(R.id.search_rv)
        assertTrue(history.shownTexts().contains("台灯"))
        history.row(2).performClick()
        settle()
        // Tapping a history row fills the field with it and runs the search, adding a results
        // fragment.
        assertEquals("台灯", search.findViewById<EditText>(R.id.searchET).text.toString())
        assertTrue(search.supportFragmentManager.fragments.any { it is SearchGoodsFragment })

        // Going back returns to the history view, where clear sets the stored data to null and
        // removes the row.
        search.onBackPressed()
        settle()
        search.findViewById<View>(R.id.clear).performClick()
        settle()
        assertNull(HistoryHelper.singleton().data)
        assertFalse(history.shownTexts().contains("台灯"))
    }

    @Test
    fun flashSaleOpensAtTheCurrentSlotAndItsGoodsOpenDetail() {
        signIn()
        val cd = launch<CountDownActivity>().get()
        // One fragment and one time-bar item per slot, 21 of each.
        assertEquals(21, cd.fragments.size)
        assertEquals(21, cd.mBinding.cdBuyTimeRv.adapter!!.itemCount)
        val now = cd.mBinding.cdbVp.currentItem
        // The pager opens on the current slot; row now + 1 must exist, so this assumes the current
        // page is not the last one.
        tap(cd.mBinding.cdBuyTimeRv.row(now + 1))
        waitFor("the next slot's page") { cd.mBinding.cdbVp.currentItem == now + 1 }
        val page = cd.fragments[cd.mBinding.cdbVp.currentItem].view!!
        val goods = page.findViewById<RecyclerView>(R.id.cd_buy_goods_rv)
        assertTrue(goods.shownTexts().contains("不锈钢保温杯"))
        val detail = tap(goods.row(0))
        assertEquals(GoodsDetailActivity::class.java.name, detail.screen())
        assertTrue(detail!!.getStringExtra("web_url")!!.endsWith("item_id=600001"))
    }

    @Test
    fun featuredFloorsOpenTheirListAndGoods() {
        signIn()
        val floors = launch<FloorActivity>().get()
        val list = floors.mBinding.niceProductForFloorRv
        assertTrue(list.row(0).shownTexts().contains("收纳盒三件套"))
        val second = list.row(1)
        assertEquals(4092L, tap(second.findViewById(R.id.floor_img))!!.getLongExtra("mid", 0))
        val goods = tap(second.findViewById(R.id.view1))
        assertEquals(GoodsDetailActivity::class.java.name, goods.screen())
        assertTrue(goods!!.getStringExtra("web_url")!!.endsWith("item_id=600063"))
    }

    /** A screen's RcycCmmAdapter binds the two goods answered and a click opens the one tapped. */
    @Test
    fun goodsListByMaterialBindsTwoItemsAndOpensTheOneTapped() {
        signIn()
        // The mid extra selects which goods are answered, and the list must show exactly those
        // two.
        val goods = launch<GoodsListActivity>(Intent(app, GoodsListActivity::class.java).putExtra("mid", 4091L)).get()
        val list = goods.mBinding.listRv
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(list.shownTexts().containsAll(listOf("夏季防晒衣", "遮阳草帽")))
        val detail = tap(list.row(1))
        assertEquals(GoodsDetailActivity::class.java.name, detail.screen())
        assertTrue(detail!!.getStringExtra("web_url")!!.endsWith("item_id=600052"))
    }

    @Test
    fun pagedListsLoadTheNextPageAtTheBottomAgainAndAgainAndAPullStartsOver() {
        val (main, rcd) = openHome()
        waitFor("the new goods") { rcd.viewModel.newGoods.value != null }
        // Re-reads the nested list's adapter on each call, because the outer row can be re-bound
        // while the feed pages.
        val newToday = { (rcd.recommendList.row(6).findViewById<RecyclerView>(R.id.newTodayView)).adapter!!.itemCount }
        assertEquals(3, newToday())
        rcd.recommendList.scrollToEnd()
        // Each scroll to the end appends one page of three new goods, giving 3, 6 and then 9; the
        // refresh that follows is only waited out, not counted.
        waitFor("the second page of new goods") { newToday() == 6 }
        rcd.recommendList.scrollToEnd()
        waitFor("the third page of new goods") { newToday() == 9 }
        pull(rcd.refresh)
        waitFor("the feed's refresh") { !rcd.refresh.isRefreshing }

        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.viewPager.currentItem = 1
        settle()
        val tab = home.fragments[1] as TabInnerCommonFragment
        val goods = tab.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // Two header rows plus one sort row come before the goods, and the goods grow by two per
        // page.
        waitFor("the tab's goods") { goods.adapter!!.itemCount == 2 + 1 + 2 }
        goods.scrollToEnd()
        waitFor("the tab's second page") { goods.adapter!!.itemCount == 2 + 1 + 4 }
        goods.scrollToEnd()
        waitFor("the tab's third page") { goods.adapter!!.itemCount == 2 + 1 + 6 }
        pull(tab.refresh)
        // A pull must drop the later pages and return to the first page of two goods once
        // refreshing stops.
        waitFor("the tab's first page again") { goods.adapter!!.itemCount == 2 + 1 + 2 && !tab.refresh.isRefreshing }

        val search = launch<SearchActivity>().get()
        search.findViewById<EditText>(R.id.searchET).setText("耳机")
        search.findViewById<View>(R.id.search_bt).performClick()
        settle()
        val results = search.supportFragmentManager.fragments.filterIsInstance<SearchGoodsFragment>().single()
        assertEquals(2, results.goodsRv.adapter!!.itemCount)
        results.goodsRv.scrollToEnd()
        waitFor("the second page of results") { results.goodsRv.adapter!!.itemCount == 4 }
        results.goodsRv.scrollToEnd()
        waitFor("the third page of results") { results.goodsRv.adapter!!.itemCount == 6 }
        val refresh = results.view!!.findViewById<SwipeRefreshLayout>(R.id.refresh)
        pull(refresh)
        // Search results page by two as well, and a pull on the fragment's own SwipeRefreshLayout
        // resets them to two.
        waitFor("the first page of results again") { results.goodsRv.adapter!!.itemCount == 2 && !refresh.isRefreshing }
    }
}
