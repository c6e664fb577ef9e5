/*
 * Fetches the list from findCommunitySort, with no parameters, and returns the data list inside
 * the WrapList reply, the same unwrapping CategoryTabs does but without an id.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.data.entry.WrapList

class CommonTabs(private val apiRepository: ApiRepository, callback: AppExecutors) : NetworkBoundResource<List<CmmTab>, WrapList<CmmTab>>(callback) {
    override fun processResponse(data: WrapList<CmmTab>): List<CmmTab> {
        return data.data
    }

    override fun createCall(): LiveData<Resource<WrapList<CmmTab>>> {
        return apiRepository.service.findCommunitySort()
    }
}
