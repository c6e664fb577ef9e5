package app.auth

import android.util.Log
import android.webkit.ValueCallback

/**
 * Only writes each received string to the debug log under tag "dddw".
 */
object DebugValueCallback : ValueCallback<String> {
  override fun onReceiveValue(value: String) {
    Log.d("dddw", value)
  }
}
