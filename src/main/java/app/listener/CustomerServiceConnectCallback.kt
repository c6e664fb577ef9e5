/*
 * Connection callback for RongIMClient. Errors and an incorrect token are only logged, while a
 * successful connect logs the user id and has the activity set its conversation URI.
 */
package app.listener

import android.util.Log
import com.solrolor.tfpaliy.ui.CustomerServiceActivity
import io.rong.imlib.RongIMClient

class CustomerServiceConnectCallback(private val activity: CustomerServiceActivity) :RongIMClient.ConnectCallback() {

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        Log.d("hhh", "errorCode = $errorCode")
    }

    override fun onTokenIncorrect() {
        Log.d("hhh", "onTokenIncorrect ")
    }

    override fun onSuccess(userId: String) {
        Log.d("hhh", "s = $userId")
        activity.setConversationUri()
    }
}
