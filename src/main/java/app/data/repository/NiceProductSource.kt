/*
 * Loads the findSelectedGoodsInfo result, which takes no arguments and so has no paging. It
 * returns the list held directly in the WrapList's data field.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.NiceProduct
import com.solrolor.tfpaliy.data.entry.WrapList
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class NiceProductSource(private val repository: ApiRepository, scheduler: AppExecutors) : NetworkBoundResource<List<NiceProduct>, WrapList<NiceProduct>>(scheduler) {
    override fun transform(data: WrapList<NiceProduct>): List<NiceProduct>? {
        return data.data
    }

    override fun load(): LiveData<Resource<WrapList<NiceProduct>>> {
        return repository.service.findSelectedGoodsInfo()
    }
}
