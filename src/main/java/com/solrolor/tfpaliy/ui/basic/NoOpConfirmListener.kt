/*
 * Confirm listener that does nothing; the one-key login popup uses it so that only cancel
 * navigates.
 */
package com.solrolor.tfpaliy.ui.basic

import com.lxj.xpopup.interfaces.OnConfirmListener

object NoOpConfirmListener : OnConfirmListener {
    override fun onConfirm() {}
}
