package app.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object RecyclerUtils {

    /**
     * Example usage:
     * ```kotlin
     * RecyclerUtils
     *     .applyGridSpanLookup(recyclerView) { manager, lookup, position ->
     *         when(position) {
     *             0 -> manager.spanCount            // Header takes entire row
     *             else -> lookup.getSpanSize(position) // Otherwise rely on defined spanSize
     *         }
     *     }
     * ```
     */
    fun applyGridSpanLookup(
        recyclerView: RecyclerView,
        fn: (manager: GridLayoutManager, lookup: GridLayoutManager.SpanSizeLookup, position: Int) -> Int
    ) {
        val manager = recyclerView.layoutManager

        // Other layout managers are left untouched, so the call does nothing for them.
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Holds the lookup that was installed before this one, so fn can fall back to it.
                private val delegate = manager.spanSizeLookup

                override fun getSpanSize(position: Int): Int {
                    // Called for every position; fn must return a span between 1 and
                    // manager.spanCount.
                    return fn(manager, delegate, position)
                }
            }
            // Re-set the span count once the new lookup is installed
            manager.spanCount = manager.spanCount
        }
    }

    /**
     * StaggeredGridLayoutManager items are not full spanned by default, set them the way it should be.
     */
    fun setFullSpanIfStaggered(holder: RecyclerView.ViewHolder) {
        // Only staggered-grid params have isFullSpan; params from any other manager are left
        // unchanged.
        val layoutParams = holder.itemView.layoutParams

        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }
}
