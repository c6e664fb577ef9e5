/*
 * Wraps the service's findUserIncome call as a NetworkBoundResource. The loaded and result types
 * are both Wrap<JsonObject>, so transform only hands the loaded wrapper back.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

/**
 * Sends no parameters; every load issues the identical findUserIncome call.
 */
internal class AccountSource(
    private val repository: ApiRepository,
    config: AppExecutors
) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(config) {

    /**
     * also returns its receiver, so the value processAccount returns is dropped. Only changes it
     * makes to data in place would reach the result.
     */
    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject> = data.also {
        processAccount(it)
    }

    override fun load(): LiveData<Resource<Wrap<JsonObject>>> =
            repository.service.findUserIncome()

    fun processAccount(data: Wrap<JsonObject>): Wrap<JsonObject> {
        return data
    }
}
