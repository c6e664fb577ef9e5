/*
 * Enables the login button whenever the watched field has any text, and disables it when the field
 * is emptied.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import com.solrolor.tfpaliy.ui.PassCodeLoginActivity

class LoginTextWatcher(private val activity: PassCodeLoginActivity) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This checks only the field the watcher is attached to, and it runs on every change.
        activity.mBinding.loginTv.isEnabled = s.isNotEmpty()
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
}
