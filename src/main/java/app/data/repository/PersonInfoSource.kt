/*
 * Fetches profile information for a target user from findCommunityUserInfo and unwraps the
 * PersonInfo from its Wrap. The JSON body marks whether the target is the signed-in user by
 * comparing against UserManager.user.uid at the moment load runs.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.PersonInfo
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

internal class PersonInfoSource(private val repository: ApiRepository, private val targetUid: String, scheduler: AppExecutors) : NetworkBoundResource<PersonInfo, Wrap<PersonInfo>>(scheduler) {
    override fun transform(data: Wrap<PersonInfo>): PersonInfo? {
        return data.data
    }

    override fun load(): LiveData<Resource<Wrap<PersonInfo>>> {
        val params = JSONObject()
        params.put("byUid",targetUid)
        // index is 1 when targetUid equals the current user's uid and 2 otherwise. For example,
        // viewing another user sends byUid with that user's id and index 2.
        params.put("index",if(UserManager.user.uid == targetUid) 1 else 2)
        // Builds the JSON media type inline with MediaType.parse rather than taking it from the
        // repository.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString())
        return repository.service.findCommunityUserInfo(body)
    }
}
