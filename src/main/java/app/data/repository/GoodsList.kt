/*
 * Fetches the list from findHotGoodsInfo, which takes no parameters, and returns only the GoodsVo
 * list inside the WrapList reply.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.WrapList

class GoodsList(private val apiRepository: ApiRepository, callback: AppExecutors) : NetworkBoundResource<List<GoodsVo>, WrapList<GoodsVo>>(callback) {
    override fun processResponse(data: WrapList<GoodsVo>): List<GoodsVo> {
        return data.data
    }

    override fun createCall(): LiveData<Resource<WrapList<GoodsVo>>> {
        return apiRepository.service.findHotGoodsInfo()
    }
}
