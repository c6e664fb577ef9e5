/*
 * Runs the same search as SearchClickListener, but only when the keyboard's search action fires,
 * and hides the keyboard first.
 */
package app.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solrolor.tfpaliy.ui.SearchActivity
import com.blankj.utilcode.util.KeyboardUtils

class SearchEditorActionListener(
    private val activity: SearchActivity
): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if( actionId == EditorInfo.IME_ACTION_SEARCH ) {
            KeyboardUtils.hideSoftInput(v)
            val key = activity.searchEt.text.toString()
            activity.search(
                key,
                activity.currentPos
            )
        }
        // Returning false, even after a search, leaves the action unconsumed; other action ids do
        // nothing here.
        return false
    }
}
