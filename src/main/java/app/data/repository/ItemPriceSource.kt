/*
 * Calls findGoodsDownInfo for one numIid, building the JSON body afresh on each load. The
 * Wrap<JsonObject> reply is returned as the result.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Posts numIid as JSON, e.g. {"numIid":"123"}, to findGoodsDownInfo.
 */
internal class ItemPriceSource(
    private val repository: ApiRepository,
    private val numIid: String,
    config: AppExecutors
) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(config) {

    /**
     * Because of also, processItemPrice's return value does not matter; data itself is the result.
     */
    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject> = data.also {
        processItemPrice(it)
    }

    /**
     * The service lookup and the body are built inside load, so every load sends a new RequestBody
     * rather than reusing one.
     */
    override fun load(): LiveData<Resource<Wrap<JsonObject>>> {
        val service = repository.service
        val postBody = JSONObject().apply {
            put("numIid", numIid)
        }
        return service.findGoodsDownInfo(RequestBody.create(repository.jsonType, postBody.toString()))
    }

    fun processItemPrice(data: Wrap<JsonObject>): Wrap<JsonObject> {
        return data
    }
}
