/*
 * Handles a login response. A success with state 0 stores the wrapped user, shows a success toast
 * and calls block(true). Every other outcome falls through to a toast of the server message.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.viewmodel.AuthVM
import app.toast.ToastUtils2
import app.data.resource.Resource

class AuthLoginCallbackObserver(
    val vm: AuthVM,
    val block: (Boolean) -> Unit
) : Observer<Resource<Wrap<User>>> {
    override fun onChanged(o: Resource<Wrap<User>>?) {
        if (o!!.status.isSuccessful) {
            o.data?.apply {
                if (state == 0) {
                    vm.userResult.value = o.data
                    ToastUtils2.showToast(vm, "登录成功")
                    block.invoke(true)
                    // Returning here skips the message toast below, so a successful login shows
                    // only one toast.
                    return
                }
            }
        }
        ToastUtils2.showToast(vm, o.data?.msg)

    }
}
