/*
 * Fetches a string payload for an integer id from findNoticeInfo. transform passes the
 * Wrap<String> through validate, which returns it unchanged, so callers read the string from the
 * wrapper themselves.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class IdStringSource(private val repository: ApiRepository, private val id: Int, scheduler: AppExecutors) : NetworkBoundResource<Wrap<String>, Wrap<String>>(scheduler) {
    override fun transform(data: Wrap<String>): Wrap<String>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<String>>> {
        return repository.service.findNoticeInfo(id)
    }

    fun validate(data: Wrap<String>): Wrap<String>? {
        return data
    }
}
