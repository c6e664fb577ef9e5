package app.data.repository

import androidx.lifecycle.LiveData
import app.session.UserManager
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import common.network.NetworkBoundResource
import common.network.Resource
import common.network.Scheduler

/**
 * Sends a sign request for the signed-in user; the JsonObject reply is passed back unchanged.
 */
internal class UidJsonWrapSource(private val repository: ApiRepository, scheduler: Scheduler) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(scheduler) {
    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<JsonObject>>> {
        // The uid is read from UserManager at load time, not at construction.
        return ApiRepository.getService(repository).userSign(UserManager.user.uid)
    }

    fun validate(data: Wrap<JsonObject>): Wrap<JsonObject>? {
        return data
    }

}
