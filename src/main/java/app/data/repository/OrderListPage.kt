package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost

/**
 * Paged orders from findUserPDDOrderAllList, filtered by tab index, with the whole paging wrapper passed
 * on.
 */
class OrderListPage(private val apiRepository: ApiRepository,private val index:Int,private val page: Int, callback: AppExecutors) : NetworkBoundResource<Wraps2<Order>, Wraps2<Order>>(callback) {
    override fun processResponse(data: Wraps2<Order>): Wraps2<Order> {
        return checkData(data)
    }

    override fun createCall(): LiveData<Resource<Wraps2<Order>>> {
        // index 0 sends no status filter
        val i=if (index==0) null else index-1
        // A tab index maps to the status one below it. Index 1 sends status 0, and index 4 sends
        // status 3. Page size is fixed at 20.
        return apiRepository.service.findUserPDDOrderAllList(WPost(pageNo=page,pageSize=20,type=i))
    }

    fun checkData(data: Wraps2<Order>): Wraps2<Order> {
        return data
    }
}
