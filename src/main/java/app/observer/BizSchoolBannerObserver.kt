/*
 * Copies a successful banner result into the view model's banners. A failed result keeps the
 * previous banners, and a null payload sets them to null.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.SchoolBanner
import com.solrolor.tfpaliy.viewmodel.BizSchoolVM
import app.data.resource.Resource

class BizSchoolBannerObserver(private val vm: BizSchoolVM) : Observer<Resource<List<SchoolBanner>>> {
    override fun onChanged(o: Resource<List<SchoolBanner>>) {
        if (o.status.isSuccessful) {
            vm.banners.value = o.data
        }
    }
}
