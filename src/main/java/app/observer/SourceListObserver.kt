/*
 * On success, runs the callback first, then advances the page and replaces the sources. The
 * callback therefore sees the view model before this page is applied.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Source
import com.solrolor.tfpaliy.viewmodel.SourceVM
import app.data.resource.Resource

class SourceListObserver(private val vm: SourceVM, private val block: () -> Unit) : Observer<Resource<List<Source>>> {
    override fun onChanged(o: Resource<List<Source>>) {
        if (o.status.isSuccessful) {
            block.invoke()
            vm.page++
            vm.sources.value = o.data
        }
    }
}
