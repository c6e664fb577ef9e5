/*
 * Loads a page of Source entries through findSourceList and flattens the paged Wraps2 response to
 * a plain List, which is why this NetworkBoundResource has different raw and result types.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Source
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource

class SourceListLoader(
        val repository: ApiRepository,
        val id: Long?,
        val page: Int,
        executors: AppExecutors
) : NetworkBoundResource<List<Source>, Wraps2<Source>>(executors) {

    /**
     * Keeps only data.data.list, so callers see the entries but not the rest of the paged
     * envelope.
     */
    override fun processResponse(data: Wraps2<Source>): List<Source> {
        return data.data.list
    }

    override fun createCall(): LiveData<Resource<Wraps2<Source>>> {
        // Pages hold 20 items. A null id is passed on as a null id.
        return repository.service.findSourceList(NewPage(id = id, pageNo = page, pageSize = 20))
    }
}
