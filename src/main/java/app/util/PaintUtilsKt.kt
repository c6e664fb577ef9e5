/*
 * Helpers that build a filled, antialiased Paint and convert dp to pixels.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.annotation.ColorInt

fun <T : View> T.createPaint(colorStr: String? = null, @ColorInt color: Int? = null): Paint {
    val paint = Paint()
    paint.utilReset(colorStr, color)
    return paint
}

fun Paint.utilReset(colorStr: String? = null, @ColorInt color: Int? = null) {
    reset()
    // An explicit color wins over colorStr. With neither, the paint is white, and a malformed
    // colorStr makes parseColor throw.
    this.color = color ?: Color.parseColor(colorStr ?: "#FFFFFF")
    isAntiAlias = true
    style = Paint.Style.FILL
    strokeWidth = 0f
}

fun Context.dpf2pxf(dp: Float): Float =
    when (dp) {
        // Zero returns exactly 0 without the 0.5 offset. Otherwise, 10dp at density 2 gives 20.5.
        0f -> 0f
        else -> dp.times(resources.displayMetrics.density).plus(0.5f)
    }
