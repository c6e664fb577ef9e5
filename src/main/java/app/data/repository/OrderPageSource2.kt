/*
 * Loads one page of the user's own order list, filtered by a tab index, and passes the Wraps2
 * response through unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost

class OrderPageSource2(
    private val repository: ApiRepository,
    private val index: Int,
    private val page:Int,
    options: AppExecutors
) : NetworkBoundResource<Wraps2<Order>, Wraps2<Order>>(options) {

    override fun transform(data: Wraps2<Order>): Wraps2<Order> {
        validate(data)
        return data
    }

    override fun load(): LiveData<Resource<Wraps2<Order>>> {
        // index 0 means no filter; otherwise the filter value is index - 1
        var ii:Int?=null
        return if(index==0){
            // Each request asks for 20 items of the given page.
            repository.service.findUserJDOrderOwnList(WPost(null,null,page,20,null,ii))
        }else{
            // For example index 3 sends 2 and index 1 sends 0, so 0 here is a real filter value
            // and not the unfiltered case.
            ii=index-1
            repository.service.findUserJDOrderOwnList(WPost(null,null,page,20,null,ii))
        }
    }

    private fun validate(data: Wraps2<Order>) = data

}
