/*
 * Sends a UForm pairing the given string id with the current user's uid to the repository's
 * service. The resulting Wrap<Any> reply is the result: checkResult passes it through unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.AppExecutors
import app.data.resource.Resource
import app.common.arch.NetworkBoundResource
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.body.UForm

class FormSubmitter(
    private val repository: ApiRepository,
    private val id: String, callback: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(callback) {

    override fun processResponse(response: Wrap<Any>) = checkResult(response)

    override fun createCall(): LiveData<Resource<Wrap<Any>>> {
        // The uid is read from UserManager each time the call is built, not when the loader is
        // constructed, so a user must be available at that point.
        val body = UForm(id, UserManager.getUser().uid)
        return repository.service.collectTikGoods(body)
    }

    fun checkResult(data: Wrap<Any>): Wrap<Any> {
        return data
    }
}
