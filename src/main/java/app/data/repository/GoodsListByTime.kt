/*
 * Builds a JSON object holding startTime and type and posts it as the body of findLimitGoods. It
 * returns the inner GoodsVo list from the WrapList reply.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.WrapList
import okhttp3.RequestBody
import org.json.JSONObject

class GoodsListByTime(private val apiRepository: ApiRepository,private val startTime:String,private val index: Int, callback: AppExecutors) : NetworkBoundResource<List<GoodsVo>, WrapList<GoodsVo>>(callback) {
    override fun processResponse(data: WrapList<GoodsVo>): List<GoodsVo> {
        return data.data
    }

    override fun createCall(): LiveData<Resource<WrapList<GoodsVo>>> {
        val obj=JSONObject()
        obj.put("startTime",startTime)
        // The constructor's index is sent under the key "type"; startTime goes out as the given
        // string, unparsed.
        obj.put("type",index)
        // The JSON text becomes the request body, tagged with apiRepository.jsonType.
        val body = RequestBody.create(apiRepository.jsonType, obj.toString())
        return apiRepository.service.findLimitGoods(body)
    }
}
