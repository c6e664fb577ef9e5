package app.auth

import android.content.Intent
import d.l.c.d.a_2

class OneClickRegisterCancelListener(private val callback: OneClickRegisterCallback) : a_2 {
    /**
     * Cancelling opens access carrying the share code, unlike the login variant.
     */
    override fun onCancel() {
        Navigator.openAccess(callback.action.caller, Intent())
    }
}
