package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import common.network.NetworkBoundResource
import common.network.Resource
import common.network.Scheduler

/**
 * Fetches the share code image for a string id; the Wrap<String> is returned unchanged.
 */
internal class StringIdSource(private val repository: ApiRepository, private val id: String, scheduler: Scheduler) : NetworkBoundResource<Wrap<String>, Wrap<String>>(scheduler) {
    override fun transform(data: Wrap<String>): Wrap<String>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<String>>> {
        return ApiRepository.getService(repository).findShareCodeImg(id)
    }

    fun validate(data: Wrap<String>): Wrap<String>? {
        return data
    }
}
