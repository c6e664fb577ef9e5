/*
 * Calls userSign with the current UserManager.user uid, read when load runs, and returns the
 * Wrap<JsonObject> reply unchanged. The JsonObject payload stays untyped, so callers read it field
 * by field.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.session.UserManager
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class UidJsonWrapSource(private val repository: ApiRepository, scheduler: AppExecutors) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(scheduler) {
    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<JsonObject>>> {
        return repository.service.userSign(UserManager.user.uid)
    }

    fun validate(data: Wrap<JsonObject>): Wrap<JsonObject>? {
        return data
    }

}
