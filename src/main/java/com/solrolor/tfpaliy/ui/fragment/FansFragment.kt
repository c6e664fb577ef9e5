/*
 * Shows a paged list of fans of one type, taken from the "type" argument and parsed to Int. It
 * builds a CommonVM through a factory and fills a RecyclerView through an adapter. Each row shows
 * a fan's nick, team size, time, avatar and an editable remark wired to a listener. The first page
 * loads directly; later pages load when ScrollLoadHelper fires at the list end. Both paths share
 * `page`, which advances only when a non-empty list arrives, so an empty or failed response leaves
 * the same page to be requested again.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ShopRepoModule
import app.home.recommend.FansRemarkListener
import app.util.ScreenUtils
import app.util.ScrollLoadHelper
import com.base.mvvmcore.ui.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.CommonVM

/**
 * 描述:粉丝列表
 */
class FansFragment:BaseFragment() {

    override fun getLayoutResource(): Int = R.layout.fragment_fans

    override fun getTransactionTag(): String  = "fans"


    lateinit var viewModel: CommonVM

    // 下一次要加载的页码
    private var page = 1


    override fun initView(view: View) {
        // Null when the arguments or the key are missing, which makes the later `type!!` throw
        // NullPointerException. A non-numeric string throws NumberFormatException here.
        val type =  arguments?.getString("type")?.toInt()

        val factory = object :ViewModelProvider.Factory{
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
              return  CommonVM(ShopRepoModule.getShopRepository()) as T
            }
        }
        // The factory ignores modelClass and always returns CommonVM; ViewModelProvider calls it
        // only when this fragment has no stored instance.
        viewModel = ViewModelProvider(this, factory).get(CommonVM::class.java)

        val fansRv = view.findViewById<RecyclerView>(R.id.fans_rv)
        fansRv.layoutManager = LinearLayoutManager(context)

        // `this` inside the adapter is passed to FansRemarkListener together with the row's remark
        // EditText, so the listener reaches the fragment through the adapter.
        val adapter = object : FansAdapter(this, R.layout.item_rcyc_fans) {
            override fun setListener(holder: RcycViewHolder) {
                val et = holder.getView(R.id.fans_remark) as AppCompatEditText
                holder.setListener(
                    et,
                    FansRemarkListener(
                        this,
                        et
                    )
                )
            }

            // newTeam 3 shows "3人". The nick gets a left icon: userType above 0 picks fans_invi,
            // and 0 or below picks fans_regi.
            override fun bind(holder: RcycViewHolder, fans: Fans, pos: Int) {
                holder.setText(R.id.tv_nick, fans.nick)
                holder.setText(R.id.tv_team, fans.newTeam.toString() + "人")
                holder.setText(R.id.tv_time, fans.createTime)

                holder.setText(R.id.fans_remark, fans.reserve)

                (holder.getView(R.id.tv_nick) as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        if (fans.userType > 0) R.mipmap.fans_invi else R.mipmap.fans_regi
                    ), null, null, null
                )

                // The avatar shows ic_head_default until loaded, and its corners are rounded by
                // 23dp converted to pixels.
                Glide.with(holder.itemView.context)
                    .load(fans.icon)
                    .apply(
                        RequestOptions()
                            .placeholder(R.mipmap.ic_head_default)
                            .override(Int.MIN_VALUE)
                            .transform(RoundedCorners(ScreenUtils.dpToPx(23f)))
                    )
                    .into(holder.getView(R.id.iv_head) as ImageView)

            }
        }
        fansRv.adapter = adapter

        //上拉加载
        ScrollLoadHelper.addLoadOnceListener(fansRv) { hasMore ->
            viewModel.loadFansPage(
                lifecycleOwner = viewLifecycleOwner,
                type = type!!,
                page = page,
                completely = {
                    if (it.status.isSuccessful) {
                        // The list sits two levels inside the response. Example: after the first
                        // load page is 2, the scroll request asks for 2, and a non-empty reply
                        // appends rows and moves page to 3. hasMore is set to false after every
                        // response, whatever its outcome.
                        val list = it.data?.data?.list
                        if (null != list && list.isNotEmpty()) {
                            page++
                            adapter.addData(list)
                        }
                    }
                    hasMore.set(false)
                }
            )
        }
        // The scroll listener reads `page` when it fires, not when it is registered, so it sees
        // the value left by this first load.
        page = 1
        //数据加载
        viewModel.loadFansPage(lifecycleOwner = viewLifecycleOwner, page = page, type = type!!, completely = {
            if (it.status.isSuccessful) {
                // Same handling as the scroll path, but this first load never touches hasMore.
                val list = it.data?.data?.list
                if (null != list && list.isNotEmpty()) {
                    page++
                    adapter.addData(list)
                }
            }

        })


    }




    override fun onDestroyView() {
        super.onDestroyView()

    }
}

/**
 * The fans adapter; its listeners reach the fragment through it.
 */
open class FansAdapter(val fragment: FansFragment, layoutId: Int) : RcycCmmAdapter<Fans>(fragment.context, layoutId)
