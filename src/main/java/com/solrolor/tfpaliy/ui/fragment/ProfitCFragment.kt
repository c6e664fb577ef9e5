/*
 * Shows a list of ProfitC entries. initView builds a CommonVM over the shop repository, attaches a
 * vertical RecyclerView with an inline adapter, and requests one page through loadProfitC. The
 * callback passes the returned list to the adapter only when the response status is successful,
 * the payload state is 0 and the list is non-empty. Each row then shows the creation time, the
 * applied quota, and a status label and action label derived from the status.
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
import com.solrolor.tfpaliy.data.entry.ProfitC
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.CommonVM

class ProfitCFragment : BaseFragment() {

    lateinit var vm: CommonVM

    override fun getTransactionTag(): String = "c_profit"

    override fun getLayoutResource(): Int = R.layout.ph_fragment_c

    override fun initView(view: View) {
        // The factory ignores modelClass and always builds a CommonVM, so the unchecked cast holds
        // only because get asks for CommonVM; the provider keeps that instance scoped to this
        // fragment.
        vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                return CommonVM(ShopRepoModule.getShopRepository()) as U
            }
        }).get(CommonVM::class.java)
        var profitRv = view.findViewById<RecyclerView>(R.id.profitRv)
        profitRv.layoutManager = LinearLayoutManager(context)
        val adapter = object : RcycCmmAdapter<ProfitC>(context, R.layout.ph_rcyc_item_c){
            override fun bindHolder(holder: RcycViewHolder) {

            }

            override fun bindItem(holder: RcycViewHolder, profitC: ProfitC, position: Int) {
                Log.d("kkk", "bind: ${profitC}")
                holder.setText(R.id.time, profitC.createTime)
                holder.setText(2131296587, "${profitC.applyQuota}")
                // Status 2 reads as transferred in, 1 as awaiting transfer, and any other value,
                // including 0, as awaiting application.
                holder.setText(R.id.status,  when(profitC.status){
                     2 -> "已转入"
                     1 -> "待转入"
                    else -> "待申请"
                });
                // Only status 0 offers the apply action; every other status offers viewing the
                // application, matching the label set just above.
                holder.setText(R.id.operation, if (profitC.status == 0) "申请" else "查看申请")
            }
        }
        profitRv.adapter = adapter
        // page counter, advanced after each successful load
        var page = 1
        vm.loadProfitC(viewLifecycleOwner, page){
            if (it.status.isSuccessful){
               if (it.data?.state == 0){
                   page += 1
                   it.data?.data?.list?.let { if(it.isNotEmpty()){
                       adapter.addItems(it)
                   } }
               }
            }
        }
    }
}
