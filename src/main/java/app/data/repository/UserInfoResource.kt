/*
 * Requests the current user's info through NetworkBoundResource; on a state-0 reply it stores the
 * returned userApp alongside the existing token, then unwraps the payload to plain UserData.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.UserData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.session.UserManager
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource

class UserInfoResource(
    private val repository: ApiRepository,
    executors: AppExecutors
) : NetworkBoundResource<UserData, Wrap<UserData>>(executors) {
    /**
     * The uid is read from UserManager each time createCall runs, so the request follows whichever
     * user is stored then.
     */
    override fun createCall(): LiveData<Resource<Wrap<UserData>>> = repository.service.getUserInfo(UserManager.getUser().uid)

    override fun processResponse(data: Wrap<UserData>): UserData {
        // State 0 means the request succeeded; refresh the stored login info
        if (data.state == 0) {
            // The current token is read back and passed in, so saving the new user data keeps the
            // existing token.
            val token = UserManager.token()
            UserManager.saveLoginInfo(data.data.userApp, token, null)
        }
        // The payload is returned for any state, but stored login info is refreshed only when
        // state is 0.
        return data.data
    }
}
