package app.util.ui

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Immersive status bar for one activity: by default the content is drawn under a transparent
 * status bar. The calls record a choice; init() applies it to the window.
 */
class ActivityUiHelper private constructor(private val activity: Activity?) {
    private var barColor = Color.TRANSPARENT
    private var fitsBar = false

    fun statusBarColor(color: Int) = apply { barColor = color }

    fun transparentStatusBar() = apply { barColor = Color.TRANSPARENT }

    /** Keeps the content below the status bar instead of under it. */
    fun fitStatusBar() = apply { fitsBar = true }

    fun resetStatusBar() = apply {
        barColor = Color.TRANSPARENT
        fitsBar = false
    }

    fun init() {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = barColor
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Before setContentView there is no content view yet; it is left as it comes.
        window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let {
            it.fitsSystemWindows = fitsBar
            it.requestApplyInsets()
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity?) = ActivityUiHelper(activity)

        @JvmStatic
        fun getStatusBarHeight(activity: Activity?): Int {
            val res = activity?.resources ?: Resources.getSystem()
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }

        @JvmStatic
        fun getScreenHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels
    }
}
