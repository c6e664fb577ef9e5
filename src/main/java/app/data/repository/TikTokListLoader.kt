/*
 * Loads a page of TikTok items through findTikTokGoodsList. The service answers with a WrapMap
 * whose data is a TikGoodsVos, and processResponse narrows that to a List<TikTok>.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.TikGoodsVos
import com.solrolor.tfpaliy.data.entry.TikTok
import com.solrolor.tfpaliy.data.entry.WrapMap
import com.solrolor.tfpaliy.data.entry.body.NewPage
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource

class TikTokListLoader(
        val repository: ApiRepository,
        val id: Long?,
        val page: Int,
        executors: AppExecutors
) : NetworkBoundResource<List<TikTok>, WrapMap<TikGoodsVos>>(executors) {

    /**
     * Only the tikGoodsVos field of the response's data is kept; the WrapMap envelope is dropped
     * here.
     */
    override fun processResponse(data: WrapMap<TikGoodsVos>): List<TikTok> {
        return data.data.tikGoodsVos
    }

    override fun createCall(): LiveData<Resource<WrapMap<TikGoodsVos>>> {
        // Pages hold 10 items, half of what SourceListLoader requests. A null id goes through as a
        // null id.
        return repository.service.findTikTokGoodsList(NewPage(id = id, pageNo = page, pageSize = 10))
    }
}
