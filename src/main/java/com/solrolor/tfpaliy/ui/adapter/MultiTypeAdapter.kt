/*
 * Shows a mixed list in a RecyclerView: String items become plain text rows, and any other item
 * becomes a category row that binds the item itself. It also keeps the last category holder it
 * created, so callers can reach that row's nested list.
 */
package com.solrolor.tfpaliy.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.holder.SimpleCategoryViewHolder

class MultiTypeAdapter(private val dataSet: ArrayList<Any>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each new category holder overwrites this, so with several category rows only the most recent
     * one is reachable; it stays null until one is created.
     */
    private var categoryViewHolder: SimpleCategoryViewHolder? = null

    fun getCategoryChildView() = categoryViewHolder?.getChildRecyclerView()
    override fun getItemCount() = dataSet.size

    /**
     * Type 0 is for String items and 1 for everything else; onCreateViewHolder inflates layouts by
     * the same numbers.
     */
    override fun getItemViewType(position: Int)
            = if (dataSet[position] is String)
        0
    else
        1


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SimpleTextViewHolder) {
            holder.textView.text = dataSet[position] as String
        } else if (holder is SimpleCategoryViewHolder) {
            holder.bindData(dataSet[position])
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.simple_text_view, viewGroup, false)
            SimpleTextViewHolder(inflate)
        } else {
            val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.simple_category_layout, viewGroup, false)
            val categoryHolder = SimpleCategoryViewHolder(inflate)
            this.categoryViewHolder = categoryHolder
            categoryHolder
        }
    }
}
