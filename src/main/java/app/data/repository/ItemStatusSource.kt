/*
 * Calls findJDGoodsDown with the raw itemId and returns its Wrap<JsonObject> as the result.
 * transform keeps the same wrapper and lets processItemStatus see it first.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

/**
 * itemId is handed straight to findJDGoodsDown; no request body is built here.
 */
internal class ItemStatusSource(
    private val repository: ApiRepository,
    private val itemId: String,
    config: AppExecutors
) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(config) {

    /**
     * processItemStatus's return value is discarded, so only edits it makes to data in place would
     * show in the result.
     */
    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject> = data.also {
        processItemStatus(it)
    }

    override fun load(): LiveData<Resource<Wrap<JsonObject>>> =
        repository.service.findJDGoodsDown(itemId)

    fun processItemStatus(data: Wrap<JsonObject>): Wrap<JsonObject> {
        return data
    }
}
