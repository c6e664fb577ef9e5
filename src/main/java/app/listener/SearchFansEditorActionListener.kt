/*
 * Keyboard search action for the fans search field. On IME_ACTION_SEARCH, it hides the keyboard
 * and runs SearchFansActivity.postSearch with the adapter.
 */
package app.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.solrolor.tfpaliy.ui.SearchFansActivity
import com.solrolor.tfpaliy.ui.SearchFansAdapter

class SearchFansEditorActionListener(
private val activity: SearchFansActivity, private val adapter: SearchFansAdapter)
    :TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(v)
            SearchFansActivity.postSearch(activity, adapter)
        }
        // Returning false marks the action as not consumed, so default editor handling still runs.
        return false
    }
}
