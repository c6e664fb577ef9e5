/*
 * Holder that builds a PagedItem scope for each bind and then runs the caller's setup lambda with
 * that scope as its receiver.
 */
package com.evritec.recycling.paged.viewholder

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.paged.state.PagedItem

class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mViews: SparseArray<View> = SparseArray()
    
    fun <T> bind(setup: PagedItem<T>.(holder: BaseViewHolder, position: Int, dataItem: T) -> Unit, data: T, index: Int) {
        itemView.apply {
            // A new PagedItem is built on every bind from this holder, the data and the index.
            PagedItem<T>(this@BaseViewHolder, data, index).apply {
                setup(holder, position, item)
            }
        }
    }
}
