/*
 * Search button handler that hides the keyboard and searches with the EditText's current text,
 * read at click time and passed on even when empty.
 */
package app.listener

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.solrolor.tfpaliy.ui.SearchProfitActivity

class SearchProfitClickListener(private val activity: SearchProfitActivity, private val searchEditText: EditText) :View.OnClickListener {
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(v)
        val key = searchEditText.text.toString()
        SearchProfitActivity.search(activity, key)
    }
}
