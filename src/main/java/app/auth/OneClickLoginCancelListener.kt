/*
 * Cancel handler for the cellular prompt that opens the access screen from the login callback's
 * Activity.
 */
package app.auth

import android.content.Intent
import app.auth.OneClickLoginCallback
import com.lxj.xpopup.interfaces.OnCancelListener

class OneClickLoginCancelListener(val callback: OneClickLoginCallback) : OnCancelListener {
    override fun onCancel() {
        Navigator.openAccess(callback.action.caller, Intent())
    }
}
