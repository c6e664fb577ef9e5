package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.ui.PassCodeLoginActivity
import d.a.a.a.b_2

class ToastMessageObserver(val activity: PassCodeLoginActivity) : Observer<String> {
    override fun onChanged(message: String?) {
        // Each emission goes straight to the toast helper, null included.
        b_2.a(activity, message)
    }
}
