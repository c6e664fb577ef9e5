/*
 * Queries findPddGoodsDown for a single itemId and exposes the reply as a Wrap<JsonObject> result
 * without conversion.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

/**
 * itemId goes to findPddGoodsDown as a plain argument, with no JSON body, unlike ItemPriceSource.
 */
internal class ItemTagSource(
    private val repository: ApiRepository,
    private val itemId: String,
    config: AppExecutors
) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(config) {

    /**
     * processItemTag runs on the loaded wrapper before it is returned. Because also yields data,
     * returning a new object there would have no effect.
     */
    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject> = data.also {
        processItemTag(it)
    }

    override fun load(): LiveData<Resource<Wrap<JsonObject>>> =
        repository.service.findPddGoodsDown(itemId)

    fun processItemTag(data: Wrap<JsonObject>): Wrap<JsonObject> {
        return data
    }
}
