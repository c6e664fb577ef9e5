/*
 * Shows a vertical list of source posts for one mid. Each row has author details and a
 * three-column picture grid, plus a goods panel when the post's isTik is 1. initView creates a
 * SourceVM on the shop repository, loads the first sources and observes the sources LiveData with
 * an observer given the row adapter. A scroll-load helper issues further loadSources calls. Row
 * click listeners receive the adapter, which exposes the fragment and view model. setupPicGrid
 * gives every row's nested grid a fresh adapter over that post's images.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.norrozo.superdecoration.SuperOffsetDecoration
import com.base.mvvmcore.ui.BaseFragment
import com.sdk.R as SdkR
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Source
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.SupportMulTypeAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.SourceVM
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.data.repository.ShopRepoModule
import app.home.recommend.CopyTaobaoCommandListener
import app.home.recommend.CopyTextClickListener
import app.home.recommend.SourceDetailClickListener
import app.home.recommend.SourceImageClickListener
import app.home.recommend.SourceListObserver
import app.util.ScreenUtils
import app.util.ScrollLoadHelper

class SourceListFragment : BaseFragment() {

    private lateinit var sourceRv: RecyclerView

    /**
     * Parses the mid argument as a Long and maps 0 to null, so "0" gives null and "42" gives 42. A
     * missing argument also yields null, and a non-numeric string throws NumberFormatException on
     * first read.
     */
    private val midDelegate = lazy {
        val id = arguments?.getString("mid")?.toLong()
        if (id != null && id == 0L)
            null
        else id

    }

    /**
     * Read through the lazy delegate, so parsing happens once, on first access, after arguments
     * exist.
     */
    val mid by midDelegate

    override fun getTransactionTag(): String = "source_list"

    override fun getLayoutResource(): Int = R.layout.fragment_source_list

    override fun initView(view: View) {
        sourceRv = view.findViewById(R.id.source_list)
        // Scoped to this fragment, so each list page gets its own SourceVM, separate from the one
        // the parent tab fragment creates.
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                return SourceVM(ShopRepoModule.getShopRepository()) as U
            }
        }).get(SourceVM::class.java)
        val manager = LinearLayoutManager(context)
        // Each load from the helper passes this fragment as owner, and its callback calls
        // set(false) on the value loadSources hands back.
        ScrollLoadHelper.addLoadOnceListener(sourceRv) {
            viewModel.loadSources(this@SourceListFragment, mid) {
                it.set(false)
            }
        }
        sourceRv.layoutManager = manager
        val adapter = object : SourceListAdapter(this, viewModel, R.layout.layout_source_item) {
            override fun bindItem(holder: RcycViewHolder, post: Source, i: Int) {
                holder.setText(R.id.userName, post.sourceUserName)
                holder.setText(R.id.expandText, post.createTime)
                holder.setText(R.id.forewards, post.sourceShare.toString())
                holder.setText(R.id.tv_source_content, post.sourceContent)
                Glide.with(holder.itemView.context)
                    .load(post.sourceUserImg)
                    .into(holder.getView(R.id.userAvatar) as ImageView)

                // The grid is rebuilt on every bind because a recycled row still shows the
                // previous post's pictures.
                setupPicGrid(holder.getView(R.id.post_pics_rv), post.imgList)

                // These rows need goodsVo: the two !! reads throw if it is null, while the ?.
                // reads would print "null".
                if (post.isTik == 1) {
                    holder.setText(SdkR.id.title, post.goodsVo?.title)
                    holder.setText(R.id.supply, "￥${post.goodsVo!!.coupon_amount}")
                    holder.setText(R.id.replenishment, "平台补贴:￥${post.goodsVo!!.shareMoney}")
                    holder.setText(R.id.price, "￥${post.goodsVo?.goodsPrice}")
                    holder.setText(R.id.actualPayment, "￥${post.goodsVo?.zk_final_price}")
                    holder.setText(R.id.forwards2, "${post.sourceShare}人已分享")
                    Glide.with(holder.itemView.context)
                        .load(post.goodsVo?.img)
                        .into(holder.getView(R.id.cover) as ImageView)
                    holder.setVisible(R.id.itemTKQBG, true)
                    holder.setVisible(R.id.topTitle, true)
                } else {
                    holder.setVisible(R.id.itemTKQBG, false)
                    holder.setVisible(R.id.topTitle, false)
                }
            }

            override fun bindItemListeners(holder: RcycViewHolder) {
                // Each listener gets the adapter rather than the item. Detail opens from
                // itemTKQBG, text copy (which also takes the holder) from forewards, and command
                // copy from btnAdd.
                SourceDetailClickListener(this).let {
                    holder.setOnClickListener(holder.getView(R.id.itemTKQBG), it)
                }
                CopyTextClickListener(this, holder).let {
                    holder.setOnClickListener(holder.getView(R.id.forewards), it)
                }
                CopyTaobaoCommandListener(this).let {
                    holder.setOnClickListener(holder.getView(R.id.btnAdd), it)
                }
            }
        }
        sourceRv.adapter = adapter
        viewModel.apply {
            // Initial load with an empty callback; later loads come from the scroll helper.
            loadSources(viewLifecycleOwner, mid) {}
            sources.observe(viewLifecycleOwner, SourceListObserver<Any>(adapter))
        }
    }

    private fun setupPicGrid(view: RecyclerView, images: List<String>) {
        val manager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        view.layoutManager = manager
        // recycled holders still carry the decoration from their previous bind
        while (view.itemDecorationCount > 0) {
            view.removeItemDecorationAt(0)
        }
        // context!! throws if the fragment is detached when a row binds.
        view.addItemDecoration(SuperOffsetDecoration.Builder(manager, context!!)
            .apply {
                setRight(15f)
                setTop(7f)
                setLeft(15f)
            }
            .build())

        // A new adapter is created on each bind, holding this post's list, and setData then fills
        // it with the same list.
        val adapter: SupportMulTypeAdapter<String> = object : SourceListPicAdapter(this, images, R.layout.item_pic_img) {
            override fun bindItem(holder: RcycViewHolder, img: String, i: Int) {
                // Images skip Glide's memory cache but are kept on disk. Int.MIN_VALUE is Glide's
                // original-size marker, and the 10dp corner radius is converted to pixels.
                Glide.with(holder.itemView.context)
                    .load(img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions()
                        .placeholder(R.drawable.ic_page)
                        .override(Int.MIN_VALUE)
                        .transform(RoundedCorners(ScreenUtils.dpToPx(10f))))
                    .into(holder.getView(R.id.imageView) as ImageView)
            }

            override fun bindItemListeners(holder: RcycViewHolder) {
                // The listener receives the adapter and holder, so it can read the pics list and
                // the clicked position.
                SourceImageClickListener(this, holder).let { l ->
                    holder.itemView.setOnClickListener(l)
                }
            }
        }
        view.adapter = adapter
        adapter.setData(images)
    }
}

/**
 * The sources adapter; its listeners reach the fragment and its view model through it.
 */
open class SourceListAdapter(val fragment: SourceListFragment, val viewModel: SourceVM, layoutId: Int) :
    RcycCmmAdapter<Source>(fragment.context, layoutId)

/**
 * The adapter of one source's pictures; the image listener reads them from it.
 */
open class SourceListPicAdapter(val fragment: SourceListFragment, val pics: List<String>, layoutId: Int) :
    RcycCmmAdapter<String>(fragment.context, layoutId)
