/*
 * Lists team members matching a search key, each with a level badge, member count, phone, invite
 * code and rounded avatar. The key is stored in the fragment's arguments, so the no-argument
 * constructor used when the system recreates the fragment still reads the same key. initView
 * builds a CommonVM and starts loading page type 0 for the key. initData then attaches the adapter
 * and observes fans. That observer is attached after the load begins, but LiveData hands its
 * current value to a new active observer, so an early result still reaches the adapter.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ShopRepoModule
import app.home.recommend.SearchProfitObserver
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

/**
 * The search key comes through the constructor and stays in the arguments, so the fragment the
 * system restores reads the same key when its view is built.
 */
class SearchProfitFragment : BaseFragment {
    lateinit var commonViewModel: CommonVM
    /**
     * The key is read again on each access. requireArguments throws IllegalStateException when no
     * arguments are set. A missing key yields an empty string.
     */
    private val searchKey: String get() = requireArguments().getString("search_key", "")

    /**
     * The system uses this constructor on recreation; the arguments come back restored, so
     * searchKey still resolves.
     */
    constructor() : super()

    constructor(searchKey: String) : super() {
        arguments = Bundle().apply { putString("search_key", searchKey) }
    }

    override fun initView(view: View) {
        val factory =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                // Like the goods screen, the factory ignores modelClass and returns a CommonVM on
                // the shop repository through an unchecked cast.
                override fun <T : ViewModel?> create(modelClass: Class<T>): T =
                    CommonVM(
                        ShopRepoModule.getShopRepository()
                    ) as T
            })

        commonViewModel = factory[CommonVM::class.java]
        searchRecycler = view.findViewById(R.id.search_rv)
        // This must run after viewLifecycleOwner exists, which is true inside initView.
        commonViewModel.loadPageByType(viewLifecycleOwner, 0, searchKey)
        initData()
    }

    override fun getLayoutResource(): Int {
        return R.layout.search_profit_fragment
    }

    override fun getTransactionTag(): String {
        return "search"
    }

    fun initData() {
        searchRecycler.layoutManager = LinearLayoutManager(context)
        val adapter: RcycCmmAdapter<Fans> =
            object : RcycCmmAdapter<Fans>(context, R.layout.shop_team_fans) {
                override fun onViewHolderCreated(holder: RcycViewHolder) {}
                override fun onBind(holder: RcycViewHolder, t: Fans, position: Int) {
                    holder.setText(R.id.user_name, t.nick)
                    // Only userType 1 or 2 gets the team_tag background; all other values get a
                    // transparent one.
                    holder.setBackgroundRes(
                        R.id.shop_level,
                        if (t.userType == 1 || t.userType == 2) R.mipmap.team_tag else R.mipmap.transparent
                    )
                    var tit = ""
                    // Types 1 to 5 each map to a fixed label, and any other value leaves the label
                    // empty. Example: userType 3 gets a label but, by the check above, a
                    // transparent background.
                    when (t.userType) {
                        1 -> tit = "普通店主"
                        2 -> tit = "金牌店主"
                        3 -> tit = "钻石店主"
                        4 -> tit = "KPI钻石"
                        5 -> tit = "头号玩家"
                    }
                    holder.setText(R.id.shop_level, tit)
                    // newTeam is shown through toString, so a numeric count appears as its plain
                    // digits.
                    holder.setText(R.id.user_num, t.newTeam.toString())
                    holder.setText(R.id.user_tel, t.phone)
                    holder.setText(R.id.user_code, "邀请码：" + t.inCode)
                    val circleImageView =
                        holder.getIv<ImageView>(R.id.user_avatar)
                    // The avatar loads at original size with corners rounded at 23dp converted to
                    // pixels. The placeholder shows until the image arrives.
                    Glide.with(holder.itemView.context)
                        .load(t.icon)
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.ic_default_corner)
                                .override(Int.MIN_VALUE)
                                .transform(
                                    RoundedCorners(
                                        ScreenUtils.dpToPx(23f)
                                    )
                                )
                        )
                        .into(circleImageView)
                }
            }
        searchRecycler.adapter = adapter
        // The observer is tied to the view lifecycle, so it is detached when the view is
        // destroyed.
        commonViewModel.fans.observe(viewLifecycleOwner, SearchProfitObserver<Any>(adapter))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Assigned in initView before initData runs, so initData must not be called earlier.
     */
    lateinit var searchRecycler: RecyclerView
}

/**
 * The fans search adapter.
 */
typealias SearchProfitAdapter = RcycCmmAdapter<Fans>
