/*
 * Receives MobPush callbacks. Only the arrival of a notification does anything: it logs the
 * message under the tag "hhh". Custom messages, opened notifications, and alias and tag results
 * all have empty bodies and are ignored.
 */
package app.init

import android.content.Context
import android.util.Log
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver

class PushMessageReceiver : MobPushReceiver {
    override fun onNotifyMessageReceive(context: Context, message: MobPushNotifyMessage) {
        Log.d("hhh", "消息push mob: $message")

    }

    override fun onAliasCallback(context: Context, alias: String, operation: Int, errorCode: Int) {

    }

    override fun onCustomMessageReceive(context: Context, message: MobPushCustomMessage) {
    }

    override fun onNotifyMessageOpenedReceive(context: Context, message: MobPushNotifyMessage) {
    }

    override fun onTagsCallback(context: Context, tags: Array<out String>, operation: Int, errorCode: Int) {

    }

}
