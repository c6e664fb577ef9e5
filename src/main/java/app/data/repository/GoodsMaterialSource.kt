/*
 * Fetches one 20-item page of goods for a material id from findMaterialApi. load builds a JSON
 * body with org.json and wraps it in a RequestBody using the repository's jsonType. transform
 * returns the WrapList unchanged via validate.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.WrapList
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import okhttp3.RequestBody
import org.json.JSONObject

internal class GoodsMaterialSource(private val repository: ApiRepository, private val page: Int, private val materialId: Long, scheduler: AppExecutors) : NetworkBoundResource<WrapList<GoodsVo>, WrapList<GoodsVo>>(scheduler) {
    override fun transform(data: WrapList<GoodsVo>): WrapList<GoodsVo>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<WrapList<GoodsVo>>> {
        // The keys pageNo, pageSize and materialId are the field names sent in the body. For
        // example, page 2 and materialId 7 give a body with pageNo 2, pageSize 20 and materialId
        // 7.
        val params = JSONObject()
        params.put("pageNo",page)
        params.put("pageSize",20)
        params.put("materialId",materialId)
        val body = RequestBody.create(repository.jsonType, params.toString())
        return repository.service.findMaterialApi(body)
    }

    /**
     * Identity step, so the response reaches callers exactly as parsed.
     */
    fun validate(data: WrapList<GoodsVo>): WrapList<GoodsVo>? {
        return data
    }
}
