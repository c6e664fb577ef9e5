package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.viewmodel.SourceVM
import app.common.base.net.ApiResponse

class SourceTabObserver(private val vm: SourceVM) : Observer<ApiResponse<List<CmmTab>>> {
    override fun onChanged(o: ApiResponse<List<CmmTab>>) {
        if (o.status.isSuccessful) {
            // Only successful responses replace tabs, so failures keep whatever tabs were already
            // loaded.
            vm.tabs.value = o.data
        }
    }
}
