package com.solrolor.tfpaliy.ui.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import java.util.Collections

/**
 * Lets the user reorder a RcycCmmAdapter list by dragging rows up and down, and remove a row by
 * swiping it sideways. The listener hears of each removed item. The first fixedRows rows (a card
 * above the goods) neither move nor take a moved row's place.
 */
class RecyItemTouchHelperCallback(
    private val adapter: RcycCmmAdapter<*>,
    private val canDrag: Boolean = true,
    private val canSwipe: Boolean = true,
    private val fixedRows: Int = 0
) : ItemTouchHelper.Callback() {

    interface OnItemRemovedListener {
        fun <T> onItemRemoved(t: T)
    }

    private var listener: OnItemRemovedListener? = null

    fun setListener(listener: OnItemRemovedListener) {
        this.listener = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.adapterPosition < fixedRows) return 0
        val dragFlags = if (canDrag) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        val swipeFlags = if (canSwipe) ItemTouchHelper.START or ItemTouchHelper.END else 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        target.adapterPosition >= fixedRows

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        Collections.swap(adapter.dataList, viewHolder.adapterPosition, target.adapterPosition)
        adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        val removed = adapter.dataList.removeAt(position)
        adapter.notifyItemRemoved(position)
        listener?.onItemRemoved(removed)
    }
}
