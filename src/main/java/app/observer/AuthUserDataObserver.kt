/*
 * Publishes the payload of a successful user-data resource to vm.userData. Unsuccessful resources
 * are dropped, and a success without data publishes null.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.UserData
import com.solrolor.tfpaliy.viewmodel.AuthVM
import app.data.resource.Resource

class AuthUserDataObserver(val vm: AuthVM) : Observer<Resource<UserData>> {
    override fun onChanged(o: Resource<UserData>?) {
        if (o!!.status.isSuccessful) {
            vm.userData.value = o.data
        }
    }
}
