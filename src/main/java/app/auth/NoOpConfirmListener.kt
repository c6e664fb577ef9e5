package app.auth

import d.l.c.d.c_2

/**
 * Confirm handler that performs no action when confirmed.
 */
object NoOpConfirmListener : c_2 {
    override fun onConfirm() {
    }
}
