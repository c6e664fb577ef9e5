/*
 * Shows community posts as a two-column staggered grid inside a list that can request more items.
 * initView first wires the list and its layout, then builds an anonymous adapter that fills each
 * card's texts, like icon, avatar and post image. It next obtains a CommunityVM, asks it for posts
 * for `mid`, and observes `postList` with CommunityPostsObserver, which is handed this fragment
 * and the adapter. Click listeners are given the adapter, and the adapter's `fragment` property
 * leads them back here.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.data.repository.ShopRepoModule
import app.home.recommend.CmtLikeClick
import app.home.recommend.CmtWaterfallItemClick
import app.home.recommend.CommunityLoadListener
import app.home.recommend.CommunityPostClickListener
import app.home.recommend.CommunityPostsObserver
import app.home.recommend.ImageRatioListener
import app.util.ScreenUtils

import com.aliyun.svideo.common.R as CommonR
import com.base.mvvmcore.ui.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.malinskiy.superrecyclerview.SuperRecyclerView
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.adapter.rcyc.decoration.divider.WaterfallItemDecoration
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import com.solrolor.tfpaliy.widget.ScaleImageView

import kotlin.math.roundToInt

class CmtWaterfallFragment : BaseFragment() {

    lateinit var waterRv: SuperRecyclerView
    lateinit var viewModel: CommunityVM

    /**
     * Read once, on first access, from the string argument "mid"; null when there are no arguments
     * or no such key, and a non-numeric string throws NumberFormatException from toLong.
     */
    val mid: Long? by lazy {
        arguments?.getString("mid")?.toLong()
    }

    override fun getTransactionTag() = "community_wtf"

    override fun getLayoutResource() = R.layout.cmt_waterfall_fragment

    override fun initView(view: View) {
        waterRv = view.findViewById(R.id.list)
        waterRv.setLoadingMore(true)
        waterRv.setOnMoreListener(CommunityLoadListener(this))

        // 瀑布流
        val lm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the layout manager does not move items between the two columns to
        // close gaps.
        lm.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        waterRv.setLayoutManager(lm)
        waterRv.addItemDecoration(WaterfallItemDecoration())
        // adapter
        val adapter = object : CmtWaterfallAdapter(this, R.layout.item_water_post) {
            // Estimated column width in pixels, using integer division: a 1080 px screen where
            // 40dp is 120 px gives (1080 - 120) / 2 = 480.
            private val mWidth: Int = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(40f)) / 2
            override fun convert(holder: RcycViewHolder, post: CmtPost, position: Int) {
                // name
                holder.setText(R.id.ww_name_tv, post.postName)
                // content
                holder.setText(R.id.ww_content_tv, post.postContent)
                // nick
                holder.setText(R.id.nick_tv, post.nick)
                // like
                holder.setText(R.id.gift_tv, post.postHot.toString())
                val giftView: TextView = holder.getView(R.id.gift_tv)
                // A post whose type is 1 shows the liked icon from the common resources; every
                // other type shows like_not.
                val res =
                    if (post.type == 1) CommonR.mipmap.like else R.mipmap.like_not
                // gift icon
                giftView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(holder.itemView.context, res),
                    null,
                    null,
                    null
                )
                // user icon
                Glide.with(holder.itemView.context)
                    .load(post.icon)
                    .apply(
                        RequestOptions().placeholder(R.mipmap.user_icon).override(Int.MIN_VALUE)
                            .transform(RoundedCorners(ScreenUtils.dpToPx(13f)))
                    )
                    .into(holder.getView<View>(R.id.nick_icon) as ImageView)
                // 动态图
                val ssiv: ScaleImageView = holder.getView(R.id.ww_pic_ssiv)
                // The scale type is assigned only when it differs, so recycled views that already
                // crop are left alone.
                if (ssiv.scaleType != ImageView.ScaleType.CENTER_CROP) {
                    ssiv.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // Caps the picture at three column widths, for example 3 * 480 = 1440 px.
                ssiv.setMaxHeight(mWidth * 3)
                // Before the view has been measured, its width minus padding is 0, so the
                // estimated column width is used. For example, a 480 px width with a ratio of 0.75
                // gives 480 / 0.75 = 640 px of height, and the padding is added back on top.
                post.ratio?.let { ratio ->
                    val measureWidth = ssiv.measuredWidth
                    val qvgWidth = measureWidth - ssiv.paddingLeft - ssiv.paddingRight
                    val picWidth: Int = if (qvgWidth == 0) mWidth else qvgWidth
                    val picHeight: Int = (picWidth / ratio.toFloat()).roundToInt()
                    ssiv.setAspectRatio(
                        picWidth,
                        ssiv.paddingTop + ssiv.paddingBottom + picHeight
                    )
                }
                // The request is sized to the view's current width and its max height, only the
                // transformed result is cached on disk, and ImageRatioListener receives both the
                // post and the view.
                Glide.with(holder.itemView.context).asDrawable().load(post.postImg)
                    .listener(ImageRatioListener(post, ssiv))
                    .override(ssiv.width, ssiv.maxHeight)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .apply(
                        RequestOptions().placeholder(R.mipmap.user_icon)
                            .transform(RoundedCorners(ScreenUtils.dpToPx(10f)))
                    )
                    .into(ssiv)
            }

            // `this` here is the adapter, so all three listeners reach the fragment and the data
            // through it; the avatar and like listeners also get the holder where shown.
            override fun bindListeners(holder: RcycViewHolder) {
                // item view
                holder.setOnClickListener(holder.itemView, CommunityPostClickListener(this, holder))
                // 用户头像
                holder.setOnClickListener(holder.getView(R.id.nick_icon), CmtWaterfallItemClick(this))
                // 点赞
                holder.setOnClickListener(holder.getView(R.id.gift_tv), CmtLikeClick(this, holder))
            }
        }
        waterRv.setAdapter(adapter)
        // 获取数据
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // modelClass is ignored and a CommunityVM is always built, so this factory only
                // suits that class; the provider keeps one instance per fragment.
                override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                    return CommunityVM(ShopRepoModule.getShopRepository()) as U
                }
            }
        )[CommunityVM::class.java]
        // The completion callback is empty, and results are delivered only through the postList
        // observation on the next line.
        viewModel.loadPosts(viewLifecycleOwner, false, mid) {}
        viewModel.postList.observe(viewLifecycleOwner, CommunityPostsObserver(this, adapter))
    }

    /**
     * Only delegates to the base class; the adapter and the observers need no extra cleanup here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * The community posts adapter; its listeners reach the fragment through it.
 */
open class CmtWaterfallAdapter(val fragment: CmtWaterfallFragment, layoutId: Int) : RcycCmmAdapter<CmtPost>(fragment.context, layoutId)
