package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import common.network.ApiResponse
import common.network.AppExecutors
import common.network.NetworkResource
import okhttp3.RequestBody

class JsonBodyPostLoader(val repository: ApiRepository, val jsonBody: String, executors: AppExecutors
) : NetworkResource<Wrap<Any>, Wrap<Any>>(executors) {

    override fun processResponse(response: Wrap<Any>): Wrap<Any> {
        checkData(response)
        return response
    }

    override fun createCall(): LiveData<ApiResponse<Wrap<Any>>> {
        // The raw jsonBody string is sent to updatePassword with the repository's jsonType, so it
        // must already be serialized JSON.
        return ApiRepository.getService(repository).updatePassword(RequestBody.create(repository.jsonType, jsonBody))
    }

    fun checkData(data: Wrap<Any>) = data
}
