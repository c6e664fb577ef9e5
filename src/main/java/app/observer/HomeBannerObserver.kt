package app.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.BannerAd
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.api.ApiResponse

class HomeBannerObserver(private val vm: HomeRcdVM, private val owner: LifecycleOwner) : Observer<ApiResponse<List<BannerAd>?>> {
    override fun onChanged(t: ApiResponse<List<BannerAd>?>) {
        t.run {
            if (status.isSuccessful) {
                // Only successful responses update banners; a null data sets them to null.
                vm.banners.value = data
            }
        }
    }
}
