/*
 * Passes platform auth results to the auth activity's handler as messages, but only when the
 * action code is 8. On completion it sends the result map as the message object. Cancel and error
 * each send an empty message with one of the activity's message codes.
 */
package app.listener

import android.os.Message
import android.util.Log
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.mob.tools.utils.UIHandler
import com.solrolor.tfpaliy.ui.AuthActivity

class WeChatAuthCallback(private val activity: AuthActivity) : PlatformActionListener {

    override fun onCancel(platform: Platform?, i: Int) {
        Log.d("weixin", "onCancel: $i")
        // Callbacks with other action codes are only logged.
        if (i == 8) {
            UIHandler.sendEmptyMessage(activity.msgWxAuthFail, activity)
        }
    }

    override fun onComplete(platform: Platform, i: Int, res: HashMap<String, Any>) {
        Log.d("weixin", "onComplete: $res")
        if (i == 8) {
            val msg = Message()
            msg.what = activity.msgWxAuthLogin
            msg.obj = res
            UIHandler.sendMessage(msg, activity)
        }
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
        Log.d("weixin", "onError: $i / $throwable")
        if (i == 8) {
            UIHandler.sendEmptyMessage(activity.msgWxAuthCancel, activity)
        }
    }
}
