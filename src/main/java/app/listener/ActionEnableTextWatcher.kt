/*
 * Turns the activity's action button on only while the watched text is non-empty, and checks again
 * on every edit.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import com.solrolor.tfpaliy.ui.ForgetCodeActivity

class ActionEnableTextWatcher(private val activity: ForgetCodeActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This runs after each change, so clearing the field turns the button off again.
        activity.mBinding.actionTv.isEnabled = s.isNotEmpty()

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
}
