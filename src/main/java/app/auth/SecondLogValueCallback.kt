/*
 * Value callback that ignores its input and logs a fixed debug message.
 */
package app.auth

import android.util.Log
import android.webkit.ValueCallback

object SecondLogValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Log.d("sd11", "2121")
    }
}
