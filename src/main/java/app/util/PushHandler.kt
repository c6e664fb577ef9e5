package app.util

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import app.auth.Navigator

/**
 * Handles the extras of a push intent that reaches MainActivity: a "url" extra opens that page in
 * the H5 screen. Extras without one are left alone.
 */
class PushHandler {
    fun handle(activity: Activity, extras: Bundle?) {
        val url = extras?.getString("url")
        if (!TextUtils.isEmpty(url)) {
            Navigator.openH5Page(activity, url!!)
        }
    }
}
