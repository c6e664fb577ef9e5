package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.ui.PassCodeLoginActivity
import d.a.a.a.b_2

class LoginResultObserver(private val activity: PassCodeLoginActivity) : Observer<Wrap<User>> {
    override fun onChanged(t: Wrap<User>) {
        b_2.a(activity, t.msg)
        // The message is always shown; only state 0 closes the login screen.
        if (t.state == 0) activity.finish()
    }
}
