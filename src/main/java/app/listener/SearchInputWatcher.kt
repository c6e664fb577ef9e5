/*
 * Enables the search button only while the input holds text, and greys it when the input is empty.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.SearchActivity

class SearchInputWatcher(
    private val activity: SearchActivity,
    private val searchTextView: TextView
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Null or zero-length text disables the button, makes it unclickable and uses deep_text;
     * anything else, even a single space, enables it with primary_text. Typing "a" enables it, and
     * deleting back to nothing disables it.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        searchTextView.isEnabled = !(sequence == null || sequence.isEmpty())
        searchTextView.isClickable = !(sequence == null || sequence.isEmpty())
        searchTextView.setTextColor(
            if (sequence == null || sequence.isEmpty()) {
                ContextCompat.getColor(activity,R.color.deep_text)
            } else {
                ContextCompat.getColor(activity,R.color.primary_text)
            }
        )
    }

    override fun afterTextChanged(editable: Editable?) {}
}
