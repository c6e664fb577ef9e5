/*
 * Loads the banner list from findBusinessBannerList, which takes no arguments, and returns just
 * the list held in the WrapList's data field.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.SchoolBanner
import com.solrolor.tfpaliy.data.entry.WrapList
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class SchoolBannerSource(private val repository: ApiRepository, scheduler: AppExecutors) : NetworkBoundResource<List<SchoolBanner>, WrapList<SchoolBanner>>(scheduler) {
    override fun transform(data: WrapList<SchoolBanner>): List<SchoolBanner>? = data.data

    override fun load(): LiveData<Resource<WrapList<SchoolBanner>>> {
        return repository.service.findBusinessBannerList()
    }
}
