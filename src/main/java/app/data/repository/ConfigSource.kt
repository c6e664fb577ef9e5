/*
 * Fetches findUserTaoIncome with no arguments and uses the Wrap<JsonObject> it yields as the
 * result. Both NetworkBoundResource type parameters are the same here.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class ConfigSource(
    private val repository: ApiRepository,
    config: AppExecutors
) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(config) {

    /**
     * The wrapper itself is returned; processConfig could only affect it by mutating it.
     */
    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject> = data.also {
        processConfig(it)
    }

    override fun load(): LiveData<Resource<Wrap<JsonObject>>> =
        repository.service.findUserTaoIncome()

    fun processConfig(data: Wrap<JsonObject>): Wrap<JsonObject> {
        return data
    }
}
