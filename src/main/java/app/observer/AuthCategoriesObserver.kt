/*
 * Publishes the categories of a successful response to vm.categories, cut to at most four entries.
 * An unsuccessful resource, or one without data, leaves the value unchanged.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Data2d
import com.solrolor.tfpaliy.data.entry.SchoolCat
import com.solrolor.tfpaliy.viewmodel.AuthVM
import app.data.resource.Resource

class AuthCategoriesObserver(val vm: AuthVM) : Observer<Resource<Data2d<SchoolCat>>> {
    override fun onChanged(o: Resource<Data2d<SchoolCat>>?) {
        if (o!!.status.isSuccessful) {
            o.data?.apply {
                // show at most the first four categories
                if (category.size > 4) {
                    // subList returns a view over category, not a copy. With 7 entries, indices 0
                    // to 3 are published.
                    vm.categories.value = category.subList(0, 4)
                } else {
                    vm.categories.value = category
                }
            }
        }
    }
}
