/*
 * Dialog button listener that cancels the pending SSL error, so the WebView stops that load.
 */
package app.auth

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class SslCancelListener(
    val handler: SslErrorHandler
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        handler.cancel()
    }

}
