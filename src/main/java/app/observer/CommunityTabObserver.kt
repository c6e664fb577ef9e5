package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import app.common.base.net.ApiResponse

class CommunityTabObserver(private val vm: CommunityVM) : Observer<ApiResponse<List<CmmTab>>> {
    override fun onChanged(o: ApiResponse<List<CmmTab>>) {
        if (o.status.isSuccessful) {
            // Failures keep the current tabs, and a success with no data sets tabs to null.
            vm.tabs.value = o.data
        }
    }
}
