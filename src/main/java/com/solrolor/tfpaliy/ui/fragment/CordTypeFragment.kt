/*
 * Lists score records for the record type given by the string argument "type". initView builds a
 * MesVM through a factory and requests page 1. The result callback writes the total score into the
 * host activity's total_score view and appends any returned records to an adapter. That adapter
 * labels type 1 and type 2 records and shows type 2 values with a minus sign.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.data.repository.ShopRepoModule

import com.base.mvvmcore.ui.BaseFragment
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Score
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.MesVM

class CordTypeFragment : BaseFragment() {
    private lateinit var viewModel: MesVM
    /**
     * Page to request next; it is reset to 1 before loading and advanced only after a non-empty
     * page.
     */
    private var currentPage: Int = 1

    override fun getTransactionTag() = "record"

    override fun getLayoutResource(): Int = R.layout.fragment_cord_contet

    override fun initView(view: View) {
        // Null when the argument is absent, which makes the `type!!` below throw; a non-numeric
        // string throws NumberFormatException here.
        val type = arguments?.getString("type")?.toInt()
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                    @Suppress("UNCHECKED_CAST")
                    return MesVM(ShopRepoModule.getShopRepository()) as U
                }
            }
        )[MesVM::class.java]
        val cordListRV: RecyclerView = view.findViewById(R.id.user_cord_csrv)
        cordListRV.layoutManager = LinearLayoutManager(context)

        val adapter = object : RcycCmmAdapter<Score>(context, R.layout.item_cord) {
            override fun convert(holder: RcycViewHolder, t: Score, position: Int) {
                // Only types 1 and 2 have labels; any other type shows an empty label.
                holder.setText(
                    R.id.cord_type_tv,
                    when (t.type) {
                        1 -> "签到"
                        2 -> "抽奖"
                        else -> ""
                    }
                )
                holder.setText(R.id.cord_time_tv, t.createTime)
                // A type 2 record with score 5 shows "-5", and any other type shows "5".
                holder.setText(R.id.cord_value_tv, if (t.type == 2) "-${t.score}" else "${t.score}")
            }

            override fun bindListeners(holder: RcycViewHolder) {
            }
        }
        cordListRV.adapter = adapter
        // 获取数据
        currentPage = 1
        viewModel.loadScores(this, type!!, currentPage) {
            // total score
            activity?.run {
                // The total is looked up in the host activity's layout, not this fragment's, so
                // that layout must contain total_score; if the fragment is detached, this step is
                // skipped.
                findViewById<TextView>(R.id.total_score).text = "${it.data.score}"
            }
            // An empty page leaves both currentPage and the adapter unchanged.
            if (it.data.list.isNotEmpty()) {
                ++currentPage
                adapter.addData(it.data.list)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
