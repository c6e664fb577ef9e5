/*
 * Requests one page of 20 orders from findUserJDOrderFanList and passes the reply through. The tab
 * index is shifted before it is sent: index 1 sends type 0 and index 3 sends type 2, so type 0 is
 * a real filter, unlike the null that index 0 sends.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class PostPageSource(
    private val repository: ApiRepository,
    private val index: Int,
    private val page: Int,
    config: AppExecutors
) : NetworkBoundResource<Wraps2<Order>, Wraps2<Order>>(config) {

    override fun transform(data: Wraps2<Order>): Wraps2<Order> = data.also {
        processPostPage(it)
    }

    // index 0 sends no type filter, later tabs map to index - 1
    override fun load(): LiveData<Resource<Wraps2<Order>>> =
            repository.service.findUserJDOrderFanList(
                    WPost(
                            type = if (index == 0) null else index - 1,
                            pageNo = page,
                            pageSize = 20
                    )
            )

    /**
     * Returns its argument. The value is discarded by transform, so only in-place changes would
     * reach the result.
     */
    fun processPostPage(data: Wraps2<Order>): Wraps2<Order> {
        return data
    }
}
