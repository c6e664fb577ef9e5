/*
 * When the keyboard's Go action fires on the login form, this hides the keyboard and sends the
 * phone and code to the auth view model's bindPhone.
 */
package app.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.solrolor.tfpaliy.ui.PassCodeLoginActivity

class LoginEditorActionListener(private val activity: PassCodeLoginActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            KeyboardUtils.hideSoftInput(v)
            activity.authVM.bindPhone(
                activity, activity.mBinding.phoneCet.text.toString(), activity.mBinding.codeCet.text.toString()
            )
        }
        // Returning false leaves the event unconsumed, so default handling still runs. Actions
        // other than Go do nothing here.
        return false
    }
}
