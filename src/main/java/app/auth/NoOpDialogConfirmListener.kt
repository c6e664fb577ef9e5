/*
 * Confirm listener with an empty onConfirm, passed to the registration cellular-network prompt.
 */
package app.auth

import com.lxj.xpopup.interfaces.OnConfirmListener

object NoOpDialogConfirmListener : OnConfirmListener {
    override fun onConfirm() {

    }
}
