/*
 * Sends a uid and a reserve string as a JSON body to updateTeamDemo and returns the Wrap<Any>
 * reply unchanged. Unlike the UserManager-based sources, the uid comes from the constructor, so
 * the caller decides which user is named.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import okhttp3.RequestBody
import org.json.JSONObject

internal class UserReserveSource(private val repository: ApiRepository, private val uid: String, private val reserve: String, scheduler: AppExecutors) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(scheduler) {
    override fun transform(data: Wrap<Any>): Wrap<Any>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wrap<Any>>> {
        // Both values are put as strings under the keys uid and reserve, with no other fields in
        // the body.
        val content = JSONObject()
        content.put("uid", uid)
        content.put("reserve", reserve)
        return repository.service.updateTeamDemo(RequestBody.create(repository.jsonType, content.toString()))
    }

    fun validate(data: Wrap<Any>): Wrap<Any>? {
        return data
    }
}
