/*
 * Copies the banner list of a successful Resource into HomeRcdVM.banners, including null data. Any
 * other status is ignored, and the previous banners stay.
 */
package app.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.BannerAd
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.data.resource.Resource

class HomeBannerObserver(private val vm: HomeRcdVM, private val owner: LifecycleOwner) : Observer<Resource<List<BannerAd>?>> {
    override fun onChanged(t: Resource<List<BannerAd>?>) {
        t.run {
            if (status.isSuccessful) {
                vm.banners.value = data
            }
        }
    }
}
