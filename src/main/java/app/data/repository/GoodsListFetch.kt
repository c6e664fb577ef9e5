/*
 * Fetches one page of goods for a category through findSortGoods, building a NewPage request and
 * returning only the WrapList's data list.
 */
package app.data.repository

import androidx.lifecycle.LiveData

import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource

import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.WrapList
import com.solrolor.tfpaliy.data.entry.body.NewPage

class GoodsListFetch(private val repository: ApiRepository, private val keyword: String?, private val categoryId:String?, private val page:Int,
                     executors:AppExecutors):
    NetworkBoundResource<List<GoodsVo>,WrapList<GoodsVo>>(executors)
{
    override fun processResponse(job: WrapList<GoodsVo>): List<GoodsVo> {
        return job.data
    }

    override fun createCall():LiveData<Resource<WrapList<GoodsVo>>>{
        // Only an empty keyword leaves sort unset. Any other value, null included, is passed as
        // sort. The page size is fixed at 10 in both branches.
        val  newPage=
            if (keyword == "") NewPage(cat = categoryId, pageNo = page, pageSize = 10)
            else NewPage(cat = categoryId, pageNo = page, pageSize = 10,sort = keyword)
        return repository.service.findSortGoods(newPage)
    }
}
