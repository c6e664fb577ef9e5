/*
 * Observer that shows each emitted string as a toast on the access activity, passing a null value
 * straight to ToastUtils2.
 */
package app.listener

import androidx.lifecycle.Observer
import app.toast.ToastUtils2
import com.solrolor.tfpaliy.ui.AccessActivity

class AccessToastObserver(private val activity: AccessActivity) :Observer<String> {
    override fun onChanged(t: String?) {
        ToastUtils2.show(activity,t)
    }
}
