/*
 * Shows one kind of order in a divided vertical list. The kind is chosen by the shared
 * selectedTab, and the order_type argument is passed to the load. initView builds a CommonVM over
 * the shop repository and an adapter that binds each Order's fields into a row, then calls
 * loadOrders once. loadOrders picks one of six CommonVM loads, and only a successful response with
 * state 0 replaces the adapter's rows.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ShopRepoModule
import app.home.recommend.OrderItemClickListener
import com.base.mvvmcore.ui.BaseFragment
import com.bumptech.glide.Glide
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.CommonVM
import com.solrolor.tfpaliy.widget.view.rcyc.decoration.DividerItemDecoration

class OOrderFragment : BaseFragment() {

    lateinit var adapter: RcycCmmAdapter<Order>
    /**
     * This parses the order_type argument the first time it is read. It is null when there are no
     * arguments or no such key, and toInt throws on a non-numeric string; callers fall back to 0.
     */
    private val tabIndex: Int? by lazy {
        arguments?.getString("order_type")?.toInt()
    }

    companion object {
        /**
         * This is shared by every instance in the process and is read only when loadOrders runs,
         * so changing it later does not reload an existing list. Values 1 to 6 pick a load, and
         * any other value loads nothing.
         */
        var selectedTab = 1
            set(value) {
                field = value
            }
    }

    override fun initView(view: View) {
        val orderRv = view.findViewById<RecyclerView>(R.id.orderRv)
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>) = CommonVM(ShopRepoModule.getShopRepository()) as T
        }
        val commonVM = ViewModelProvider(this, factory).get(CommonVM::class.java)
        val manager = LinearLayoutManager(context)
        orderRv.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL, false))
        orderRv.layoutManager = manager
        adapter = object : RcycCmmAdapter<Order>(context, R.layout.item_money_other_order_item) {

            override fun bindHeadLayout(holder: RcycViewHolder) {
                // The whole item view gets an OrderItemClickListener built with this adapter.
                holder.setOnClickListener(holder.itemView, OrderItemClickListener(this))
            }

            override fun bindLayoutEx(holder: RcycViewHolder, order: Order, position: Int) {
                holder.setText(R.id.orderNumberTv, order.orderUuid)
                holder.setText(R.id.orderPriceTv, "￥${order.price}")
                // The name view is looked up by an id from the io.rong.imlib R class rather than
                // the app's own R.
                holder.setText(io.rong.imlib.R.id.name, order.name)
                holder.setText(R.id.orderPlaceAnOrderTimeTv, "下单时间：${order.payTime}")
                // Each optional row is hidden when its field is null, but its text is still set
                // below. A null byUid, for example, becomes the literal text null inside the
                // hidden view.
                holder.setVisible(R.id.orderFromUidTv, order.byUid != null)
                holder.setVisible(R.id.orderSettlementTimeTv, order.doTime != null)
                holder.setVisible(R.id.orderCalculateIncomeTv, order.byCommission != null)

                holder.setText(R.id.orderFromUidTv, "来源：${order.byUid}")
                holder.setText(R.id.orderCalculateIncomeTv, "预计收入￥${order.byCommission}")
                holder.setText(R.id.orderSettlementTimeTv, "下单时间：${order.doTime}")
                // Type 0 gets the first label; every other value, null included, gets the second.
                holder.setText(R.id.orderState, if (order.type == 0) "已付款" else "已结算")
                // Glide loads order.img into the row's image view under the item's context.
                Glide.with(holder.itemView.context)
                        .load(order.img)
                        .into(holder.getView(R.id.orderGiftIv) as ImageView)
            }
        }
        orderRv.adapter = adapter
        loadOrders(commonVM)
    }

    fun loadOrders(vm: CommonVM) {
        // A detached fragment skips loading, so none of the viewLifecycleOwner calls below are
        // reached.
        if (isDetached) {
            return
        }
        // For example, selectedTab 2 with no order_type argument calls loadTeamSettledOrders with
        // index 0 and false.
        when (selectedTab) {
            1 -> {
                vm.loadTeamPaidOrders(viewLifecycleOwner, tabIndex ?: 0, false, block = {
                    if (it.status.isSuccessful && it.data?.state == 0) {
                        it.data?.data?.also { list ->
                            adapter.setData(list.list)
                        }
                    }
                })
            }
            2 -> {
                vm.loadTeamSettledOrders(viewLifecycleOwner, tabIndex ?: 0, false, block = {
                    if (it.status.isSuccessful && it.data?.state == 0) {
                        it.data?.data?.also { list ->
                            adapter.setData(list.list)
                        }
                    }
                })
            }
            3 -> {
                vm.loadTeamInvalidOrders(viewLifecycleOwner, tabIndex ?: 0, false, block = {
                    if (it.status.isSuccessful && it.data?.state == 0) {
                        it.data?.data?.also { list ->
                            adapter.setData(list.list)
                        }
                    }
                })
            }
            4 -> {
                vm.loadTeamRefundOrders(viewLifecycleOwner, tabIndex ?: 0, false, block = {
                    if (it.status.isSuccessful && it.data?.state == 0) {
                        it.data?.data?.also { list ->
                            adapter.setData(list.list)
                        }
                    }
                })
            }
            5 -> {
                vm.loadFansOrders(viewLifecycleOwner, tabIndex ?: 0, false, block = {
                    if (it.status.isSuccessful && it.data?.state == 0) {
                        it.data?.data?.also { list ->
                            adapter.setData(list.list)
                        }
                    }
                })
            }
            6 -> {
                vm.loadHistoryOrders(viewLifecycleOwner, tabIndex ?: 0, false, block = {
                    if (it.status.isSuccessful && it.data?.state == 0) {
                        it.data?.data?.also { list ->
                            adapter.setData(list.list)
                        }
                    }
                })
            }
        }
    }


    override fun getLayoutResource(): Int = R.layout.fragment_money_other_order_list

    override fun getTransactionTag(): String {
        return "other_orders"
    }

}

/**
 * The other orders adapter.
 */
typealias OrderAdapter = RcycCmmAdapter<Order>
