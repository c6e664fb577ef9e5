/*
 * Shows each message emitted by the observed LiveData as a toast on the pass code login screen.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.ui.PassCodeLoginActivity
import app.toast.ToastUtils2

class ToastMessageObserver(val activity: PassCodeLoginActivity) : Observer<String> {
    override fun onChanged(message: String?) {
        ToastUtils2.show(activity, message)
    }
}
