/*
 * Shows a list of orders in a RecyclerView, loading them through a CommonVM built on the shop
 * repository. After the adapter is attached, diffCats reads the shared companion orderType to
 * choose one of six loaders. It passes tabIndex from the arguments and, when the response succeeds
 * with state 0, replaces the adapter's data. The same orderType also decides which set of status
 * labels bindItem uses. Events on the "choose_order_type" channel are passed to a
 * CategoryObserver, which gets this fragment and the view model.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ShopRepoModule
import app.home.recommend.CategoryObserver
import app.home.recommend.LogisticsClickListener
import com.base.mvvmcore.ui.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.CommonVM
import com.solrolor.tfpaliy.widget.view.rcyc.decoration.DividerItemDecoration
import com.bumptech.glide.Glide

class OrdersFragment:BaseFragment() {
    /**
     * Parsed once, on first use, from the "order_type" string argument. It is null when the
     * argument or bundle is missing, and a non-numeric string makes toInt throw. Every loader
     * receives it as tabIndex ?: 0.
     */
    private val tabIndex by lazy { arguments?.getString("order_type")?.toInt() }

    override fun getLayoutResource() = R.layout.fragment_orders

    override fun initView(view: View) {
        val rv_orders = view.findViewById<RecyclerView>(R.id.orderRv)

        // The factory ignores modelClass and always builds a CommonVM, so the unchecked cast holds
        // only when CommonVM is requested, as it is below.
        val factory = object :ViewModelProvider.Factory{
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return CommonVM(ShopRepoModule.getShopRepository()) as T
            }
        }
        // The view model is scoped to this fragment, so one instance serves every view this
        // fragment creates while it lives.
        val viewModel = ViewModelProvider(this,factory).get(CommonVM::class.java)

        val linearLayoutManager = LinearLayoutManager(context)
        rv_orders.addItemDecoration(DividerItemDecoration(context,1,false))
        rv_orders.layoutManager = linearLayoutManager
        // The adapter must be assigned before diffCats runs, because the load callbacks call
        // adapter.setData on this lateinit property.
        adapter = object :RcycCmmAdapter<Order>(context,R.layout.item_orders){
            override fun bindItem(holder: RcycViewHolder, item: Order, position: Int) {
                holder.setText(R.id.tv_order_no,item.orderUuid)
                holder.setText(R.id.tv_price,"￥"+item.price)
                holder.setText(R.id.name,item.name)
                holder.setText(R.id.tv_pay_time,"下单时间："+item.payTime)
                // Each of these three views is hidden when its field is null. The text below is
                // set whether or not the view is shown.
                holder.setVisible(R.id.tv_from,item.byUid!=null)
                holder.setVisible(R.id.tv_do_time,item.doTime!=null)
                holder.setVisible(R.id.tv_preview_money,item.byCommission!=null)
                holder.setText(R.id.tv_from,"来源："+item.byUid)
                holder.setText(R.id.tv_preview_money,"预计收入￥"+item.byCommission)
                holder.setText(R.id.tv_do_time,"下单时间："+item.doTime)
                // An orderType of 4, 5 or 6 gives the six-state label set, where an unknown type
                // shows empty text. An orderType of 1 to 3 gives three labels: for example,
                // item.type 7 falls to the else branch and shows "已失效".
                if (orderType>3){
                    holder.setEnabled(2131297597,true)
                    val status = when(item.type){
                        0-> "待付款"
                        1-> "待发货"
                        2->"待收货"
                        3->"已完成"
                        4->"已取消"
                        5->"已关闭"
                        else-> ""
                    }
                    holder.setText(R.id.tv_status,status)
                }else{
                    val status = when(item.type){
                        0-> "已付款"
                        1-> "已结算"
                        else-> "已失效"
                    }
                    holder.setText(R.id.tv_status,status)
                }
                Glide.with(holder.itemView.context).load(item.img).into(holder.getView(R.id.iv) as ImageView)
            }

            override fun bindHolder(holder: RcycViewHolder) {
                // Each holder gets one click listener on its item view when it is created, built
                // from this adapter and that holder.
                holder.setItemClickListener(holder.itemView,LogisticsClickListener(this,holder))
            }


        }
        rv_orders.adapter = adapter
        diffCats(viewModel)
        // Events on the "choose_order_type" channel go to CategoryObserver with this fragment and
        // view model. Delivery follows this fragment's view lifecycle.
        LiveEventBus.get("choose_order_type",Int::class.java).observe(viewLifecycleOwner, CategoryObserver(this,viewModel))
    }

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var adapter:RcycCmmAdapter<Order>

    /**
     * The method returns at once if the fragment is detached. An orderType outside 1 to 6 matches
     * no branch and loads nothing. Each branch observes with viewLifecycleOwner, so it must run
     * while the fragment's view exists. Failed responses, or a state other than 0, leave the
     * current list unchanged.
     */
    fun diffCats(viewModel: CommonVM) {
        if (isDetached) return
        when(orderType){
            1->{
                viewModel.loadOrders(viewLifecycleOwner,tabIndex?:0,false){ response->
                    if (response.status.isSuccessful){
                        response.data?.takeIf { it.state==0 }?.let {
                            response.data?.data?.let { data->
                                adapter.setData(data.list)
                            }
                        }
                    }
                }
            }
            2->{
                viewModel.loadPaidOrders(viewLifecycleOwner,tabIndex?:0,false){ response->
                    if (response.status.isSuccessful){
                        response.data?.takeIf { it.state==0 }?.let {
                            response.data?.data?.let { data->
                                adapter.setData(data.list)
                            }
                        }
                    }
                }
            }
            3->{
                viewModel.loadSettledOrders(viewLifecycleOwner,tabIndex?:0,false){ response->
                    if (response.status.isSuccessful){
                        response.data?.takeIf { it.state==0 }?.let {
                            response.data?.data?.let { data->
                                adapter.setData(data.list)
                            }
                        }
                    }
                }
            }
            4->{
                viewModel.loadInvalidOrders(viewLifecycleOwner,tabIndex?:0,false){ response->
                    if (response.status.isSuccessful){
                        response.data?.takeIf { it.state==0 }?.let {
                            response.data?.data?.let { data->
                                adapter.setData(data.list)
                            }
                        }
                    }
                }
            }
            5->{
                viewModel.loadRefundOrders(viewLifecycleOwner,tabIndex?:0,false){ response->
                    if (response.status.isSuccessful){
                        response.data?.takeIf { it.state==0 }?.let {
                            response.data?.data?.let { data->
                                adapter.setData(data.list)
                            }
                        }
                    }
                }
            }
            6->{
                viewModel.loadTeamOrders(viewLifecycleOwner,tabIndex?:0,false){ response->
                    if (response.status.isSuccessful){
                        response.data?.takeIf { it.state==0 }?.let {
                            response.data?.data?.let { data->
                                adapter.setData(data.list)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object{
        /**
         * This one value is shared by every OrdersFragment instance. It is read both when choosing
         * the loader and when choosing the status labels in bindItem.
         */
        var orderType = 1
    }

    override fun getTransactionTag() = "orders"

    override fun onDestroyView() {
        super.onDestroyView()

    }

}

/**
 * The orders adapter.
 */
typealias OrdersAdapter = RcycCmmAdapter<Order>
