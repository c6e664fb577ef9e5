/*
 * On a dialog button click, tells the WebView to proceed past the pending SSL error, then writes
 * "yes" through the delegate's setValue for the given property, with a null receiver.
 */
package app.auth

import android.content.DialogInterface
import android.webkit.SslErrorHandler
import app.session.PreferenceDelegate
import kotlin.reflect.KProperty

class SslProceedListener(
    val handler: SslErrorHandler,
    val store: PreferenceDelegate<String>,
    val property: KProperty<*>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        handler.proceed()
        store.setValue(null, property, "yes")
    }

}
