/*
 * Spaces list items through child margins rather than outRect: inner edges get 8dp, while the
 * first item's left margin and the last item's right margin grow to half the screen width minus
 * 40dp.
 */
package com.solrolor.tfpaliy.ui.adapter.rcyc.decoration.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtils

class SnapItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        var left: Int
        val right: Int
        val itemCount: Int? = parent.adapter?.itemCount
        val itemSpace: Int = ScreenUtils.dpToPx(8f)
        // With a 1080px screen and 40dp at 120px, this is 540 − 120 = 420px.
        val maxSpace: Int = ScreenUtils.getScreenWidth()/2 -ScreenUtils.dpToPx(40f)

        if (itemPosition==0)
            left=maxSpace
        else
            left=itemSpace

        // A single item matches both checks and gets maxSpace on each side.
        if (itemPosition==itemCount!!-1)
            right=maxSpace
        else
            right=itemSpace

        var params = view.layoutParams as RecyclerView.LayoutParams
        params.setMargins(left,0,right,0)
        view.layoutParams=params
        super.getItemOffsets(outRect, view, parent, state)
    }
}
