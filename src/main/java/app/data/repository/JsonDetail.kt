/*
 * Asks findPddGoodShareUrl about the given string id and returns the Wrap<JsonObject> reply
 * unchanged, leaving callers to read fields from the untyped Gson JsonObject.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap

class JsonDetail(private val apiRepository: ApiRepository,private val id:String, callback: AppExecutors) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(callback) {
    override fun processResponse(data: Wrap<JsonObject>): Wrap<JsonObject> {
        return checkData(data)
    }

    override fun createCall(): LiveData<Resource<Wrap<JsonObject>>> {
        return apiRepository.service.findPddGoodShareUrl(id)
    }

    /**
     * Identity: the reply passes through as received.
     */
    fun checkData(data: Wrap<JsonObject>): Wrap<JsonObject> {
        return data
    }
}
