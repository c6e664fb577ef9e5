/*
 * Replaces the view model's source tabs with a successful result's data. Failures keep the old
 * tabs, and a null payload stores null.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.viewmodel.SourceVM
import app.data.resource.Resource

class SourceTabObserver(private val vm: SourceVM) : Observer<Resource<List<CmmTab>>> {
    override fun onChanged(o: Resource<List<CmmTab>>) {
        if (o.status.isSuccessful) {
            vm.tabs.value = o.data
        }
    }
}
