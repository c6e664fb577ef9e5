/*
 * Stores the wrapped user when the response succeeds with state 0. The server message is then
 * toasted whether the call succeeded or not.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.viewmodel.AuthVM
import app.toast.ToastUtils2
import app.data.resource.Resource

class AuthLoginObserver(val vm: AuthVM) : Observer<Resource<Wrap<User>>> {
    override fun onChanged(o: Resource<Wrap<User>>?) {
        if (o!!.status.isSuccessful) {
            o.data?.apply {
                if (state == 0) {
                    vm.userResult.value = o.data
                }
            }
        }
        // This is outside the status check, so failures toast too. Without data, the message
        // passed is null.
        ToastUtils2.showToast(vm, o.data?.msg)
    }
}
