/*
 * Shows search results for searchKey, ordered by sortType, in a two-column grid with
 * pull-to-refresh, a sort bar and paging as the list scrolls. onAttach builds the SearchVM, and it
 * must run before initView, because initView calls initData, which uses viewModel straight away.
 * initData attaches the adapter, observes the model's list and results with view-lifecycle
 * observers, and starts the first search. It then adds a scroll listener that asks the model for
 * the next page. The refresh, sort and item-click listeners are given the fragment or the
 * SearchGoodsAdapter, which holds the fragment, so they can reach its state.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.repository.ShopRepoModule
import app.home.recommend.GoodsListObserver2
import app.home.recommend.SearchGoodsItemClick
import app.home.recommend.SearchGoodsObserver
import app.home.recommend.SearchGoodsRefreshListener
import app.home.recommend.SearchSortListener
import app.util.ScreenUtils
import app.util.ScrollLoadHelper
import cc.norrozo.superdecoration.SuperOffsetDecoration
import com.base.mvvmcore.ui.BaseFragment
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.pushcommunity.adapter.util.GlideCorner
import com.solrolor.tfpaliy.viewmodel.SearchVM
import com.solrolor.tfpaliy.widget.view.filter.SoftRadioGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SearchGoodsFragment(var searchKey: String, var sortType: Int) : BaseFragment() {
    override fun initView(view: View) {
        val goodsRefresh = view.findViewById<SwipeRefreshLayout>(R.id.refresh)
        goodsRv = view.findViewById(R.id.flow_rv)
        goodsRefresh.setOnRefreshListener(SearchGoodsRefreshListener(this, goodsRefresh))
        val sortBar = view.findViewById<SoftRadioGroup>(R.id.float_bar)
        sortBar.setOnCheckedChangeListener(SearchSortListener(this))
        initData()
    }

    override fun getLayoutResource(): Int {
        return R.layout.frag_search_goods
    }

    fun initData() {
        val manager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        goodsRv.layoutManager = manager
        // The offset decoration is added only when a context exists; without one the grid has no
        // spacing. Offsets are 15 top, 10 bottom, 15 right and 10 left.
        context?.let {
            val builder = SuperOffsetDecoration.Builder(manager, it)
            builder.setTop(15F)
            builder.setBottom(10F)
            builder.setRight(15F)
            builder.setLeft(10F)
            goodsRv.addItemDecoration(builder.build())
        }

        val adapter =
            object : SearchGoodsAdapter(this, R.layout.item_shop) {
                // One transformation is built per adapter and shared by every bind. It rounds only
                // the top corners, with a radius of 10dp converted to pixels.
                private val glideCorner =
                    GlideCorner(ScreenUtils.dpToPx(10F), 0, GlideCorner.CornerType.TOP)

                override fun onViewHolderCreated(holder: RcycViewHolder) {
                    // The click listener is attached once per holder when it is created, not on
                    // every bind, so recycled rows keep a single listener.
                    holder.setClickListener(holder.itemView, SearchGoodsItemClick(this))
                }

                override fun onBind(holder: RcycViewHolder, item: GoodsVo, position: Int) {
                    holder.setText(R.id.goods_name, item.title)
                    holder.setText(R.id.shop_name, item.shop_title)
                    // Display text is built by string concatenation from fixed literal labels plus
                    // the item's fields; none of it comes from string resources.
                    holder.setText(R.id.coupon, "￥" + item.coupon_amount)
                    holder.setText(R.id.shareProfit, "分享赚￥" + item.shareMoney)
                    holder.setText(R.id.stareProfit, "店长赚￥" + item.shopMoney)
                    holder.setText(R.id.tv_price, "￥" + item.goodsPrice)
                    holder.setText(R.id.tv_sale, "已售" + item.goodsCount + "件")
                    // The view is fetched as View and cast. If the layout's iv_pic is not an
                    // ImageView, this throws ClassCastException.
                    val image = holder.getIv<View>(R.id.iv_pic) as ImageView
                    // Int.MIN_VALUE is Glide's original-size marker, so the image loads at full
                    // size. The placeholder shows while it loads.
                    Glide.with(holder.itemView.context)
                        .load(item.img)
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.ic_default_corner)
                                .override(Int.MIN_VALUE)
                                .transform(glideCorner)
                        )
                        .into(image)
                }
            }
        goodsRv.adapter = adapter
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added with the next view.
        viewModel.list.observe(viewLifecycleOwner, SearchGoodsObserver(this, adapter))
        viewModel.results.observe(viewLifecycleOwner, GoodsListObserver2(adapter))
        // The first search passes an empty string as its second argument, along with the key and
        // sort order from the constructor.
        viewModel.search(viewLifecycleOwner, searchKey, "", sortType)
        // Load the next page when the list asks for more
        ScrollLoadHelper.addLoadOnceListener(goodsRv) { booleanAtomicReference ->
            if (booleanAtomicReference.get()) {
                // The flag is reset right after requesting a page, so one trigger from the helper
                // leads to only one loadMore call.
                viewModel.loadMore(viewLifecycleOwner)
                booleanAtomicReference.set(false)
            }
        }
    }

    override fun getTransactionTag(): String {
        return "searchGoods"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var goodsRv: RecyclerView
    lateinit var viewModel: SearchVM
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory ignores modelClass and always builds a SearchVM on the shop repository, cast
        // unchecked to T. Scoping it to this fragment returns the same instance on later lookups.
        val viewModelProvider = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel?> create(modelClass: Class<T>): T =
                    SearchVM(
                        ShopRepoModule.getShopRepository()
                    ) as T
            })
        viewModel =
            viewModelProvider[SearchVM::class.java]

    }
}

/**
 * The goods search adapter; its listeners reach the fragment through it.
 */
open class SearchGoodsAdapter(val fragment: SearchGoodsFragment, layoutId: Int) : RcycCmmAdapter<GoodsVo>(fragment.context, layoutId)
