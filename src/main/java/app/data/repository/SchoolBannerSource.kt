package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.SchoolBanner
import com.solrolor.tfpaliy.data.entry.WrapList
import common.network.NetworkBoundResource
import common.network.Resource
import common.network.Scheduler

/**
 * Unpaged banner list; transform strips the WrapList wrapper and returns only its data list.
 */
internal class SchoolBannerSource(private val repository: ApiRepository, scheduler: Scheduler) : NetworkBoundResource<List<SchoolBanner>, WrapList<SchoolBanner>>(scheduler) {
    override fun transform(data: WrapList<SchoolBanner>): List<SchoolBanner>? = data.data

    override fun load(): LiveData<Resource<WrapList<SchoolBanner>>> {
        return ApiRepository.getService(repository).findBusinessBannerList()
    }
}
