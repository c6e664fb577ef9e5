/*
 * Requests one page of ten goods from findNewTodayInfo and hands back just the data list from the
 * WrapList response.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.WrapList
import com.solrolor.tfpaliy.data.entry.body.NewPage
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class GoodsPageSource(private val repository: ApiRepository, private val page: Int, scheduler: AppExecutors) : NetworkBoundResource<List<GoodsVo>, WrapList<GoodsVo>>(scheduler) {
    /**
     * Here data.data is the list itself, unlike the Wraps2 sources, where the list sits one level
     * deeper.
     */
    override fun transform(data: WrapList<GoodsVo>): List<GoodsVo>? = data.data

    override fun load(): LiveData<Resource<WrapList<GoodsVo>>> {
        // pageSize is fixed at 10, so page numbers step through the results ten at a time.
        return repository.service.findNewTodayInfo(NewPage(pageNo = page, pageSize = 10))
    }
}
