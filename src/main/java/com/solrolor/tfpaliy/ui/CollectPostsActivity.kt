/*
 * Lists the posts collected by the user whose id arrives as the "who_id" extra, in a two-column
 * staggered grid. CommunityVM.loadComments fetches the list and hands it to an anonymous
 * CollectPostsAdapter. Its convert binds each CmtPost's text, like icon, avatar and cover image,
 * and its setListener attaches the link, user and like listeners. The cover height comes from the
 * post's stored ratio, and ImageRatioListener is given the post and its view whenever the cover is
 * requested.
 */
package com.solrolor.tfpaliy.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.base.mvvmcore.ui.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.databinding.CollectPostsActivityBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.adapter.rcyc.decoration.divider.WaterfallItemDecoration
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import com.solrolor.tfpaliy.widget.ScaleImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.listener.CollectPostLikeListener
import app.listener.CollectPostLinkListener
import app.listener.CollectPostUserListener
import app.listener.ImageRatioListener
import app.util.ScreenUtils
import app.data.repository.ShopRepoModule

import kotlin.math.roundToInt

class CollectPostsActivity  : BaseActivity<CollectPostsActivityBinding>() {

    lateinit var viewModel: CommunityVM

    /**
     * Null when the extra is missing. It is passed to loadComments as is.
     */
    val whoId by lazy { intent.getStringExtra("who_id") }

    override fun getLayoutId(): Int = R.layout.collect_posts_activity

    override fun getPageTitle(): String {
        return "我的收藏"
    }

    override fun createVM() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return CommunityVM(ShopRepoModule.getShopRepository()) as T
            }
        }).get(CommunityVM::class.java)
    }

    override fun initView() {

        mBinding.listRv.let {

            // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns
            // to fill gaps.
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy= StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }

            it.addItemDecoration(WaterfallItemDecoration())

            val adapter = object : CollectPostsAdapter(this, R.layout.recommend_post_item) {
                // Column width estimate: screen width minus 40dp, split in two. For example, a
                // 1080px screen with 40dp at 120px gives (1080 - 120) / 2 = 480px.
                private val mWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(40f)) / 2

                override fun convert(holder: RcycViewHolder, post: CmtPost, pos: Int) {
                    holder.setText(R.id.community_post_title, post.postName)
                    holder.setText(R.id.post_extra, post.postContent)
                    holder.setText(R.id.user_name, post.nick)
                    // postHot is shown as the like count. A post with type 1 gets the like icon,
                    // and any other type gets un_like.
                    holder.setText(R.id.like_number, post.postHot.toString())
                    (holder.getView(R.id.like_number) as TextView).setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            if (post.type == 1) com.aliyun.svideo.common.R.mipmap.like else R.mipmap.un_like
                        ), null, null, null
                    )

                    // Target.SIZE_ORIGINAL loads the avatar at its source size before the 13dp
                    // rounded corners are applied.
                    Glide.with(holder.itemView.context)
                        .load(post.icon)
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.default_head)
                                .override(Target.SIZE_ORIGINAL)
                                .transform(
                                    RoundedCorners(
                                        ScreenUtils.dpToPx(
                                            13f
                                        )
                                    )
                                )
                        ).into(
                            holder.getView(R.id.icon) as ImageView
                        )

                    val imageView = holder.getView(R.id.scaleImage) as ScaleImageView

                    // The scale type is set only when it differs, so a reused view that already
                    // matches is left untouched.
                    if (imageView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                    }
                    // Caps the cover at three column widths, for example 1440px for a 480px
                    // column. The same value bounds the Glide request below.
                    imageView.maxHeight = mWidth * 3

                    // height follows the post's aspect ratio; a not yet measured width falls back to mWidth
                    post.ratio?.let {
                        val newWidth = imageView.measuredWidth - imageView.paddingLeft - imageView.paddingRight
                        val width = if (newWidth == 0) mWidth else newWidth
                        // Ratio is treated as width divided by height. With width 480 and ratio
                        // 0.75, the height is round(480 / 0.75) = 640 plus the top and bottom
                        // padding.
                        val newHeight = (width / it.toFloat()).roundToInt() + imageView.paddingTop + imageView.paddingBottom
                        imageView.setAspectRatio(width, newHeight)
                    }

                    val context = holder.itemView.context
                    val glideRequest = Glide.with(context)
                        .asDrawable()
                    glideRequest.load(post.postImg)
                    glideRequest.listener(ImageRatioListener(post, imageView))
                    // The request is sized by the view's current width and the height cap.
                    // DiskCacheStrategy.RESOURCE keeps the decoded, transformed image in the disk
                    // cache, which is then center-cropped with 10dp corners.
                    glideRequest.override(imageView.width, imageView.maxHeight)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerCrop()
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.default_head)
                                .transform(
                                    RoundedCorners(
                                        ScreenUtils.dpToPx(
                                            10f
                                        )
                                    )
                                )
                        )
                        .into(imageView)
                }

                // Each listener gets the adapter, and the link and like listeners also get the
                // clicked row's holder. The adapter's activity property is how they reach this
                // screen.
                override fun setListener(holder: RcycViewHolder) {
                    holder.setOnClickListener(
                        holder.itemView,
                        CollectPostLinkListener(this, holder)
                    )
                    holder.setOnClickListener(
                        holder.getView(R.id.icon),
                        CollectPostUserListener(this)
                    )
                    holder.setOnClickListener(
                        holder.getView(R.id.like_number),
                        CollectPostLikeListener(this, holder)
                    )
                }
            }
            it.adapter = adapter
            // Only a successful response with non-null data replaces the grid's items. Otherwise
            // the adapter keeps whatever it held before.
            viewModel.loadComments(this, whoId) {
                if (it.status.isSuccessful) {
                    it.data?.let {
                        adapter.setData(it.data.list)
                    }
                }
            }
        }
    }
}

/**
 * The collected posts adapter; its listeners reach the activity through it.
 */
open class CollectPostsAdapter(val activity: CollectPostsActivity, layoutId: Int) : RcycCmmAdapter<CmtPost>(activity, layoutId)
