package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import common.network.NetworkBoundResource
import common.network.Resource
import common.network.Scheduler
import okhttp3.RequestBody

/**
 * Sends jsonBody verbatim to updateUserSelectSort; nothing here parses or checks it, so malformed
 * JSON goes out as is.
 */
internal class RawBodySource(private val repository: ApiRepository, private val jsonBody: String, scheduler: Scheduler) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(scheduler) {
    override fun transform(data: Wrap<Any>): Wrap<Any>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<Any>>> {
        return ApiRepository.getService(repository).updateUserSelectSort(RequestBody.create(repository.jsonType, jsonBody))
    }

    fun validate(data: Wrap<Any>): Wrap<Any>? {
        return data
    }
}
