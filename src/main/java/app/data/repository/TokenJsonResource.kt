/*
 * Plugs the service's getToken request into NetworkBoundResource and returns the wrapped JSON
 * response unchanged, so the result type matches the response type.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource

class TokenJsonResource (
    private val repository: ApiRepository,
    private val token: String,
    executors: AppExecutors
) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(executors) {
    override fun processResponse(response: Wrap<JsonObject>): Wrap<JsonObject> {
        return response
    }

    /**
     * The token given at construction is the only request argument, so a different token needs a
     * new resource.
     */
    override fun createCall(): LiveData<Resource<Wrap<JsonObject>>> = repository.service.getToken(token)
}
