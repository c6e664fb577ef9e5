/*
 * Two ValueCallback singletons sit in this package; this one ignores the received value and writes
 * a fixed debug log line.
 */
package app.auth

import android.util.Log
import android.webkit.ValueCallback

object FirstLogValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Log.d("sd11", "1212")
    }
}
