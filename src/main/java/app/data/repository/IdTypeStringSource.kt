/*
 * Fetches a string payload from findJDShareImg for a string id and an integer type, passed as
 * separate arguments. The Wrap<String> response comes back unchanged through validate.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class IdTypeStringSource(private val repository: ApiRepository, private val id: String, private val type: Int, scheduler: AppExecutors) : NetworkBoundResource<Wrap<String>, Wrap<String>>(scheduler) {
    override fun transform(data: Wrap<String>): Wrap<String>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<String>>> {
        return repository.service.findJDShareImg(id, type)
    }

    fun validate(data: Wrap<String>): Wrap<String>? {
        return data
    }
}
