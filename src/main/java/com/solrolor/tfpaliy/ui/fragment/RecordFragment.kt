/*
 * Lists ProfitRecord withdrawal entries. initView builds a CommonVM, reads a record filter from
 * the fragment arguments and a type from the host activity's intent, and requests records with
 * loadProfitRecords. The result reaches the adapter only when the call succeeded, the payload
 * state is 0 and the list is non-empty.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ShopRepoModule
import com.base.mvvmcore.ui.BaseFragment
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.ProfitRecord
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.CommonVM

class RecordFragment : BaseFragment() {
    lateinit var vm: CommonVM
    override fun getTransactionTag(): String = "profit_record"

    override fun initView(view: View) {
        vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                return CommonVM(ShopRepoModule.getShopRepository()) as U
            }
        }).get(CommonVM::class.java)
        // The value of "which" is stored as a string and parsed here, so a non-numeric value
        // throws NumberFormatException; a missing argument or bundle gives null.
        val type = arguments?.getString("which")?.toInt()
        // This defaults to 1 when the intent lacks the extra. It is null only when the fragment
        // has no activity, and the !! below turns that into an exception.
        val ntype = activity?.intent?.getIntExtra("type", 1)
        var profitRv = view.findViewById<RecyclerView>(R.id.profitRv)
        profitRv.layoutManager = LinearLayoutManager(context)
        val adapter = object : RcycCmmAdapter<ProfitRecord>(context, R.layout.ph_rcyc_item_record){
            override fun bindHolder(holder: RcycViewHolder) {

            }

            override fun bindItem(holder: RcycViewHolder, record: ProfitRecord, position: Int) {
                holder.setText(R.id.money, "￥${record.money}")
                holder.setText(com.sdk.R.id.time, "${record.createTime}")
                // Status 0 means the withdrawal is in progress, 1 means it succeeded, and any
                // other value means it failed. Only status 0 gets the colour rgb(229,18,95); both
                // other states share grey.
                holder.setText(R.id.status, if (record.status == 0) "提现中" else if (record.status == 1) "提现成功" else "提现失败")
                holder.setTextColor(R.id.status, if (record.status == 0) Color.rgb(229, 18, 95) else Color.rgb(153, 153, 153))
            }

        }
        profitRv.adapter = adapter
        // The filter is shifted down by one: which="2" sends 1, while which="0", a negative value
        // or no argument sends null.
        vm.loadProfitRecords(viewLifecycleOwner, ntype!!, if ( type != null && type > 0) type - 1  else null){
            if (it.status.isSuccessful){
                if (it.data?.state == 0){
                    it.data?.data?.list?.let {
                        if(it.isNotEmpty()){
                            adapter.setItems(it)
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.ph_fragment_c
}
