/*
 * Same empty confirm listener, used by the one-key register popup.
 */
package com.solrolor.tfpaliy.ui.basic

import com.lxj.xpopup.interfaces.OnConfirmListener

object NoOpConfirmRegisterListener : OnConfirmListener {
    override fun onConfirm() {}
}
