/*
 * Fetches tab names from the argument-free findIndexOneSortInfo and returns only the list stored
 * in the WrapList's data field, so callers get List<TabName> rather than the envelope.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.TabName
import com.solrolor.tfpaliy.data.entry.WrapList
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource

class TabNameLoader(val repository: ApiRepository, executors: AppExecutors
) : NetworkBoundResource<List<TabName>, WrapList<TabName>>(executors) {

    override fun processResponse(data: WrapList<TabName>): List<TabName> {
        return data.data
    }

    override fun createCall(): LiveData<Resource<WrapList<TabName>>> {
        return repository.service.findIndexOneSortInfo()
    }
}
