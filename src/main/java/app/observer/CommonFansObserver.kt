/*
 * Appends each successful page of fans to one of two accumulated lists in the view model, chosen
 * by type, and advances that list's page counter.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.viewmodel.CommonVM
import app.data.resource.Resource

class CommonFansObserver(private val vm: CommonVM, private val type: Int) : Observer<Resource<Wraps2<Fans>>> {
    override fun onChanged(o: Resource<Wraps2<Fans>>) {
        if (o.status.isSuccessful) {
            // Only a payload whose state is 0 is merged; a null payload or any other state does
            // nothing, not even the page advance.
            if (o.data?.state == 0) {
                val tmp = ArrayList<Fans>()
                // type 0 feeds fans and pageA; any other value feeds secondaryFans and pageB.
                if (type == 0) {
                    vm.pageA++
                    if (vm.fans.value != null) {
                        // Stored entries are copied first so the new page lands after them.
                        tmp.addAll(vm.fans.value as ArrayList<Fans>)
                    }
                    o.data?.data?.list?.let { tmp.addAll(it) }
                    vm.fans.value = tmp
                } else {
                    vm.pageB++
                    if (vm.secondaryFans.value != null) {
                        tmp.addAll(vm.secondaryFans.value as ArrayList<Fans>)
                    }
                    o.data?.data?.list?.let { tmp.addAll(it) }
                    vm.secondaryFans.value = tmp
                }
            }
        }
    }
}
