/*
 * Requests one page of 20 goods from findUserSelectList and returns the Wraps2 paging wrapper
 * untouched, so callers can read both the items and the paging fields.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage

class GoodsPage(private val apiRepository: ApiRepository,private val page: Int, callback: AppExecutors) : NetworkBoundResource<Wraps2<GoodsVo>, Wraps2<GoodsVo>>(callback) {
    override fun processResponse(data: Wraps2<GoodsVo>): Wraps2<GoodsVo> {
        return checkData(data)
    }

    override fun createCall(): LiveData<Resource<Wraps2<GoodsVo>>> {
        // This NewPage sets no uid, unlike the one built in GoodsPageForUser.
        return apiRepository.service.findUserSelectList(NewPage(pageNo=page,pageSize=20))
    }

    /**
     * Pass-through: returns the reply it was given.
     */
    fun checkData(data: Wraps2<GoodsVo>): Wraps2<GoodsVo> {
        return data
    }
}
