package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.ui.ForgetCodeActivity
import d.a.a.a.b_2

class ForgetCodeToastObserver(private val activity: ForgetCodeActivity) : Observer<String> {
    /**
     * Every emitted string, null included, is passed straight to b_2.a.
     */
    override fun onChanged(value: String?) {
        b_2.a(activity, value)
    }
}
