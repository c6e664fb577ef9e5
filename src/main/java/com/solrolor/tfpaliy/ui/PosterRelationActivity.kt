/*
 * Lists users tied to the user id in the "who_id" extra: that user's fans when "is_fans" is true,
 * otherwise the users they follow. BaseActivity supplies mBinding and calls the createVM, initView
 * and getPageTitle hooks; initView reads viewModel, so createVM must have assigned it first. The
 * row adapter sets the action label, nick and avatar for each CPoster, and its click listeners
 * receive the adapter, which exposes the activity and, through getViewModel, the view model. Rows
 * arrive from a view model callback and reach the list through adapter.setData.
 */
package com.solrolor.tfpaliy.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.PosterFollowClickListener
import app.listener.PosterProfileClickListener
import app.data.repository.ShopRepoModule
import app.session.UserManager
import app.core.common.util.dp2px
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.CPoster
import com.solrolor.tfpaliy.databinding.CollectPostsActivityBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class PosterRelationActivity : BaseActivity<CollectPostsActivityBinding>(){
    private lateinit var viewModel: CommunityVM
    /**
     * Read once from the intent on first use; defaults to false, which selects the following mode.
     */
    val isFans by lazy {
        this.intent.getBooleanExtra("is_fans",false)
    }
    /**
     * Null when the extra is missing; the value is passed as it is to the load calls and compared
     * in getPageTitle.
     */
    val whoId by lazy {
        this.intent.getStringExtra("who_id")
    }
    override fun getLayoutId(): Int {
        return R.layout.collect_posts_activity
    }

    override fun initView() {

        val list = mBinding.listRv
        list.layoutManager = LinearLayoutManager(this)

        val adapter = object : PosterRelationAdapter(this, R.layout.rcyc_postor_item) {
            override fun convert(holder: RcycViewHolder, poster: CPoster, position: Int) {
                // In fans mode type 1 shows the mutual follow label and any other type shows the
                // follow action; in following mode every row shows the followed label.
                if(isFans){
                    holder.getView<TextView>(R.id.action_tv).text = if(poster.type == 1) "已互关" else "+关注"
                }else{
                    holder.getView<TextView>(R.id.action_tv).text = "已关注"
                }
                holder.setText(R.id.tv_name,poster.nick)

                // Int.MIN_VALUE is Glide's original size marker, so the avatar is not resized;
                // corners are rounded by 20 dp converted to pixels, with a placeholder while
                // loading.
                Glide.with(holder.itemView.context)
                    .load(poster.icon)
                    .apply(RequestOptions().placeholder(R.mipmap.im_avatar).override(Int.MIN_VALUE).transform(RoundedCorners(20f.dp2px)))
                    .into(holder.getView<ImageView>(R.id.header))
            }

            // Inside this object expression "this" is the adapter itself, so each listener reaches
            // the activity through its activity property.
            override fun bindListeners(holder: RcycViewHolder) {
                holder.getView<TextView>(R.id.action_tv).let {
                    holder.setOnClickListener(it,PosterFollowClickListener(this, it))
                }
                holder.setOnClickListener(holder.itemView,PosterProfileClickListener(this))
            }
        }
        list.adapter = adapter
        // Fans are fetched with loadPosters and followed users with loadVideos; in both cases only
        // a successful status updates the rows, and a null list is passed on to setData unchanged.
        if(isFans){
            viewModel.loadPosters(this,whoId) {
                if(it.status.isSuccessful){
                    val result = it.data?.data
                    adapter.setData(result?.list)
                }
            }
        }else{
            viewModel.loadVideos(this,whoId) {
                if(it.status.isSuccessful){
                    val result = it.data?.data
                    adapter.setData(result?.list)
                }
            }
        }
    }

    override fun getPageTitle(): String {
        // The prefix depends on whether whoId equals the signed-in user's uid; a null whoId never
        // matches a uid.
        val who = if(whoId == UserManager.getUser().uid) "我" else "TA"
        return who + if(isFans) "的粉丝" else "关注的人"
    }

    override fun createVM() {
        val factory = object : ViewModelProvider.Factory{
            override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                return CommunityVM(ShopRepoModule.getShopRepository()) as U
            }
        }
        this.viewModel = ViewModelProvider(this,factory).get(CommunityVM::class.java)
    }

    /**
     * Exposes the private view model to code holding the activity, such as the row listeners.
     */
    fun getViewModel(): CommunityVM {
        return viewModel
    }
}

/**
 * The follow list adapter; its listeners reach the activity through it.
 */
open class PosterRelationAdapter(val activity: PosterRelationActivity, layoutId: Int) : RcycCmmAdapter<CPoster>(activity, layoutId)
