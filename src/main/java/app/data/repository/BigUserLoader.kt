/*
 * Requests a BigUser record through findUserInfoByOpenId, forwarding the constructor's id,
 * nickName and avatarUrl in that order. Raw and result types are both Wrap<BigUser>, so
 * processResponse returns the response without mapping, and callers unwrap the BigUser themselves.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.BigUser
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource

class BigUserLoader(
        val repository: ApiRepository,
        val id: String,
        val nickName: String,
        val avatarUrl: String,
        executors: AppExecutors
) : NetworkBoundResource<Wrap<BigUser>, Wrap<BigUser>>(executors) {

    override fun processResponse(response: Wrap<BigUser>): Wrap<BigUser> {
        checkData(response)
        return response
    }

    override fun createCall(): LiveData<Resource<Wrap<BigUser>>> {
        return repository.service.findUserInfoByOpenId(id, nickName, avatarUrl)
    }

    fun checkData(data: Wrap<BigUser>) = data
}
