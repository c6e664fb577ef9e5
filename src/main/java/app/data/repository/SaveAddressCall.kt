/*
 * Saves a new address through NetworkBoundResource: createCall posts addrInfo via saveAddress, and
 * processResult returns the result as Wrap<Any> unchanged, because checkResult returns its input.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.body.AddrInfo
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource

class SaveAddressCall(
    private val repository: ApiRepository,
    private val addrInfo:AddrInfo,
    callback:AppExecutors):NetworkBoundResource<Wrap<Any>, Wrap<Any>>(callback){
    override fun createCall(): LiveData<Resource<Wrap<Any>>> {
        return repository.service.saveAddress(addrInfo)
    }

    /**
     * The unchecked cast throws ClassCastException for a non-Wrap result.
     */
    override fun processResult(data: Any): Wrap<Any> {
        checkResult(data as Wrap<Any>)
        return data
    }

    fun checkResult(data: Wrap<Any>): Wrap<Any> {
        return data

    }
}
