/*
 * Sends an integer id to addSourceShare and returns the Wrap<Any> response unchanged through
 * validate. Since the payload type is Any, callers get no typed data out of it.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class IdObjectSource(private val repository: ApiRepository, private val id: Int, scheduler: AppExecutors) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(scheduler) {
    override fun transform(data: Wrap<Any>): Wrap<Any>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<Any>>> {
        return repository.service.addSourceShare(id)
    }

    fun validate(data: Wrap<Any>): Wrap<Any>? {
        return data
    }
}
