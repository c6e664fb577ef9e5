/*
 * Pages through findUserPDDOrderFanList at 20 orders per request and shifts the tab index down by
 * one for the type filter. Index 2 sends type 1 and index 1 sends type 0, while index 0 sends no
 * filter. The reply is returned unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class SearchPageSource(
    private val repository: ApiRepository,
    private val index: Int,
    private val page: Int,
    config: AppExecutors
) : NetworkBoundResource<Wraps2<Order>, Wraps2<Order>>(config) {

    override fun transform(data: Wraps2<Order>): Wraps2<Order> = data.also {
        processSearchPage(it)
    }

    // index 0 sends no type filter, later tabs map to index - 1
    override fun load(): LiveData<Resource<Wraps2<Order>>> =
        repository.service.findUserPDDOrderFanList(
            WPost(
                type = if (index == 0) null else index - 1,
                pageNo = page,
                pageSize = 20
            )
        )

    /**
     * Its result is unused because transform wraps the call in also; only mutations of data would
     * matter.
     */
    fun processSearchPage(data: Wraps2<Order>): Wraps2<Order> {
        return data
    }
}
