/*
 * Adds a scroll listener that calls block once, when the list comes to rest at the bottom. It then
 * stays silent until block sets the passed flag back to false.
 */
package app.util

import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicReference

object ScrollLoadHelper {
    fun addLoadOnceListener(rv: RecyclerView, block: (AtomicReference<Boolean>) -> Unit) = rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        val triggered = AtomicReference<Boolean>(false)
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (FlingHelper.isScrolledToBottom(recyclerView) && !triggered.get() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The flag is set before the call, so later idle events are ignored until it is
                // reset.
                triggered.set(true)
                block(triggered)
            }
        }
    })
}
