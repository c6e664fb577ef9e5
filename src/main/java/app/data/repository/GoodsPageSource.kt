package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.WrapList
import com.solrolor.tfpaliy.data.entry.body.NewPage
import common.network.NetworkBoundResource
import common.network.Resource
import common.network.Scheduler

/**
 * Fetches today's new goods, 10 per page, and drops the WrapList wrapper so callers get only the
 * list.
 */
internal class GoodsPageSource(private val repository: ApiRepository, private val page: Int, scheduler: Scheduler) : NetworkBoundResource<List<GoodsVo>, WrapList<GoodsVo>>(scheduler) {
    override fun transform(data: WrapList<GoodsVo>): List<GoodsVo>? = data.data

    override fun load(): LiveData<Resource<WrapList<GoodsVo>>> {
        return ApiRepository.getService(repository).findNewTodayInfo(NewPage(pageNo = page, pageSize = 10))
    }
}
