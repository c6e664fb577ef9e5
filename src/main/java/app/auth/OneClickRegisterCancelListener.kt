/*
 * Cancel handler that opens the access screen with the registration share code.
 */
package app.auth

import com.lxj.xpopup.interfaces.OnCancelListener

class OneClickRegisterCancelListener(private val callback: OneClickRegisterCallback) : OnCancelListener {
    override fun onCancel() {
        Navigator.openAccessWithShareCode(callback.action.caller, callback.action.shareCode)
    }
}
