/*
 * Issues deleteAddress for one id and exposes the untyped Wrap<Any> reply. Each load repeats the
 * same call with the same id.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

/**
 * id is passed straight to deleteAddress, with no body and no range check.
 */
internal class DetailByIdSource(
    private val repository: ApiRepository,
    private val id: Long,
    config: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(config) {

    /**
     * data itself is the result whatever processDetailById returns, since also keeps the receiver.
     */
    override fun transform(data: Wrap<Any>): Wrap<Any> = data.also {
        processDetailById(it)
    }

    override fun load(): LiveData<Resource<Wrap<Any>>> =
        repository.service.deleteAddress(id)

    fun processDetailById(data: Wrap<Any>): Wrap<Any> {
        return data
    }
}
