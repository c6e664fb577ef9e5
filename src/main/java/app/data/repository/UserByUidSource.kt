/*
 * Calls concernUser with a JSON body holding byUid and returns the Wrap<Any> reply unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

internal class UserByUidSource(
    private val repository: ApiRepository,
    private val byUid: String,
    config: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(config) {

    override fun transform(data: Wrap<Any>): Wrap<Any> = data.also {
        processUserByUid(it)
    }

    /**
     * The media type is parsed here from a literal rather than taken from repository.jsonType, so
     * changing jsonType does not affect this request.
     */
    override fun load(): LiveData<Resource<Wrap<Any>>> =
            repository.service.concernUser(RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    JSONObject().apply {
                        // byUid is non-null, so the key is always present, and toString writes the
                        // value quoted and escaped as a JSON string.
                        put("byUid", byUid)
                    }.toString()
            ))

    fun processUserByUid(data: Wrap<Any>): Wrap<Any> {
        return data
    }
}
