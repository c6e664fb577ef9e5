/*
 * Publishes the tab-name list of a successful resource to vm.tabs. Unsuccessful resources leave
 * the tabs as they were.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.TabName
import com.solrolor.tfpaliy.viewmodel.HomeVM
import app.data.resource.Resource

class HomeTabsObserver(val vm: HomeVM) : Observer<Resource<List<TabName>>> {
    override fun onChanged(o: Resource<List<TabName>>?) {
        if (o!!.status.isSuccessful) {
            vm.tabs.value = o.data
        }
    }
}
