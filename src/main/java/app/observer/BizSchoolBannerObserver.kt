package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.SchoolBanner
import com.solrolor.tfpaliy.viewmodel.BizSchoolVM
import app.common.base.net.ApiResponse

class BizSchoolBannerObserver(private val vm: BizSchoolVM) : Observer<ApiResponse<List<SchoolBanner>>> {
    override fun onChanged(o: ApiResponse<List<SchoolBanner>>) {
        if (o.status.isSuccessful) {
            // A failed response keeps the current banners, and a success with no data sets them to
            // null.
            vm.banners.value = o.data
        }
    }
}
