/*
 * Posts a caller-built JSON string to updateUserSelectSort without parsing or checking it, and
 * returns the Wrap<Any> reply unchanged through validate.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import okhttp3.RequestBody

internal class RawBodySource(private val repository: ApiRepository, private val jsonBody: String, scheduler: AppExecutors) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(scheduler) {
    override fun transform(data: Wrap<Any>): Wrap<Any>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<Any>>> {
        // jsonBody is sent verbatim under repository.jsonType, so the caller must supply the
        // complete, well-formed body.
        return repository.service.updateUserSelectSort(RequestBody.create(repository.jsonType, jsonBody))
    }

    fun validate(data: Wrap<Any>): Wrap<Any>? {
        return data
    }
}
