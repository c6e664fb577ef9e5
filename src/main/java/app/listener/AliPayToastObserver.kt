/*
 * Shows each string that the observed LiveData emits as a toast on the AliPay activity.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.ui.AliPayActivity
import app.toast.ToastUtils2

class AliPayToastObserver(private val activity: AliPayActivity) : Observer<String> {

    override fun onChanged(it: String?) {
        ToastUtils2.show(activity, it)
    }
}
