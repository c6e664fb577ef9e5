/*
 * Fetches a string payload for a string id from findShareCodeImg. It returns the Wrap<String>
 * unchanged, since validate hands back its argument.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class StringIdSource(private val repository: ApiRepository, private val id: String, scheduler: AppExecutors) : NetworkBoundResource<Wrap<String>, Wrap<String>>(scheduler) {
    override fun transform(data: Wrap<String>): Wrap<String>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<String>>> {
        return repository.service.findShareCodeImg(id)
    }

    fun validate(data: Wrap<String>): Wrap<String>? {
        return data
    }
}
