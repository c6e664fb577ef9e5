/*
 * Plugs the service's findAboutUs request, keyed by the constructor's key, into
 * NetworkBoundResource and passes the wrapped string response through unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource

class TokenStringResource (
    private val repository: ApiRepository,
    private val key: String,
    executors: AppExecutors
) : NetworkBoundResource<Wrap<String>, Wrap<String>>(executors) {
    /**
     * Identity mapping: callers get the wrapped string with its state as received.
     */
    override fun processResponse(response: Wrap<String>): Wrap<String> {
        return response
    }

    override fun createCall(): LiveData<Resource<Wrap<String>>> = repository.service.findAboutUs(key)
}
