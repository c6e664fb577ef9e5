package app.auth

import android.content.Intent
import com.lxj.xpopup.interfaces.OnCancelListener

class OneClickRegisterCancelListener(private val callback: OneClickRegisterCallback) : OnCancelListener {
    /**
     * Cancelling opens access carrying the share code, unlike the login variant.
     */
    override fun onCancel() {
        Navigator.openAccess(callback.action.caller, Intent())
    }
}
