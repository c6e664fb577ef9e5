/*
 * Publishes the TabCategory list of a successful Resource to HomeOtrVM.tags. Unsuccessful results
 * leave the tags unchanged, and nothing else is touched.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.TabCategory
import com.solrolor.tfpaliy.viewmodel.HomeOtrVM
import app.data.resource.Resource

class HomeTagsObserver(private val vm: HomeOtrVM) : Observer<Resource<List<TabCategory>>> {
    override fun onChanged(t: Resource<List<TabCategory>>) {
        t.run {
            if (status.isSuccessful) {
                vm.tags.value = data
            }
        }
    }
}
