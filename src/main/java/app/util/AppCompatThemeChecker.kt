/*
 * Asks the context's theme whether it defines colorPrimary, and throws IllegalArgumentException
 * when it does not.
 */
package app.util

import android.content.Context
import com.sdk.R

/**
 * Checks that the installed theme is an AppCompat theme.
 *
 */
object AppCompatThemeChecker {

    @JvmField
    val APPCOMPAT_CHECK_ATTRS = intArrayOf(R.attr.colorPrimary)

    fun checkAppCompatTheme(context: Context) {
        val array = context.obtainStyledAttributes(APPCOMPAT_CHECK_ATTRS)
        // Index 0 matches the single requested attribute. The array is recycled before the throw,
        // so it is released on both paths.
        val failed = !array.hasValue(0)
        array.recycle()
        if (failed) {
            throw IllegalArgumentException("You need to use a Theme.AppCompat theme "
                    + "(or descendant) with the design library.")
        }
    }
}
