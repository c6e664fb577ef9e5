/*
 * Shows a fan list with a pair of tabs. initView creates a CommonVM, asks it for page data with
 * loadPageByType, and binds Fans rows into a RecyclerView. Rows come from two observed streams,
 * fans and secondaryFans, each handed to its own observer class that receives the same adapter, so
 * both streams feed one list. The search icon and both tabs get listener objects that are passed
 * this fragment, and each tab listener also gets both tab TextViews so it can act on the pair.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ShopRepoModule
import app.home.recommend.ProfitFansListObserver
import app.home.recommend.ProfitFansObserver
import app.home.recommend.ProfitTabClick
import app.home.recommend.ProfitTabClickListener
import app.home.recommend.SearchOpenClickListener
import app.util.ScreenUtils
import com.base.mvvmcore.ui.BaseFragment
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.CommonVM
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ProfitDFragment : BaseFragment() {

    lateinit var vm: CommonVM

    override fun getTransactionTag(): String = "d_profit"

    override fun getLayoutResource(): Int = R.layout.ph_fragment_d

    override fun initView(view: View) {
        // The factory ignores modelClass and always returns a CommonVM built on the shop
        // repository; the cast is valid only because get requests CommonVM.
        vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                return CommonVM(ShopRepoModule.getShopRepository()) as U
            }
        }).get(CommonVM::class.java)
        // The load starts before the observers below are attached; an observer added later with a
        // lifecycle owner receives the latest value once active, so a result that arrives first is
        // still shown.
        vm.loadPageByType(viewLifecycleOwner, 0, null)
        var profitRv = view.findViewById<RecyclerView>(R.id.profitRv)
        profitRv.layoutManager = LinearLayoutManager(context)
        var rcycCmmAdapter = object : RcycCmmAdapter<Fans>(context, R.layout.ph_rcyc_item_d){
            override fun bindHolder(holder: RcycViewHolder) {

            }

            override fun bindItem(holder: RcycViewHolder, t: Fans, position: Int) {
                holder.setText(R.id.user, t.nick)
                // User types 1 and 2 use the dark text colour, and all others use the pink one.
                // For example, userType 3 shows the diamond shop owner label in pink, while an
                // unknown type shows an empty label, also in pink.
                holder.setTextColorRes(R.id.quality, if (t.userType == 1 || t.userType == 2) R.color.color_272A35 else R.color.app_pink)
                holder.setText(R.id.quality, when (t.userType) {
                    5 -> "头号玩家"
                    4 -> "KPI钻石"
                    3 -> "钻石店主"
                    2 -> "金牌店主"
                    1 -> "普通店主"
                    else -> ""
                })
                holder.setText(R.id.count, "${t.newTeam}")
                holder.setText(R.id.phone, t.phone)
                holder.setText(R.id.type, "邀请码：${t.inCode}")
                // Int.MIN_VALUE is Glide's original-size marker, so the image is not scaled to the
                // view size. Corners are rounded with a 23 dp radius converted to pixels, and the
                // header placeholder shows while loading.
                Glide.with(holder.itemView.context).load(t.icon)
                    .apply(RequestOptions().placeholder(R.mipmap.ic_top_header).override(Int.MIN_VALUE)
                        .transform(RoundedCorners(ScreenUtils.dpToPx(23f))))
                    .into(holder.findView(R.id.iv))
            }
        }
        profitRv.adapter = rcycCmmAdapter
        vm.fans.observe(viewLifecycleOwner, ProfitFansObserver(rcycCmmAdapter))
        vm.secondaryFans.observe(viewLifecycleOwner, ProfitFansListObserver(rcycCmmAdapter))

        var firstTab = view.findViewById<TextView>(R.id.tv_first_tab)
        var secondTab = view.findViewById<TextView>(R.id.tv_second_tab)
        view.findViewById<View>(R.id.iv_search).setOnClickListener(SearchOpenClickListener(this))
        firstTab.setOnClickListener(ProfitTabClickListener(this, firstTab, secondTab))
        secondTab.setOnClickListener(ProfitTabClick(this, firstTab, secondTab))
    }
}
