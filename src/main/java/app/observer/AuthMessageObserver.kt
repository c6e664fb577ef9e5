/*
 * Copies the msg of a successful wrapped response into vm.stringResult. Failures are ignored, and
 * a response without a body publishes null.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.viewmodel.AuthVM
import app.data.resource.Resource

class AuthMessageObserver(val vm: AuthVM) : Observer<Resource<Wrap<Any>>> {
    override fun onChanged(o: Resource<Wrap<Any>>?) {
        if (o!!.status.isSuccessful) vm.stringResult.value = o.data?.msg
    }
}
