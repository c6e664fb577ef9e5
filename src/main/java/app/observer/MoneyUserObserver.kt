/*
 * Publishes the wrapped user of a successful resource to vm.user, wrapper included. state is not
 * checked, so any successful response replaces the user.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.viewmodel.MoneyVM
import app.data.resource.Resource

class MoneyUserObserver(val vm: MoneyVM) : Observer<Resource<Wrap<User>>> {
    override fun onChanged(o: Resource<Wrap<User>>?) {
        if (o!!.status.isSuccessful) {
            o.apply {
                vm.user.value = o.data
            }
        }
    }
}
