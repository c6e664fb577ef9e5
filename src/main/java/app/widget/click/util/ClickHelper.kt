package app.widget.click.util

import android.os.SystemClock
import android.view.View

/** Click listeners that let one tap through per interval. */
object ClickHelper {

    /** Taps that come within intervalMs of the last one let through are dropped. */
    @JvmStatic
    fun setThrottledClick(view: View, intervalMs: Long, listener: View.OnClickListener) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= intervalMs) {
                last = now
                listener.onClick(it)
            }
        }
    }
}
