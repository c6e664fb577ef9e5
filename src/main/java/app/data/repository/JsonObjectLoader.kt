package app.data.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import common.network.ApiResponse
import common.network.AppExecutors
import common.network.NetworkResource

class JsonObjectLoader(
        val repository: ApiRepository,
        val id: String,
        executors: AppExecutors
) : NetworkResource<Wrap<JsonObject>, Wrap<JsonObject>>(executors) {

    override fun processResponse(response: Wrap<JsonObject>): Wrap<JsonObject> {
        checkData(response)
        return response
    }

    override fun createCall(): LiveData<ApiResponse<Wrap<JsonObject>>> {
        // id goes straight to findGoodsTklInfo. The result stays a Wrap<JsonObject>, so callers
        // read its fields by name.
        return ApiRepository.getService(repository).findGoodsTklInfo(id)
    }

    fun checkData(data: Wrap<JsonObject>) = data
}
