/*
 * Enables the bind screen's submit button only while the watched text field holds at least one
 * character.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import com.solrolor.tfpaliy.ui.BindWxActivity

class BindWxTextWatcher(val activity: BindWxActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence leaves the button in whatever state it already had.
        if (s != null) {
            val state = s.isNotEmpty()
            activity.mBinding.submit.isEnabled = state
        }
    }
}
