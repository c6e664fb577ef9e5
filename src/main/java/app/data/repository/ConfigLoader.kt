/*
 * Fetches a Wrap<JsonObject> from the repository's service with no parameters, and yields that
 * reply as the result.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.AppExecutors
import app.data.resource.Resource
import app.common.arch.NetworkBoundResource
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap

class ConfigLoader(
    private val repository: ApiRepository, callback: AppExecutors
) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(callback) {
    /**
     * Both generic types are Wrap<JsonObject>, so the reply needs no conversion; checkResult
     * returns it unchanged.
     */
    override fun processResponse(response: Wrap<JsonObject>) = checkResult(response)

    override fun createCall(): LiveData<Resource<Wrap<JsonObject>>> {
        return repository.service.findUserParentWechat()
    }

    fun checkResult(data: Wrap<JsonObject>): Wrap<JsonObject> {
        return data
    }

}
