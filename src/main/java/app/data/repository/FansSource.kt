package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.data.entry.WrapList
import common.network.NetworkBoundResource
import common.network.Resource
import common.network.Scheduler

/**
 * Searches the user team by key, which is sent as is, so an empty key is not filtered here.
 */
internal class FansSource(private val repository: ApiRepository, private val key: String, scheduler: Scheduler) : NetworkBoundResource<WrapList<Fans>, WrapList<Fans>>(scheduler) {
    override fun transform(data: WrapList<Fans>): WrapList<Fans>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<WrapList<Fans>>> {
        return ApiRepository.getService(repository).searchUserTeam(key)
    }

    fun validate(data: WrapList<Fans>): WrapList<Fans>? {
        return data
    }
}
