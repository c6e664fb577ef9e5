package decoration.offset.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.offset.insets.OffsetInsets

/**
 * Works out an item's offsets for the layout manager it was made for.
 */
interface OffsetHelper {

    /**
     * Whether the offsets apply to view in parent.
     */
    fun shouldApply(outRect: Rect, view: View, parent: RecyclerView): Boolean

    fun applyOffsets(outRect: Rect, position: Int, totalCount: Int)

    companion object {
        fun create(insets: OffsetInsets, layoutManager: LinearLayoutManager): OffsetHelper =
            if (layoutManager is GridLayoutManager) GridOffsetHelper(insets, layoutManager)
            else LinearOffsetHelper(insets, layoutManager)
    }
}

/**
 * Every item gets the insets across the list; along it, each gets the leading inset and the last
 * one the trailing inset as well.
 */
private class LinearOffsetHelper(
    private val insets: OffsetInsets,
    private val layoutManager: LinearLayoutManager
) : OffsetHelper {

    override fun shouldApply(outRect: Rect, view: View, parent: RecyclerView) =
        parent.layoutManager === layoutManager

    override fun applyOffsets(outRect: Rect, position: Int, totalCount: Int) {
        val last = position == totalCount - 1
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            outRect.set(insets.left.toInt(), insets.top.toInt(), insets.right.toInt(), if (last) insets.bottom.toInt() else 0)
        } else {
            outRect.set(insets.left.toInt(), insets.top.toInt(), if (last) insets.right.toInt() else 0, insets.bottom.toInt())
        }
    }
}

/**
 * Every row gets the top inset and the last row the bottom inset too; left and right are shared
 * out over the columns so that all items keep the same width.
 */
private class GridOffsetHelper(
    private val insets: OffsetInsets,
    private val layoutManager: GridLayoutManager
) : OffsetHelper {

    override fun shouldApply(outRect: Rect, view: View, parent: RecyclerView) =
        parent.layoutManager === layoutManager

    override fun applyOffsets(outRect: Rect, position: Int, totalCount: Int) {
        val spans = layoutManager.spanCount
        val column = position % spans
        val lastRow = position / spans == (totalCount - 1) / spans
        outRect.set(
            (insets.left * (spans - column) / spans).toInt(),
            insets.top.toInt(),
            (insets.right * (column + 1) / spans).toInt(),
            if (lastRow) insets.bottom.toInt() else 0
        )
    }
}
