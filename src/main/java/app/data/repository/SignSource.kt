/*
 * Fetches the current user's sign-in info and passes the Wrap response through unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import com.solrolor.tfpaliy.data.entry.Sign2d
import com.solrolor.tfpaliy.data.entry.Wrap
import app.session.UserManager

class SignSource(
    private val repository: ApiRepository,
    options: AppExecutors
) : NetworkBoundResource<Wrap<Sign2d>, Wrap<Sign2d>>(options) {

    override fun transform(data: Wrap<Sign2d>): Wrap<Sign2d> {
        validate(data)
        return data
    }

    override fun load(): LiveData<Resource<Wrap<Sign2d>>> {
        // The uid is read from UserManager when load runs, so the query uses whichever user is set
        // at that call, not at construction.
        return repository.service.findUserSignInfo(UserManager.user.uid)
    }

    private fun validate(data: Wrap<Sign2d>) = data

}
