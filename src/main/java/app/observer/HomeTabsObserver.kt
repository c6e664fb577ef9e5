package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.TabName
import com.solrolor.tfpaliy.viewmodel.HomeVM
import app.api.ApiResponse

class HomeTabsObserver(val vm: HomeVM) : Observer<ApiResponse<List<TabName>>> {
    override fun onChanged(o: ApiResponse<List<TabName>>?) {
        // Failed responses leave the current tabs untouched; the response must be non-null.
        if (o!!.status.isSuccessful) {
            vm.tabs.value = o.data
        }
    }
}
