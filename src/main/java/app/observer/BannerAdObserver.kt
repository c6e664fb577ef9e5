/*
 * Publishes the banner ad list from a successful resource to vm.bannerAds. Unsuccessful resources
 * leave the value unchanged, and a success without data publishes null.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.BannerAd
import com.solrolor.tfpaliy.viewmodel.MoneyVM
import app.data.resource.Resource

class BannerAdObserver(val vm: MoneyVM) : Observer<Resource<List<BannerAd>>> {
    override fun onChanged(o: Resource<List<BannerAd>>?) {
        if (o!!.status.isSuccessful) {
            vm.bannerAds.value = o.data
        }
    }
}
