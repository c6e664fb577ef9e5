package app.data.repository

import androidx.lifecycle.LiveData
import app.session.UserManager
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import common.network.NetworkBoundResource
import common.network.Resource
import common.network.Scheduler

/**
 * Fetches the user code for the signed-in user; the payload stays a Gson JsonObject.
 */
internal class UidJsonSource(private val repository: ApiRepository, scheduler: Scheduler) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(scheduler) {
    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<JsonObject>>> {
        // The uid is taken from UserManager when load runs, so the user signed in at that moment
        // is used.
        return ApiRepository.getService(repository).findUserCode(UserManager.user.uid)
    }

    fun validate(data: Wrap<JsonObject>): Wrap<JsonObject>? {
        return data
    }
}
