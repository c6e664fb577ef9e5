/*
 * Loads the index banner ads and exposes only their list, dropping the WrapList wrapper in
 * transform.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import com.solrolor.tfpaliy.data.entry.BannerAd
import com.solrolor.tfpaliy.data.entry.WrapList

class BannerListSource(
    private val repository: ApiRepository,
    options: AppExecutors
) : NetworkBoundResource<List<BannerAd>, WrapList<BannerAd>>(options) {



    override fun transform(data: WrapList<BannerAd>): List<BannerAd> {
        // Only the data field is passed on, so whatever else the wrapper carries does not reach
        // callers.
        return data.data
    }

    override fun load(): LiveData<Resource<WrapList<BannerAd>>> {
        return repository.service.findIndexBannerInfo()
    }
}
