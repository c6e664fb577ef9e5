/*
 * Fetches a page of up to 20 orders from findUserDLOrderFanList2, with the tab index used as the
 * type filter unchanged. Index 4 sends type 4, index 0 sends null, and page is passed as pageNo.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class RecentOrderSource(
    private val repository: ApiRepository,
    private val index: Int,
    private val page: Int,
    config: AppExecutors
) : NetworkBoundResource<Wraps2<Order>, Wraps2<Order>>(config) {

    override fun transform(data: Wraps2<Order>): Wraps2<Order> = data.also {
        processRecentOrder(it)
    }

    // index 0 sends no type filter
    override fun load(): LiveData<Resource<Wraps2<Order>>> =
        repository.service.findUserDLOrderFanList2(
            WPost(
                type = if (index == 0) null else index,
                pageNo = page,
                pageSize = 20
            )
        )

    /**
     * Returns its argument. transform discards the value, so a replacement object returned here
     * would never be seen.
     */
    fun processRecentOrder(data: Wraps2<Order>): Wraps2<Order> {
        return data
    }
}
