/*
 * Requests goods for an integer type from the repository's service and keeps the whole
 * WrapList<GoodsVo> reply as the result. Unlike ShopTypeLoader, it does not unwrap the list.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.AppExecutors
import app.data.resource.Resource
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.WrapList

class GoodsListLoader(
    private val repository: ApiRepository,
    private val type: Int, callback: AppExecutors
) : NetworkBoundResource<WrapList<GoodsVo>, WrapList<GoodsVo>>(callback) {

    override fun processResponse(data: WrapList<GoodsVo>) = checkResult(data)

    override fun createCall(): LiveData<Resource<WrapList<GoodsVo>>> {
        return repository.service.findZeroGoodsInfo(type)
    }

    /**
     * Returns its argument as is; the response and result types are identical.
     */
    fun checkResult(data: WrapList<GoodsVo>): WrapList<GoodsVo> {
        return data
    }

}
