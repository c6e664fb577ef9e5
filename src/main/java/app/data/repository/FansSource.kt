/*
 * Searches user teams by a key string through searchUserTeam and returns the WrapList response as
 * received. transform only routes it through validate, which hands back its argument.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.data.entry.WrapList
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class FansSource(private val repository: ApiRepository, private val key: String, scheduler: AppExecutors) : NetworkBoundResource<WrapList<Fans>, WrapList<Fans>>(scheduler) {
    override fun transform(data: WrapList<Fans>): WrapList<Fans>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<WrapList<Fans>>> {
        return repository.service.searchUserTeam(key)
    }

    /**
     * Returns data untouched, so anything added here changes what transform yields.
     */
    fun validate(data: WrapList<Fans>): WrapList<Fans>? {
        return data
    }
}
