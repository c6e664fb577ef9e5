/*
 * Shows the message of each login result as a toast and closes the login screen when the state is
 * 0; any other state keeps it open.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.ui.PassCodeLoginActivity
import app.toast.ToastUtils2

class LoginResultObserver(private val activity: PassCodeLoginActivity) : Observer<Wrap<User>> {
    override fun onChanged(t: Wrap<User>) {
        ToastUtils2.show(activity, t.msg)
        if (t.state == 0) activity.finish()
    }
}
