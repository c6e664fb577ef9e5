/*
 * When the permission is granted, the supplied intent is pointed at PostActivity and started. When
 * it is denied, the calling Activity is finished.
 */
package app.auth

import android.app.Activity
import android.content.Intent
import com.solrolor.tfpaliy.ui.PostActivity
import rx.functions.Action1

class StartPostPermissionAction<T>(val intent: Intent, val caller: Activity) : Action1<Boolean> {
    override fun call(t: Boolean?) {
        if (t!!) {
            intent.setClass(caller, PostActivity::class.java)
            caller.startActivity(intent)
        } else {
            caller.finish()
        }
    }
}
