/*
 * RongIM connection callback that only logs errors and token problems. On success it calls the
 * owning observer's block with the token stored on that observer's view model.
 */
package app.observer

import android.util.Log
import io.rong.imlib.RongIMClient

class RongConnectCallback(
    val observer: HomeTokenObserver
) : RongIMClient.ConnectCallback() {
    override fun onError(errorCode: RongIMClient.ErrorCode) {
        Log.d("vm-", "onErrors = $errorCode")
    }

    override fun onSuccess(s: String) {
        Log.d("vm-", "s = $s")
        // vm.token was assigned just before connect, so this returns the token used.
        observer.block.invoke(observer.vm.token)
    }

    override fun onTokenIncorrect() {
        Log.d("vm-", "onTokenIncorrect")
    }
}
