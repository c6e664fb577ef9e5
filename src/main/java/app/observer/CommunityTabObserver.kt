/*
 * Replaces the view model's community tabs with a successful result's data. Failed results keep
 * the old tabs, and a null payload stores null.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import app.data.resource.Resource

class CommunityTabObserver(private val vm: CommunityVM) : Observer<Resource<List<CmmTab>>> {
    override fun onChanged(o: Resource<List<CmmTab>>) {
        if (o.status.isSuccessful) {
            vm.tabs.value = o.data
        }
    }
}
