package com.solrolor.tfpaliy.ui.basic

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.tfpaliy.data.entry.highlight

/**
 * 平滑滚动时让目标 item 停在中间的 LinearLayoutManager
 */

class SnapScrollManager : LinearLayoutManager {
    /**
     * 当前RecyclerView是否的初始化
     */
    private var init = false
    /**
     * 此处scroller有两个选择
     */
    private var slowScroller: SlowCenterScroller? = null
    private var scroller: CenterSmoothScroller? = null

    /**
     * Creates a vertical LinearLayoutManager
     *
     * @param context Current context, will be used to access resources.
     */
    constructor(context: Context) : super(context) {
        if (null == slowScroller) {
            slowScroller = SlowCenterScroller(context)
        }
        if (null == scroller) {
            scroller = CenterSmoothScroller(context)
        }
    }

    /**
     * Constructor used when layout manager is set in XML by RecyclerView attribute
     * "layoutManager". Defaults to vertical orientation.
     *
     * @param context  Current context, will be used to access resources.
     * @param attrs    XML attributes.
     * @param defStyle Style attribute to be used for default values.
     * @param defStyleRes A resource ID that contains default values to be used when
     * the view attributes are not provided.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        if (null == slowScroller) {
            slowScroller = SlowCenterScroller(context)
        }
        if (null == scroller) {
            scroller = CenterSmoothScroller(context)
        }
    }



    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        if (!init) {
            init = true
            scroller?.apply {
                targetPosition = highlight
                startSmoothScroll(this@SnapScrollManager.scroller)
            }
        }

    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        slowScroller?.apply {
            targetPosition = position
            startSmoothScroll(this@SnapScrollManager.slowScroller)
        }
    }

    /**
     * 滚动到中间，速度较慢
     */
    private class SlowCenterScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return boxStart + (boxEnd - boxStart)/2 - (viewStart + (viewEnd - viewStart)/2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return super.calculateSpeedPerPixel(displayMetrics) * 6f
        }
    }

    /**
     * 滚动到中间
     */
    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return boxStart + (boxEnd - boxStart)/2 - (viewStart + (viewEnd - viewStart)/2)
        }
    }
}
