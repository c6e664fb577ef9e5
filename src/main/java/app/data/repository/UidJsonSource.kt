/*
 * Calls findUserCode with the uid of UserManager.user and returns the Wrap<JsonObject> unchanged.
 * The uid is read when load runs, not at construction, so the request is for whoever is the
 * current user at that moment.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.session.UserManager
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class UidJsonSource(private val repository: ApiRepository, scheduler: AppExecutors) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(scheduler) {
    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<JsonObject>>> {
        return repository.service.findUserCode(UserManager.user.uid)
    }

    fun validate(data: Wrap<JsonObject>): Wrap<JsonObject>? {
        return data
    }
}
