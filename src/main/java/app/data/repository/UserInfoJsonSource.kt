/*
 * Fetches findUserSetInfo for the current UserManager.user uid and passes the Wrap<JsonObject>
 * result back unchanged through validate. The uid is read at load time rather than at
 * construction, so a later user change affects the next load.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.session.UserManager
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class UserInfoJsonSource(private val repository: ApiRepository, scheduler: AppExecutors) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(scheduler) {
    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<JsonObject>>> {
        return repository.service.findUserSetInfo(UserManager.user.uid)
    }

    fun validate(data: Wrap<JsonObject>): Wrap<JsonObject>? {
        return data
    }
}
