package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.viewmodel.MesVM
import app.api.ApiResponse

class MesAddressObserver(val vm: MesVM) : Observer<ApiResponse<List<Address>>> {
    override fun onChanged(o: ApiResponse<List<Address>>?) {
        // Addresses update only on success; a failed response keeps the previous list.
        if (o!!.status.isSuccessful) {
            vm.address.value = o.data
        }
    }
}
