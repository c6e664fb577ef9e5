/*
 * Sets offsets for staggered-grid items: each item gets a space-sized top gap, and items in
 * odd-numbered spans also get a left gap between columns.
 */
package com.solrolor.tfpaliy.ui.adapter.rcyc.decoration.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.ScreenUtils

/**
 * 瀑布流列表 item 装饰器（含分割线）
 */
class WaterfallItemDecoration : RecyclerView.ItemDecoration() {

    private val space: Int = ScreenUtils.dpToPx(10f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call zeroes outRect, so only the offsets set below apply.
        super.getItemOffsets(outRect, view, parent, state)
        // outRect是用来给对应的RecyclerView的itemVIew设置ItemView周围的距离，单位是像素
        outRect.top = space
        // view对应的itemView
        // parent对应对应的RecyclerView
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = layoutParams.spanIndex
        // With two spans, span 0 gets no left offset and span 1 gets space, so one gap separates
        // the columns.
        if (spanIndex % 2 != 0) {
            // 多列且当前的item位于第2列
            outRect.left = space
        }

    }
}
