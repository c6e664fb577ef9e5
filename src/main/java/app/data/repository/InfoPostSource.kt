/*
 * Posts the caller's info string verbatim as the body of updateUserAlipay, labelled with
 * repository.jsonType. The Wrap<Any> reply passes straight through as the result.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import okhttp3.RequestBody

internal class InfoPostSource(
    private val repository: ApiRepository,
    private val info: String,
    config: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(config) {

    override fun transform(data: Wrap<Any>): Wrap<Any> = data.also {
        processInfoPost(it)
    }

    /**
     * info is neither parsed nor escaped here; whatever text the caller builds is exactly what is
     * sent.
     */
    override fun load(): LiveData<Resource<Wrap<Any>>> =
        repository.service.updateUserAlipay(RequestBody.create(repository.jsonType, info))

    fun processInfoPost(data: Wrap<Any>): Wrap<Any> {
        return data
    }
}
