/*
 * Marks a view selected once it loses focus, and regaining focus never clears it.
 */
package app.listener

import android.view.View

object FocusSelectListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) v.isSelected = true
    }
}
