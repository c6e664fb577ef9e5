/*
 * Searches the user's fans by text and lists them. initView builds a CommonVM over the shop
 * repository and sets up a row adapter. It then gives that adapter to the cancel-text and
 * keyboard-action listeners. The companion's postSearch(activity, adapter) lets callers outside
 * the class run the private postSearch. postSearch sends the trimmed input to loadFansList. On
 * success it fills the adapter and shows tvEmpty only for an empty list. On failure it clears the
 * list and shows tvEmpty.
 */
package com.solrolor.tfpaliy.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.repository.ShopRepoModule
import app.listener.SearchFansBackClickListener
import app.listener.SearchFansEditorActionListener
import app.listener.SearchFansTabClickListener
import app.util.ScreenUtils
import com.base.mvvmcore.ui.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.databinding.SearchFansActivityBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.CommonVM

class SearchFansActivity : BaseActivity<SearchFansActivityBinding>() {
    /**
     * Assigned in initView, so postSearch must not run before initView.
     */
    private lateinit var viewModel: CommonVM
    override fun getPageTitle(): String =
        ""
    override fun getLayoutId(): Int =
        R.layout.search_fans_activity

    override fun initView() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return CommonVM(ShopRepoModule.getShopRepository()) as T
            }

        })[CommonVM::class.java]
        binding.ivSearch.setOnClickListener(SearchFansBackClickListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter: RcycCmmAdapter<Fans> = object : RcycCmmAdapter<Fans>(this, R.layout.item_search_fans) {
            override fun convert(holder: RcycViewHolder, item: Fans, pos: Int) {
                holder.setText(R.id.rcyc_tv_name, item.nick)
                // The team count gets a 人 suffix, e.g. a newTeam of 5 shows "5人".
                holder.setText(R.id.rcyc_tv_num, item.newTeam.toString() + "人")
                holder.setText(R.id.rcyc_tv_unique_days, item.createTime)
                val tv = holder.getView(R.id.rcyc_tv_name) as TextView
                val context = holder.itemView.context
                // A userType above 0 picks the VIP level icon; 0 or below picks the plain one. The
                // icon is drawn at the right end of the name.
                val drawable = ContextCompat.getDrawable(context,
                    if (item.userType > 0) R.mipmap.ic_user_level_vip else R.mipmap.ic_user_level)
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null)
                // Loads the avatar at its original size with 23dp rounded corners, converted to
                // pixels, and default_image as the placeholder.
                Glide.with(context).load(item.icon).apply(RequestOptions().placeholder(R.mipmap.default_image).override(Target.SIZE_ORIGINAL).transform(RoundedCorners(ScreenUtils.dpToPx(23f.toFloat())))).into(holder.getView(R.id.user_icon) as ImageView)
            }

            // No per-holder setup; all binding is done in convert.
            override fun bindHolder(holder: RcycViewHolder) {}
        }
        binding.recyclerView.adapter = adapter
        binding.tvCancel.setOnClickListener(SearchFansTabClickListener(this, adapter))
        binding.etSearch.setOnEditorActionListener(SearchFansEditorActionListener(this, adapter))
    }

    private fun postSearch(adapter: RcycCmmAdapter<Fans>) {
        val edt = binding.etSearch
        val content = edt.text.toString()
        viewModel.loadFansList(this, content.trim()) {
            if (it.status.isSuccessful) {
                val data = it.data?.data
                // A successful response with null data leaves both the list and tvEmpty unchanged.
                if (data != null) {
                    adapter.setData(data)
                    // INVISIBLE hides the empty label but keeps its space in the layout.
                    binding.tvEmpty.setVisibility(if (data.isNotEmpty()) View.INVISIBLE else View.VISIBLE)
                }
            } else {
                adapter.setData(emptyList())
                binding.tvEmpty.setVisibility(View.VISIBLE)
            }
        }
    }

    companion object {
        /**
         * Routes listener objects to the private postSearch for the given activity.
         */
        fun postSearch(activity: SearchFansActivity, adapter: RcycCmmAdapter<Fans>) {
            return activity.postSearch(adapter)
        }
    }

    override fun initData2() {
    }
}

/**
 * The fans search list adapter.
 */
typealias SearchFansAdapter = RcycCmmAdapter<Fans>
