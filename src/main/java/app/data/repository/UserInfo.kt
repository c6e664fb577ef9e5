package app.data.repository

import androidx.lifecycle.LiveData
import app.common.network.resource.ApiResponse
import app.common.network.resource.AppExecutors
import app.common.network.resource.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap

class UserInfo(private val apiRepository: ApiRepository, callback: AppExecutors) : NetworkBoundResource<Wrap<User>, Wrap<User>>(callback) {
    override fun processResponse(data: Wrap<User>): Wrap<User> {
        return checkData(data)
    }

    /**
     * The request takes no parameters, and the wrapper is passed on unchanged with its state and
     * msg.
     */
    override fun createCall(): LiveData<ApiResponse<Wrap<User>>> {
        return apiRepository.getService().findUserCountInfo()
    }

    fun checkData(data: Wrap<User>): Wrap<User> {
        return data
    }
}
