package app.data.repository

import androidx.lifecycle.LiveData
import app.core.ResultCallback
import app.core.Resource
import app.core.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.ShopType
import com.solrolor.tfpaliy.data.entry.WrapList

class ShopTypeLoader(
    private val repository: ApiRepository, callback: ResultCallback
) : NetworkBoundResource<List<ShopType>, WrapList<ShopType>>(callback) {

    /**
     * Unwraps the response so callers get the shop types directly instead of the wrapper.
     */
    override fun processResponse(data: WrapList<ShopType>): List<ShopType> {
        return data.data
    }

    /**
     * Takes no parameters, so every instance sends the same request.
     */
    override fun createCall(): LiveData<Resource<WrapList<ShopType>>> {
        return repository.getService().getShopTypes()
    }
}
