package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.body.AddrInfo
import common.network.ApiResponse
import common.network.AppExecutors
import common.network.NetworkResource

class AddressLoader(
    val repository: ApiRepository,
    val addrInfo: AddrInfo,
    executors: AppExecutors
) : NetworkResource<Wrap<Any>, Wrap<Any>>(executors) {

    /**
     * The response is returned as received, because checkData gives back its argument unchanged.
     * Callers inspect the Wrap themselves.
     */
    override fun processResponse(response: Wrap<Any>): Wrap<Any> {
        checkData(response)
        return response
    }

    override fun createCall(): LiveData<ApiResponse<Wrap<Any>>> {
        return ApiRepository.getService(repository).updateAddress(addrInfo)
    }

    fun checkData(data: Wrap<Any>) = data
}
