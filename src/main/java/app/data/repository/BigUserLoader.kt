package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.BigUser
import com.solrolor.tfpaliy.data.entry.Wrap
import common.network.ApiResponse
import common.network.AppExecutors
import common.network.NetworkResource

class BigUserLoader(
        val repository: ApiRepository,
        val id: String,
        val nickName: String,
        val avatarUrl: String,
        executors: AppExecutors
) : NetworkResource<Wrap<BigUser>, Wrap<BigUser>>(executors) {

    override fun processResponse(response: Wrap<BigUser>): Wrap<BigUser> {
        checkData(response)
        return response
    }

    override fun createCall(): LiveData<ApiResponse<Wrap<BigUser>>> {
        // The arguments go in id, nickName, avatarUrl order. All are Strings, so a swap would
        // compile but send the wrong values.
        return ApiRepository.getService(repository).findUserInfoByOpenId(id, nickName, avatarUrl)
    }

    fun checkData(data: Wrap<BigUser>) = data
}
