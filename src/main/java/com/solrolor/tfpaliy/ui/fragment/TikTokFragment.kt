/*
 * Shows a two-column waterfall list of short-video shop items for the "mid" argument, or for no
 * mid when it is -1. initView builds a TikTokVM over the shop repository, sets up the grid, a
 * one-time scroll loader and an item-binding adapter, then hooks pull-to-refresh and fires the
 * first load. Results return through the view model's tikToks LiveData, which TikTokListObserver
 * hands to the adapter and the refresh layout.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.mvvmcore.ui.BaseFragment
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.TikTok
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.adapter.rcyc.decoration.divider.WaterfallItemDecoration
import com.solrolor.tfpaliy.ui.pushcommunity.adapter.util.GlideCorner
import com.solrolor.tfpaliy.viewmodel.TikTokVM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.data.repository.ShopRepoModule
import app.home.recommend.TikTokHeaderItemConfig
import app.home.recommend.TikTokItemClick
import app.home.recommend.TikTokListObserver
import app.home.recommend.TikTokNormalItemConfig
import app.home.recommend.TikTokRefreshListener
import app.util.ScreenUtils
import app.util.ScrollLoadHelper

class TikTokFragment : BaseFragment() {

    lateinit var sourceRv: RecyclerView
    /**
     * Read lazily once; it throws if arguments or the "mid" string are missing, or the string is
     * not a whole number.
     */
    val mid by lazy { arguments!!.getString("mid")!!.toLong() }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_tiktok
    }

    override fun getTransactionTag(): String? {
        return "tiktok_list"
    }

    override fun initView(view: View) {
        sourceRv = view.findViewById(R.id.tiktok_list)
        // The factory ignores modelClass and always builds a TikTokVM, so the unchecked cast holds
        // only for the TikTokVM request made on this line; the model is scoped to this fragment.
        val viewModel = ViewModelProvider(this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel?> create(modelClass: Class<T>): T =
                    TikTokVM(ShopRepoModule.getShopRepository()) as T
            }).get(TikTokVM::class.java)
        // Two spans, and orientation 1 is StaggeredGridLayoutManager.VERTICAL; with gap handling
        // off, items are not shifted between columns to close gaps.
        val layoutManager = StaggeredGridLayoutManager(2, 1)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        sourceRv.addItemDecoration(WaterfallItemDecoration())
        sourceRv.layoutManager = layoutManager
        // The callback repeats the mid-or-null choice of the initial request and calls set(false)
        // on what it is given.
        ScrollLoadHelper.addLoadOnceListener(sourceRv) {
            if (mid == -1L) {
                viewModel.loadVideos(viewLifecycleOwner, null) { it.set(false) }
            } else {
                viewModel.loadVideos(viewLifecycleOwner, mid) { it.set(false) }
            }
        }
        val adapter = object : TikTokAdapter(this) {
            // One transform rounding only the top corners by 10dp, shared by every bind of this
            // adapter rather than built per item.
            val glideCorner = GlideCorner(
                ScreenUtils.dpToPx(10f), 0, GlideCorner.CornerType.TOP
            )

            override fun registerDelegates() {
                addItemConfig(TikTokHeaderItemConfig())
                addItemConfig(TikTokNormalItemConfig())
            }

            override fun convert(holder: RcycViewHolder, post: TikTok, i: Int) {
                holder.setText(R.id.xhe_item_rec_sales, "${post.itemsale}人已买")
                holder.setText(R.id.xhe_item_rec_desc, post.itemshorttitle)
                holder.setText(R.id.xhe_original_price, "￥${post.itemendprice}")
                holder.setText(R.id.ori_price_tv, "￥${post.itemprice}")
                holder.setText(R.id.xhe_item_rec_coupon, "券￥${post.couponmoney}")
                val tv = holder.getView<TextView>(R.id.ori_price_tv)
                // Strike through the original price
                tv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                Glide
                    .with(holder.itemView.context)
                    .load(post.itempic)
                    .apply(RequestOptions().placeholder(R.mipmap.xhe_love_unselect).override(Int.MIN_VALUE))
                    .transform(glideCorner)
                    .into(holder.getView(R.id.xhe_item_rec_icon) as ImageView)
            }

            override fun bindListener(holder: RcycViewHolder) {
                // The click handler gets the adapter, which exposes the fragment through its
                // fragment property.
                holder.setClickListener(holder.itemView, TikTokItemClick(this))
            }

        }
        sourceRv.adapter = adapter
        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.xhe_tik_tok_refresh)
        swipeRefresh.setOnRefreshListener(
            TikTokRefreshListener(
                this,
                swipeRefresh,
                viewModel
            )
        )
        if (mid == -1L) {
            viewModel.loadVideos(viewLifecycleOwner, null) {}
        } else {
            viewModel.loadVideos(viewLifecycleOwner, mid) {}
        }
        // Attached after the first request; LiveData hands a late observer the latest value once
        // the view lifecycle is active, so an early result is not lost.
        viewModel.tikToks.observe(viewLifecycleOwner, TikTokListObserver(swipeRefresh, adapter))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * The short video list adapter; its listeners reach the fragment through it.
 */
open class TikTokAdapter(val fragment: TikTokFragment) : RcycCmmAdapter<TikTok>(fragment.context)
