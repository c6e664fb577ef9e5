package app.auth

import d.l.c.d.c_2

/**
 * Confirm handler with no action, used by the register flow's prompt.
 */
object NoOpDialogConfirmListener : c_2 {
    override fun onConfirm() {

    }
}
