/*
 * Copies a successful category result into the view model's categories. Any other status leaves
 * the current categories untouched, and a null payload stores null.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Data2d
import com.solrolor.tfpaliy.data.entry.SchoolCat
import com.solrolor.tfpaliy.viewmodel.BizSchoolVM
import app.data.resource.Resource

class BizSchoolCategoryObserver(private val vm: BizSchoolVM) : Observer<Resource<Data2d<SchoolCat>>> {
    override fun onChanged(o: Resource<Data2d<SchoolCat>>) {
        if (o.status.isSuccessful) {
            vm.categories.value = o.data
        }
    }
}
