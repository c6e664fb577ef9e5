/*
 * Lists search tips and history in one RecyclerView: row 0 shows the tips, row 1 a history header,
 * and rows from 2 on the history strings. Rows are inflated through DataBindingUtil, so
 * onBindViewHolder finds each row's binding from its view and fills it according to the binding
 * type. setData replaces the history and redraws every row.
 */
package com.solrolor.tfpaliy.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchItemClickListener
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.SearchTip
import com.solrolor.tfpaliy.databinding.ItemHistoryBinding
import com.solrolor.tfpaliy.databinding.ItemHistoryHeadBinding
import com.solrolor.tfpaliy.databinding.SearchTipBinding

class SearchAdapter(val tips: List<SearchTip>,
                    private val itemClick: (String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val history: MutableList<String> = mutableListOf()
    private val tipViewType = 1
    private val itemViewType = 2
    private val headViewType = 3

    fun getItemClick() = this.itemClick

    /**
     * Maps an adapter position to history, offset by the tip and header rows; position 2 gives
     * history[0]. Rows 0 and 1, or an empty history, give null.
     */
    fun getHistoryItem(position: Int): String? {
        if (position < 2 || history.isEmpty()) return null
        return history[position - 2]
    }

    /**
     * With no history only the tip row shows; three entries give 3 + 2 = 5 rows.
     */
    override fun getItemCount(): Int = if (history.isEmpty()) 1 else history.size + 2

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> tipViewType
            1 -> headViewType
            else -> itemViewType
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This guards against RecyclerView.NO_POSITION (-1).
        if (position == -1) return
        // This works because every holder here is inflated through DataBindingUtil. The header
        // binding matches no branch and only has its pending bindings run.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        binding?.run {
            when (this) {
                is SearchTipBinding -> {
                    setTips(this@SearchAdapter.tips)
                }
                is ItemHistoryBinding -> {
                    val item = getHistoryItem(position)
                    setContent(item)
                    // The click listener gets the history string, this adapter and the row
                    // position.
                    root.setOnClickListener(SearchItemClickListener(item, this@SearchAdapter, position))
                }
            }
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == tipViewType) {
            val binding = DataBindingUtil.inflate<SearchTipBinding>(LayoutInflater.from(viewGroup.context), R.layout.search_tip, viewGroup, false)
            return HeaderTipViewHolder(binding)
        } else if (viewType == headViewType) {
            val binding = DataBindingUtil.inflate<ItemHistoryHeadBinding>(LayoutInflater.from(viewGroup.context), R.layout.item_history_head, viewGroup, false)
            return HistoryHeadViewHolder(binding)
        }
        val binding = DataBindingUtil.inflate<ItemHistoryBinding>(LayoutInflater.from(viewGroup.context), R.layout.item_history, viewGroup, false)
        return HistoryItemViewHolder(binding)
    }

    fun setData(history: List<String>) {
        // Entries are copied into the adapter's own list, so later changes to the caller's list
        // are not seen until setData is called again.
        this.history.clear()
        this@SearchAdapter.history.addAll(history)
        notifyDataSetChanged()
    }

    inner class HeaderTipViewHolder(val binding: SearchTipBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HistoryItemViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HistoryHeadViewHolder(val binding: ItemHistoryHeadBinding) : RecyclerView.ViewHolder(binding.root)
}
