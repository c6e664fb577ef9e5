/*
 * Publishes the single OtherType value of a successful Resource, possibly null, to
 * HomeRcdVM.otherType. A result with any other status is not forwarded.
 */
package app.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.OtherType
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.data.resource.Resource

class HomeOtherTypeObserver(private val vm: HomeRcdVM, private val owner: LifecycleOwner) : Observer<Resource<OtherType?>> {
    override fun onChanged(t: Resource<OtherType?>) {
        t.run {
            if (status.isSuccessful) {
                vm.otherType.value = data
            }
        }
    }
}
