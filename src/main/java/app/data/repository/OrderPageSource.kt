/*
 * Builds a WPost for findUserDLOrderFanList from a tab index and a page. A nonzero index is used
 * as the type without change, so index 2 sends type 2, while index 0 leaves type null. transform
 * hands back the same wrapper it receives.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

/**
 * Loads one page of up to 20 orders, with page passed through unchanged as pageNo.
 */
internal class OrderPageSource(
    private val repository: ApiRepository,
    private val index: Int,
    private val page: Int,
    config: AppExecutors
) : NetworkBoundResource<Wraps2<Order>, Wraps2<Order>>(config) {

    /**
     * Whatever processOrderPage returns, also keeps data as the result.
     */
    override fun transform(data: Wraps2<Order>): Wraps2<Order> = data.also {
        processOrderPage(it)
    }

    // index 0 sends no type filter
    override fun load(): LiveData<Resource<Wraps2<Order>>> =
        repository.service.findUserDLOrderFanList(
            WPost(
                type = if (index == 0) null else index,
                pageNo = page,
                pageSize = 20
            )
        )

    /**
     * Hook on the loaded wrapper. To change what callers get, it must mutate data rather than
     * return something new.
     */
    fun processOrderPage(data: Wraps2<Order>): Wraps2<Order> {
        return data
    }
}
