package com.solrolor.tfpaliy.ui.basic

import app.widget.popup.listener.OnConfirmListener

/**
 * Confirming does nothing. Only the cancel listener passed with it opens a login screen.
 */
object NoOpConfirmListener : OnConfirmListener {
    override fun onConfirm() {}
}
