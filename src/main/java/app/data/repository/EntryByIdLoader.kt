/*
 * Fetches a Wrap<JsonObject> for a single Long id through the repository's service. The reply is
 * the result, because processResponse hands it to checkResult, which returns it unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.AppExecutors
import app.data.resource.Resource
import app.common.arch.NetworkBoundResource
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap

class EntryByIdLoader(
    private val repository: ApiRepository,
    private val id: Long, callback: AppExecutors
) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(callback) {

    override fun processResponse(response: Wrap<JsonObject>) = checkResult(response)

    override fun createCall(): LiveData<Resource<Wrap<JsonObject>>> {
        // The id given at construction is the only input to the request.
        return repository.service.findGoodsUrlInfo(id)
    }

    fun checkResult(data: Wrap<JsonObject>): Wrap<JsonObject> {
        return data
    }

}
