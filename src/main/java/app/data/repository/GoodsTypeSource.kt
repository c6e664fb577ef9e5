/*
 * Runs a goods search by keyword and an optional sort tag. It sends the same ten-item NewPage body
 * to one of three search endpoints chosen by type. transform returns just the list inside the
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

internal class GoodsTypeSource(private val repository: ApiRepository, private val type: Int, private val keyword: String, private val tag: String?, private val page: Int, scheduler: AppExecutors) : NetworkBoundResource<List<GoodsVo>, WrapList<GoodsVo>>(scheduler) {
    override fun transform(data: WrapList<GoodsVo>): List<GoodsVo>? = data.data

    override fun load(): LiveData<Resource<WrapList<GoodsVo>>> {
        // type 1 goes to findSuperSearch and 2 to findJDSearchGoodsList. Every other value,
        // including 0 or negatives, falls through to findPddSearchGoodsList. tag may be null and
        // is passed as sort as it is.
        return when (type) {
            1 -> {
                repository.service.findSuperSearch(NewPage(searchKey = keyword, sort = tag, pageNo = page, pageSize = 10))
            }
            //京东
            2 -> {
                repository.service.findJDSearchGoodsList(NewPage(searchKey = keyword, sort = tag, pageNo = page, pageSize = 10))
            }
            //拼多多
            else -> {
                repository.service.findPddSearchGoodsList(NewPage(searchKey = keyword, sort = tag, pageNo = page, pageSize = 10))
            }
        }
    }
}
