/*
 * Sends info, as given, as the body of updateCashout with the content type repository.jsonType.
 * The Wrap<Any> reply is returned unchanged as the result.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import okhttp3.RequestBody

internal class InfoBodySource(
    private val repository: ApiRepository,
    private val info: String,
    config: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(config) {

    override fun transform(data: Wrap<Any>): Wrap<Any> = data.also {
        processInfoBody(it)
    }

    /**
     * RequestBody.create takes info verbatim, so the caller must serialize it beforehand.
     */
    override fun load(): LiveData<Resource<Wrap<Any>>> =
            repository.service.updateCashout(RequestBody.create(repository.jsonType, info))

    fun processInfoBody(data: Wrap<Any>): Wrap<Any> {
        return data
    }
}
