/*
 * Calls findUserCountInfo, with no parameters, and returns the Wrap<User> reply unchanged. Unlike
 * CheckUser, it stores nothing in UserManager.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap

class UserInfo(private val apiRepository: ApiRepository, callback: AppExecutors) : NetworkBoundResource<Wrap<User>, Wrap<User>>(callback) {
    override fun processResponse(data: Wrap<User>): Wrap<User> {
        return checkData(data)
    }

    override fun createCall(): LiveData<Resource<Wrap<User>>> {
        return apiRepository.service.findUserCountInfo()
    }

    /**
     * Identity pass-through of the reply.
     */
    fun checkData(data: Wrap<User>): Wrap<User> {
        return data
    }
}
