package app.auth

import android.content.Intent
import app.auth.OneClickLoginCallback
import d.l.c.d.a_2

class OneClickLoginCancelListener(val callback: OneClickLoginCallback) : a_2 {
    /**
     * Cancelling falls back to Navigator.openAccess with an empty intent.
     */
    override fun onCancel() {
        Navigator.openAccess(callback.action.caller, Intent())
    }
}
