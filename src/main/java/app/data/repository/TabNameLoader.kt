package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.TabName
import com.solrolor.tfpaliy.data.entry.WrapList
import common.network.ApiResponse
import common.network.AppExecutors
import common.network.NetworkResource

class TabNameLoader(val repository: ApiRepository, executors: AppExecutors
) : NetworkResource<List<TabName>, WrapList<TabName>>(executors) {

    /**
     * Only the list inside WrapList reaches observers, and the wrapper's other fields are
     * discarded.
     */
    override fun processResponse(data: WrapList<TabName>): List<TabName> {
        return data.data
    }

    override fun createCall(): LiveData<ApiResponse<WrapList<TabName>>> {
        return ApiRepository.getService(repository).findIndexOneSortInfo()
    }
}
