package app.data.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.base.resource.NetworkBoundResource
import app.base.resource.Resource
import app.base.resource.ResourceConfig

/**
 * Sends no parameters; every load issues the identical getAccount call.
 */
internal class AccountSource(
    private val repository: ApiRepository,
    config: ResourceConfig
) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(config) {

    /**
     * The received Wrap is returned; processAccount's return value is discarded, so only mutation
     * counts.
     */
    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject> = data.also {
        processAccount(it)
    }

    override fun load(): LiveData<Resource<Wrap<JsonObject>>> =
            repository.getService().getAccount()

    fun processAccount(data: Wrap<JsonObject>): Wrap<JsonObject> {
        return data
    }
}
