/*
 * Publishes a successful address list to vm.address. Unsuccessful resources are ignored, and a
 * success without data publishes null.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.viewmodel.MesVM
import app.data.resource.Resource

class MesAddressObserver(val vm: MesVM) : Observer<Resource<List<Address>>> {
    override fun onChanged(o: Resource<List<Address>>?) {
        if (o!!.status.isSuccessful) {
            vm.address.value = o.data
        }
    }
}
