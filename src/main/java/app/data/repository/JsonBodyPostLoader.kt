/*
 * Works like JsonBodyLoader except for the endpoint: the caller's JSON string becomes a
 * RequestBody with repository.jsonType and goes to updatePassword verbatim. The string must
 * already hold the whole JSON body, and processResponse returns the Wrap<Any> response unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import okhttp3.RequestBody

class JsonBodyPostLoader(val repository: ApiRepository, val jsonBody: String, executors: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(executors) {

    override fun processResponse(response: Wrap<Any>): Wrap<Any> {
        checkData(response)
        return response
    }

    override fun createCall(): LiveData<Resource<Wrap<Any>>> {
        return repository.service.updatePassword(RequestBody.create(repository.jsonType, jsonBody))
    }

    fun checkData(data: Wrap<Any>) = data
}
