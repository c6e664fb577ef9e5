/*
 * Loads a page of up to 20 orders from findUserDLOrderOwnList, turning a tab index into an
 * optional type filter in a WPost body. A nonzero index is sent as is, so index 3 sends type 3,
 * and page goes straight to pageNo.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class OrderHistorySource(
    private val repository: ApiRepository,
    private val index: Int,
    private val page: Int,
    config: AppExecutors
) : NetworkBoundResource<Wraps2<Order>, Wraps2<Order>>(config) {

    override fun transform(data: Wraps2<Order>): Wraps2<Order> = data.also {
        processOrderHistory(it)
    }

    // index 0 sends no type filter
    override fun load(): LiveData<Resource<Wraps2<Order>>> =
        repository.service.findUserDLOrderOwnList(
            WPost(
                type = if (index == 0) null else index,
                pageNo = page,
                pageSize = 20
            )
        )

    /**
     * Returns its argument. transform ignores the return value, so producing a replacement here
     * would change nothing.
     */
    fun processOrderHistory(data: Wraps2<Order>): Wraps2<Order> {
        return data
    }
}
