package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.body.AddrInfo
import lib.common.arch.net.Callback
import lib.common.arch.net.NetworkCall
import lib.common.arch.net.Resource

class SaveAddressCall(
    private val repository: ApiRepository,
    private val addrInfo:AddrInfo,
    callback:Callback):NetworkCall(callback){
    override fun createCall(): LiveData<Resource<Wrap<Any>>> {
        return repository.apiService.saveAddress(addrInfo)
    }

    override fun processResult(data: Any): Wrap<Any> {
        // After the as cast, data is smart-cast to Wrap<Any>. A value that is not a Wrap throws
        // ClassCastException here.
        checkResult(data as Wrap<Any>)
        return data
    }

    fun checkResult(data: Wrap<Any>): Wrap<Any> {
        return data

    }
}
