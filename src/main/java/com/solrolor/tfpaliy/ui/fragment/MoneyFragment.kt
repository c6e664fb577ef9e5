/*
 * Builds the money screen: it creates a MoneyVM over the shop repository, sizes a spacer to the
 * status bar, starts a gift load, and shows the results in a RecyclerView whose adapter also wires
 * the header's four buttons. Gifts reach the adapter through the viewModel.gifts LiveData and
 * GiftListObserver. Login-state callbacks show or hide the root and start banner and user
 * observation. A token-change subscription lives for the whole fragment object and is disposed in
 * onDestroy.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.repository.ShopRepoModule
import app.session.UserManager
import app.home.recommend.BulkPromoClickListener
import app.home.recommend.EarnProfitClickListener
import app.home.recommend.GiftItemBinder
import app.home.recommend.GiftItemBinder2
import app.home.recommend.GiftListObserver
import app.home.recommend.LightStartClickListener
import app.home.recommend.LoginClickListener
import app.home.recommend.MoneyRefreshConsumer
import app.home.recommend.MoneyRefreshListener
import app.home.recommend.OneKeyShareClickListener
import app.util.ui.ActivityUiHelper
import com.base.mvvmcore.ui.BaseFragment
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Gift
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.MoneyVM

class MoneyFragment : BaseFragment() {

    lateinit var container: View
    private lateinit var capView: View
    lateinit var moneyRv: RecyclerView
    lateinit var viewModel: MoneyVM
    /**
     * The subscription is made when the fragment object is constructed, before initView runs, and
     * each token change goes to MoneyRefreshConsumer with this fragment until onDestroy disposes
     * it.
     */
    val disposable = UserManager.observeTokenChanges().subscribe(MoneyRefreshConsumer(this))

    override fun initView(view: View) {
        container = view
        // The factory ignores modelClass and builds a MoneyVM every time; the unchecked cast holds
        // because the only request below is for MoneyVM.
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return MoneyVM(ShopRepoModule.getShopRepository()) as T
            }
        }
        // A ViewModelProvider scoped to this fragment returns the MoneyVM already stored for it,
        // so the factory runs only on the first request.
        viewModel = ViewModelProvider(this, factory).get(MoneyVM::class.java)
        // This must come after viewModel is assigned, because the login callback calls viewModel
        // and may run straight away.
        bindLoginState(view)

        // The cast requires the spacer's parent to be a LinearLayout; its height becomes the
        // status bar height so the content starts below the bar.
        capView = view.findViewById(R.id.fake_top_cap)
        (capView.layoutParams as LinearLayout.LayoutParams)
                .height = ActivityUiHelper.getStatusBarHeight(activity!!)

        // The load starts before the adapter and observer exist; LiveData hands its latest value
        // to the observer added at the end of initView.
        viewModel.refreshGifts(this, false)

        moneyRv = view.findViewById(R.id.money_rv)
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.moneyRefreshLayout)
        refreshLayout.setOnRefreshListener(MoneyRefreshListener(this, view, refreshLayout))
        moneyRv.layoutManager = LinearLayoutManager(context!!)

        // All four flags start false on each new adapter.
        val adapter = object : GiftAdapter(this) {

            override var bulkPromo = false
            override var earnProfit = false
            override var oneKeyShare = false
            override var lightStart = false

            private val tabs: ArrayList<View> = ArrayList(4)
            private lateinit var sh: View

            override fun registerDelegates() {
                addItemViewDelegate(GiftItemBinder2(this))
                addItemViewDelegate(GiftItemBinder(this))
            }

            override fun bindLayoutEx(holder: RcycViewHolder, t: Gift, position: Int) {
            }

            override fun bindHeadLayout(holder: RcycViewHolder) {
                // only the header item carries the tab views
                if (holder.getView<View>(R.id.giftHeadRoot) != null) {
                    // Clearing first keeps the list at exactly the four views of the most recently
                    // bound header, so a rebind leaves no stale views.
                    tabs.clear()
                    tabs.add(holder.getView(R.id.icon_big_more))
                    tabs.add(holder.getView(R.id.icon_big_self))
                    tabs.add(holder.getView(R.id.icon_big_welfare))
                    tabs.add(holder.getView(R.id.icon_big_collage))
                    sh = holder.getView(R.id.service_hint)
                    holder.getView<View>(R.id.giftBulkTradingBtn).setOnClickListener(BulkPromoClickListener(this, holder))
                    holder.getView<View>(R.id.giftEarnProfitBtn)
                            .setOnClickListener(EarnProfitClickListener(this, holder))
                    holder.getView<View>(R.id.giftOneKeyShareBtn)
                            .setOnClickListener(OneKeyShareClickListener(this, holder))
                    holder.getView<View>(R.id.giftLightStartBtn)
                            .setOnClickListener(LightStartClickListener(this, holder))
                }
            }

            // The header must be bound first, or tabs is empty and the lateinit sh throws.
            // Example: with the self icon's id and disable false, that icon is visible, the other
            // three are invisible and sh is visible. With disable true, all four are invisible and
            // sh is gone.
            override fun setIconChecked(@IdRes id: Int, disable: Boolean) {
                for (view in tabs) {
                    if (view.id == id) {
                        view.visibility = if (disable) View.INVISIBLE else View.VISIBLE
                    } else {
                        view.visibility = View.INVISIBLE
                    }
                }
                sh.visibility = if (disable) View.GONE else View.VISIBLE
            }
        }
        moneyRv.adapter = adapter
        // The list starts empty and is handed with the adapter to GiftListObserver, which receives
        // every gifts update.
        val types = ArrayList<Gift>()
        viewModel.gifts.observe(this, GiftListObserver<Any>(types, adapter))
    }


    /**
     * 监听登录状态变化
     */
    fun bindLoginState(view: View) {
        val moneyRoot = view.findViewById<View>(R.id.moneyFrameLayoutRoot)
        // Every true report starts banner and user observation again. The login button's listener
        // is reset on every report, whatever the state.
        UserManager.observeLoginState {
            if (it) {
                moneyRoot.visibility = View.VISIBLE
                viewModel.observeBanners(this)
                viewModel.observeUser(this)
            } else {
                moneyRoot.visibility = View.INVISIBLE
            }
            view.findViewById<View>(R.id.moneyLoginBtn).setOnClickListener(LoginClickListener(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The token subscription ends here, so refresh events stop reaching this fragment once it
        // is destroyed.
        disposable.dispose()
    }

    override fun getLayoutResource() = R.layout.fragment_money

    override fun getTransactionTag() = "money"
}

/**
 * The gift list adapter. Each of the header's four big buttons toggles its flag here and shows
 * its tab with setIconChecked.
 */
abstract class GiftAdapter(val fragment: MoneyFragment) : RcycCmmAdapter<Gift>(fragment.context) {
    abstract var bulkPromo: Boolean
    abstract var earnProfit: Boolean
    abstract var oneKeyShare: Boolean
    abstract var lightStart: Boolean

    abstract fun setIconChecked(@IdRes id: Int, disable: Boolean)
}

/**
 * The same adapter, under the name the header's listeners use.
 */
typealias MoneyAdapter = GiftAdapter
