/*
 * Stores the user and calls block(true) only for a successful response with state 0. The message
 * toast appears for successful responses of any state. Failures give neither a toast nor a
 * callback.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.viewmodel.AuthVM
import app.toast.ToastUtils2
import app.data.resource.Resource

class AuthLoginStateObserver(
    val vm: AuthVM,
    val block: (Boolean) -> Unit
) : Observer<Resource<Wrap<User>>> {
    override fun onChanged(o: Resource<Wrap<User>>?) {
        if (o!!.status.isSuccessful) {
            o.data?.apply {
                if (state == 0) {
                    vm.userResult.value = o.data
                    // userResult is assigned before block runs.
                    block.invoke(true)
                }
            }
            ToastUtils2.showToast(vm, o.data?.msg)
        }
    }
}
