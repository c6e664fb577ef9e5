package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.NiceProduct
import com.solrolor.tfpaliy.data.entry.WrapList
import common.network.NetworkBoundResource
import common.network.Resource
import common.network.Scheduler

/**
 * Unpaged fetch of selected goods; transform keeps only the inner list and drops the wrapper.
 */
internal class NiceProductSource(private val repository: ApiRepository, scheduler: Scheduler) : NetworkBoundResource<List<NiceProduct>, WrapList<NiceProduct>>(scheduler) {
    override fun transform(data: WrapList<NiceProduct>): List<NiceProduct>? {
        return data.data
    }

    override fun load(): LiveData<Resource<WrapList<NiceProduct>>> {
        return ApiRepository.getService(repository).findSelectedGoodsInfo()
    }
}
