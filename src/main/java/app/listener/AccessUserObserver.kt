/*
 * Handles a Wrap<User> result by showing its msg as a toast when it is non-empty. On state 0, it
 * returns RESULT_OK to the caller and closes the access screen.
 */
package app.listener

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.toast.ToastUtils2
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.ui.AccessActivity

class AccessUserObserver(private val activity: AccessActivity) :Observer<Wrap<User>> {
    override fun onChanged(it: Wrap<User>) {
        if (!TextUtils.isEmpty(it.msg)) {
            ToastUtils2.show(activity, it.msg)
        }
        // Any other state leaves the screen open, though a message, if present, has already been
        // shown above.
        if (it.state == 0) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
