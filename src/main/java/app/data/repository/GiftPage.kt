/*
 * Requests one page of 20 gifts from findSpreeGoodsList and passes the whole Wraps2 wrapper on, so
 * callers keep its paging fields along with the items.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.Gift
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage

class GiftPage(private val apiRepository: ApiRepository,private val page: Int, callback: AppExecutors) : NetworkBoundResource<Wraps2<Gift>, Wraps2<Gift>>(callback) {
    override fun processResponse(data: Wraps2<Gift>): Wraps2<Gift> {
        return checkData(data)
    }

    override fun createCall(): LiveData<Resource<Wraps2<Gift>>> {
        return apiRepository.service.findSpreeGoodsList(NewPage(pageNo=page,pageSize=20))
    }

    /**
     * Identity pass-through: the reply reaches callers exactly as the service returned it.
     */
    fun checkData(data: Wraps2<Gift>): Wraps2<Gift> {
        return data
    }
}
