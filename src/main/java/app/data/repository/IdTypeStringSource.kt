package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import common.network.NetworkBoundResource
import common.network.Resource
import common.network.Scheduler

/**
 * Asks findJDShareImg for an image by id and type; both are forwarded without checks, and the
 * reply is returned as is.
 */
internal class IdTypeStringSource(private val repository: ApiRepository, private val id: String, private val type: Int, scheduler: Scheduler) : NetworkBoundResource<Wrap<String>, Wrap<String>>(scheduler) {
    override fun transform(data: Wrap<String>): Wrap<String>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<String>>> {
        return ApiRepository.getService(repository).findJDShareImg(id, type)
    }

    fun validate(data: Wrap<String>): Wrap<String>? {
        return data
    }
}
