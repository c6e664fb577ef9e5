/*
 * Loads the findUserWeChat string for the current uid and unwraps it. The result type is the bare
 * String while the loaded type stays Wrap<String>.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class UserInfoSource(
    private val repository: ApiRepository,
    config: AppExecutors
) : NetworkBoundResource<String, Wrap<String>>(config) {

    /**
     * Reads data.data directly, so the result is exactly the field held by the loaded wrapper.
     */
    override fun transform(data: Wrap<String>): String = data.data

    /**
     * UserManager.user.uid is read when load runs, not when the source is built.
     */
    override fun load(): LiveData<Resource<Wrap<String>>> =
            repository.service.findUserWeChat(UserManager.user.uid)
}
