/*
 * Fetches goods data through findGoodsTklInfo as a raw Gson JsonObject inside Wrap. No typed model
 * is applied, so callers read fields by key. The nullable id is forwarded to the service
 * untouched.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource

class JsonObjectLoader(
        val repository: ApiRepository,
        val id: String?,
        executors: AppExecutors
) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(executors) {

    override fun processResponse(response: Wrap<JsonObject>): Wrap<JsonObject> {
        checkData(response)
        return response
    }

    override fun createCall(): LiveData<Resource<Wrap<JsonObject>>> {
        return repository.service.findGoodsTklInfo(id)
    }

    fun checkData(data: Wrap<JsonObject>) = data
}
