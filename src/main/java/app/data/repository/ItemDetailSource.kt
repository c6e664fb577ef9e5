/*
 * Requests selectTBKGoods for one item by wrapping numIid in a one-field JSON object sent as a
 * jsonType body. The untyped Wrap<Any> reply is returned unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import okhttp3.RequestBody
import org.json.JSONObject

internal class ItemDetailSource(
    private val repository: ApiRepository,
    private val numIid: String,
    config: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(config) {

    override fun transform(data: Wrap<Any>): Wrap<Any> = data.also {
        processItemDetail(it)
    }

    override fun load(): LiveData<Resource<Wrap<Any>>> =
        repository.service.selectTBKGoods(
            RequestBody.create(
                repository.jsonType,
                JSONObject().apply {
                    // numIid is a non-null String, so put always adds the key. toString then
                    // writes the value quoted and escaped as a JSON string.
                    put("numIid", numIid)
                }.toString()
            )
        )

    fun processItemDetail(data: Wrap<Any>): Wrap<Any> {
        return data
    }
}
