/*
 * Fetches the shop type list from the repository's service with no parameters. The result is the
 * bare list inside the WrapList reply, not the wrapper.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.AppExecutors
import app.data.resource.Resource
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.ShopType
import com.solrolor.tfpaliy.data.entry.WrapList

class ShopTypeLoader(
    private val repository: ApiRepository, callback: AppExecutors
) : NetworkBoundResource<List<ShopType>, WrapList<ShopType>>(callback) {

    /**
     * Returns only data.data, so any other fields of the WrapList are dropped at this point.
     */
    override fun processResponse(data: WrapList<ShopType>): List<ShopType> {
        return data.data
    }

    override fun createCall(): LiveData<Resource<WrapList<ShopType>>> {
        return repository.service.findIndexSortInfo()
    }
}
