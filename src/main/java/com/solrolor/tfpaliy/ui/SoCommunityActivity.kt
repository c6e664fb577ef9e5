/*
 * Shows a user's community page, with a profile header and a two-column staggered grid of that
 * user's posts, both loaded through CommunityVM. The "who_id" intent extra is compared with the
 * current user's uid to pick "own" or "other" mode, which hides the follow button, hides post
 * review badges for other users and picks the title. Posts load once at start and again when
 * ScrollLoadHelper's listener fires; new lists reach the adapter through commentList and
 * CmtPostsObserver. initView reads the lateinit viewModel, so createVM must run before it.
 */
package com.solrolor.tfpaliy.ui

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.core.content.ContextCompat
import com.base.mvvmcore.ui.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.databinding.MyCommunityActivityBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.adapter.rcyc.decoration.divider.WaterfallItemDecoration
import com.solrolor.tfpaliy.ui.pushcommunity.adapter.util.GlideCorner
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import com.solrolor.tfpaliy.widget.ScaleImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.data.repository.ShopRepoModule
import app.session.UserManager
import app.listener.CmtPostsObserver
import app.listener.CommentLikeListener
import app.listener.CommunityPostsObserver
import app.listener.ImageRatioListener2
import app.listener.SoCommunityEditListener
import app.listener.SoCommunityFollowListener
import app.listener.SoCommunityItemClickListener
import app.listener.SoCommunityItemOpenListener
import app.listener.SoCommunityReplyListener
import app.listener.SoCommunityViewListener
import app.util.ScreenUtils
import app.util.ScrollLoadHelper
import kotlin.math.roundToInt

/**
 * 我的社区 / TA的社区
 */
class SoCommunityActivity : BaseActivity<MyCommunityActivityBinding>() {

    /**
     * Read from the intent once, on first access, then cached; it is null when the extra is
     * missing, and then it matches no non-null uid.
     */
    val whoId by lazy {
        intent.getStringExtra("who_id")
    }


    /**
     * Assigned only in createVM; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CommunityVM

    override fun createVM() {
        // ViewModelProvider calls this factory only when no CommunityVM exists yet in this
        // activity's store, so an existing instance and its loaded lists survive configuration
        // changes.
        val vmf = object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return CommunityVM(ShopRepoModule.getShopRepository()) as T
            }
        }
        viewModel = ViewModelProvider(this, vmf).get(CommunityVM::class.java)
    }

    override fun initView() = with(mBinding) {

        // INVISIBLE rather than GONE keeps the header layout unchanged when viewing your own page.
        if(whoId == UserManager.getUser().uid) {
            watchTv.visibility = View.INVISIBLE
        }

        // The header is filled only on a successful status with non-null data; otherwise the views
        // keep their layout defaults.
        viewModel.loadPersonInfo(this@SoCommunityActivity, whoId) {
            if(it.status.isSuccessful) {
                it.data?.let { d ->
                    nickTv.text = d.userApp.nick
                    idTv.text = "ID:" + d.userApp.id
                    favNumTv.text = d.collect.toString()
                    watchNumTv.text = d.concernNum.toString()
                    fanNumTv.text = d.byConcernNum.toString()
                    likesNumTv.text = d.postUpNum.toString()
                    // Any type other than 1 leaves the follow label as the layout sets it.
                    if(d.type == 1) {
                        watchTv.text = "已关注"
                    }

                    // 2131624104: placeholder image resource
                    Glide.with(this@SoCommunityActivity).load(d.userApp.icon).apply(
                        RequestOptions()
                            .placeholder(2131624104)
                            .override(Int.MIN_VALUE)
                            .transform(RoundedCorners(ScreenUtils.dpToPx(30f)))
                    ).into(iconIv)

                }
            }

        }

        // Each header listener gets the activity itself, so it can use whoId and viewModel.
        collects.setOnClickListener(SoCommunityEditListener(this@SoCommunityActivity))
        fans.setOnClickListener(SoCommunityReplyListener(this@SoCommunityActivity))
        watches.setOnClickListener(SoCommunityViewListener(this@SoCommunityActivity))

        // Lifecycle-bound, so the observer stops receiving "back_so" events once this activity is
        // destroyed.
        LiveEventBus.get("back_so", Boolean::class.java).observe(
            this@SoCommunityActivity, CommunityPostsObserver(this@SoCommunityActivity)
        )

        watchTv.setOnClickListener(SoCommunityFollowListener(this@SoCommunityActivity))


        // The third argument is true only on your own page; the callback's value is written into
        // the posts count.
        viewModel.loadHotList(this@SoCommunityActivity, whoId, whoId == UserManager.getUser().uid, false) {
            postsNumTv.text = it.toString()
        }

        // Inside the callback, the listener's flag is set back to false and the posts count is
        // refreshed with the new value.
        ScrollLoadHelper.addLoadOnceListener(myPostsRv) {
            viewModel.loadHotList(this@SoCommunityActivity, whoId,
                whoId == UserManager.getUser().uid, false) { hasM ->
                it.set(false)
                postsNumTv.text = hasM.toString()
            }
        }

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE keeps items in the columns they were first laid out in, instead of
        // shifting them to fill gaps while scrolling.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        myPostsRv.layoutManager = layoutManager
        myPostsRv.addItemDecoration(WaterfallItemDecoration())


        // 2131493277: item layout resource
        val adapter = object : SoCommunityAdapter(this@SoCommunityActivity, 2131493277) {



            // Column width in px, using integer division; for example, a 1080 px screen at 3x
            // density gives (1080 − 120) / 2 = 480.
            val mWidth = (ScreenUtils.getScreenWidth()-ScreenUtils.dpToPx(40f))/2
            // Only the top corners are rounded, by 10 dp.
            val cornerStyle = GlideCorner(ScreenUtils.dpToPx(10f), 0, GlideCorner.CornerType.TOP)

            // Listeners receive this adapter, which exposes the activity.
            override fun bindListeners(holder: RcycViewHolder) {
                holder.setOnClickListener(holder.getView(R.id.item), SoCommunityItemClickListener(this))
                holder.setOnClickListener(holder.getView(R.id.look), SoCommunityItemOpenListener(this))
                holder.setOnClickListener(holder.getView(R.id.zan), CommentLikeListener(this, holder))
            }

            override fun bindItem(holder: RcycViewHolder, data: CmtPost, position: Int) {

                // postType 1 means approved, 2 means rejected, and any other value means pending.
                val state = when(data.postType) {
                    1 -> "审核通过"
                    2 -> "审核失败"
                    else -> "审核中..."
                }

                // Badges are hidden on another user's page, but the calls below still set the
                // hidden view's content.
                if(whoId != UserManager.getUser().uid) {
                    holder.setVisible(R.id.state, false)
                }

                holder.setText(R.id.state, state)
                // The background is a translucent (alpha 102 of 255) red for rejected posts and
                // green otherwise.
                holder.setBackgroundColor(R.id.state, if (data.postType == 2) Color.argb(102, 229, 18, 95) else Color.argb(102, 4, 188, 60))
                // Green text only for the pending label, because only it contains "..."; the other
                // labels get red text.
                holder.setTextColor(R.id.state, if (state.contains("...")) Color.rgb(4, 188, 60) else Color.rgb(229, 18, 95))

                holder.setText(R.id.text, data.postName)
                holder.setText(R.id.des_text, data.postContent)
                // The like view shows postHot, and its left icon depends on whether data.type is
                // 1.
                holder.setText(R.id.zan, data.postHot.toString())
                holder.setText(R.id.look, data.commentNum.toString())
                // 2131624018 / 2131624017: liked / not liked icon resources
                holder.getView<TextView>(R.id.zan).setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(holder.itemView.context,
                        if(data.type == 1) 2131624018 else 2131624017
                    ),
                    null,
                    null,
                    null
                )

                val imageView = holder.getView<ScaleImageView>(R.id.image)

                // Forces center-crop on recycled views that may have a different scale type.
                if(imageView.scaleType != ImageView.ScaleType.CENTER_CROP) {
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }

                // Images are capped at three column widths, for example 480 → 1440 px.
                imageView.maxHeight = mWidth*3
                Log.d("sdd", "height: ${imageView.maxHeight}")
                // Here it is width/height. Before the view is measured, its inner width is 0, so
                // mWidth is used instead; for example, 480 with a ratio of 0.75 gives a height of
                // 640 plus vertical padding.
                data.ratio?.let {
                    val actual = imageView.measuredWidth-imageView.paddingLeft-imageView.paddingRight
                    val ratio = if(actual == 0) mWidth else actual
                    imageView.setAspectRatio(ratio, (ratio/it.toFloat()).roundToInt()+imageView.paddingTop+imageView.paddingBottom)
                }

                // ImageRatioListener2 gets the post and view when the load resolves. The target
                // size uses the view's current width and the height cap, and the disk cache keeps
                // the center-cropped, top-rounded result.
                Glide.with(holder.itemView.context)
                    .asDrawable()
                    .load(data.postImg)
                    .listener(ImageRatioListener2(data, imageView))
                    .override(imageView.width, imageView.maxHeight)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .apply(RequestOptions().placeholder(2131624104).transform(cornerStyle))
                    .into(imageView)


            }

        }

        myPostsRv.adapter = adapter

        // Every list emitted by commentList is handed to this adapter through CmtPostsObserver.
        viewModel.commentList.observe(this@SoCommunityActivity, CmtPostsObserver(adapter))

    }

    /**
     * Uses the same uid comparison as the badges and follow button.
     */
    override fun getPageTitle(): String = if(whoId == UserManager.getUser().uid) "我的社区" else "TA的社区"

    override fun getLayoutId(): Int = R.layout.my_community_activity

}

/**
 * The community posts adapter; its listeners reach the activity through it.
 */
open class SoCommunityAdapter(val activity: SoCommunityActivity, layoutId: Int) : RcycCmmAdapter<CmtPost>(activity, layoutId)

/**
 * The same adapter, under the name the like listener uses.
 */
typealias SoCommunityItemAdapter = SoCommunityAdapter
