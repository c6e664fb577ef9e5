/*
 * Confirm listener whose onConfirm does nothing, used for dialog buttons that only dismiss.
 */
package app.auth

import com.lxj.xpopup.interfaces.OnConfirmListener

object NoOpConfirmListener : OnConfirmListener {
    override fun onConfirm() {
    }
}
