/*
 * Shows one page of profit records for a type read from the fragment arguments. A "type" argument
 * of 0 requests type 0. Any other value, or a missing argument, requests type 1. When the response
 * succeeds with state 0 and its list is not empty, the records are appended to the adapter. Each
 * row shows the order number, the pay time, the commission and one of two transfer-status labels.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ShopRepoModule
import com.base.mvvmcore.ui.BaseFragment
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.ProfitAB
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.CommonVM

class ProfitABFragment:BaseFragment() {
    override fun getLayoutResource() = R.layout.fragment_profit_a_b

    private lateinit var vm:CommonVM
    override fun initView(view: View) {
        val factory = object :ViewModelProvider.Factory{
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return CommonVM(ShopRepoModule.getShopRepository()) as T
            }
        }
        vm = ViewModelProvider(this,factory).get(CommonVM::class.java)
        // This is null when the argument is missing, and a non-numeric string makes toInt throw.
        var type:Int?=arguments?.getString("type")?.toInt()

        val rv_profit = view.findViewById<RecyclerView>(R.id.profitRv)

        rv_profit.layoutManager = LinearLayoutManager(context)
        val profitABAdapter = object : RcycCmmAdapter<ProfitAB>(context,R.layout.item_profit_ab) {
            override fun bindItem(
                holder: RcycViewHolder,
                item: ProfitAB,
                position: Int
            ) {
                Log.d("kkk", "bind: $item")
                holder.setText(R.id.tv_order_no,"订单编号："+item.orderUuid)
                holder.setText(R.id.tv_date,item.payTime)
                holder.setText(R.id.tv_preview_money,""+item.byCommission)
                // Only isSuccess 0 gives the first label; every other value gives the second.
                holder.setText(R.id.tv_status, if (item.isSuccess==0) "待转入" else "已转入")
            }

            override fun bindHolder(holder: RcycViewHolder) {
            }

        }
        rv_profit.adapter = profitABAdapter
        // The request is given page 1. The local variable is incremented only after a response
        // succeeds with state 0.
        var page = 1
        var type2 = 1
        // For example, type null becomes 1, type 0 becomes 0, and type 3 becomes 1.
        if (type == 0){
            type2 = 0
        }
        vm.loadProfitAB(viewLifecycleOwner,page,type2){res->
            if (res.status.isSuccessful){
                res.data?.takeIf { it.state==0 }?.let {
                    page++
                    res.data?.data?.let {
                        // A null or empty list adds nothing. Otherwise addData is called with the
                        // records, rather than setData as in the orders list.
                        it.list?.takeIf {list->
                            list.isNotEmpty()
                        }?.let { list->
                            profitABAdapter.addData(list)
                        }

                    }
                }
            }
        }

    }

    override fun getTransactionTag() = "ab_profit"

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
