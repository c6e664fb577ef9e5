/*
 * Loads one page of orders from the "own" order endpoint, with a state filter derived from index.
 * It builds the same WPost as OrderPageLoaderA and OrderPageLoaderC, so a change to the body
 * layout should be made in all three.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.AppExecutors
import app.data.resource.Resource
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost

class OrderPageLoaderB(private val repository: ApiRepository,
                       private val index: Int,
                       private val page: Int, callback: AppExecutors
) : NetworkBoundResource<Wraps2<Order>, Wraps2<Order>>(callback) {

    override fun processResponse(data: Wraps2<Order>) = checkResult(data)

    override fun createCall(): LiveData<Resource<Wraps2<Order>>> {
        // index 0 sends no state filter
        val state = if (index == 0) null else index
        // The page number comes from the constructor, and 20 is fixed in the fourth slot.
        val body = WPost(null, null, page, 20, type = state)
        return repository.service.findUserTKOrderOwnList(body)
    }

    fun checkResult(data: Wraps2<Order>): Wraps2<Order> {
        return data
    }

}
