package app.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.OtherType
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.api.ApiResponse

class HomeOtherTypeObserver(private val vm: HomeRcdVM, private val owner: LifecycleOwner) : Observer<ApiResponse<OtherType?>> {
    override fun onChanged(t: ApiResponse<OtherType?>) {
        t.run {
            if (status.isSuccessful) {
                // Only successful responses update otherType; null data sets it to null.
                vm.otherType.value = data
            }
        }
    }
}
