/*
 * Publishes the whole sign wrapper, not its inner data, from a successful resource to vm.signCode.
 * Failures leave signCode unchanged.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Sign2d
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.viewmodel.MesVM
import app.data.resource.Resource

class MesSignObserver(val vm: MesVM) : Observer<Resource<Wrap<Sign2d>>> {
    override fun onChanged(o: Resource<Wrap<Sign2d>>?) {
        if (o!!.status.isSuccessful) {
            vm.signCode.value = o.data
        }
    }
}
