/*
 * Logs each outcome of a RongIMClient connection attempt under the tag "app-": the error code, a
 * rejected token, or the success string.
 */
package app.init

import android.util.Log
import io.rong.imlib.RongIMClient

class ConnectLogger : RongIMClient.ConnectCallback() {
    override fun onError(errorCode: RongIMClient.ErrorCode) {
        Log.d("app-", "onErrors = $errorCode")
    }

    override fun onTokenIncorrect() {
        Log.d("app-", "onTokenIncorrect")
    }

    override fun onSuccess(s: String) {
        Log.d("app-", "s = $s")
    }
}
