/*
 * ValueCallback that discards whatever string value it receives, doing nothing at all.
 */
package app.auth

import android.webkit.ValueCallback

object NoOpValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {

    }
}
