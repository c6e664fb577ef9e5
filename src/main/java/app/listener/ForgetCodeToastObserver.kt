package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.ui.ForgetCodeActivity
import app.toast.ToastUtils2

class ForgetCodeToastObserver(private val activity: ForgetCodeActivity) : Observer<String> {
    /**
     * Every emitted string, null included, is passed straight to ToastUtils2.show.
     */
    override fun onChanged(value: String?) {
        ToastUtils2.show(activity, value)
    }
}
