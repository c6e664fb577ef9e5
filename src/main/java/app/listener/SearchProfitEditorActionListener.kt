/*
 * Keyboard counterpart of SearchProfitClickListener. On IME_ACTION_SEARCH, it hides the keyboard
 * and runs SearchProfitActivity.search with the EditText's current text.
 */
package app.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.solrolor.tfpaliy.ui.SearchProfitActivity

class SearchProfitEditorActionListener(private val activity: SearchProfitActivity, private val searchEditText: EditText) :TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(v)
            val key = searchEditText.text.toString()
            SearchProfitActivity.search(activity, key)
        }
        // Other action ids are ignored, and returning false lets default editor handling run for
        // every action.
        return false
    }
}
