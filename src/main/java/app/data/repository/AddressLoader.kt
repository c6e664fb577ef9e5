/*
 * Sends an address update as a NetworkBoundResource whose raw and result types are both Wrap<Any>.
 * createCall passes the stored AddrInfo to the service's updateAddress, and processResponse hands
 * back the same response object it received.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.body.AddrInfo
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource

class AddressLoader(
    val repository: ApiRepository,
    val addrInfo: AddrInfo,
    executors: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(executors) {

    override fun processResponse(response: Wrap<Any>): Wrap<Any> {
        checkData(response)
        return response
    }

    override fun createCall(): LiveData<Resource<Wrap<Any>>> {
        return repository.service.updateAddress(addrInfo)
    }

    fun checkData(data: Wrap<Any>) = data
}
