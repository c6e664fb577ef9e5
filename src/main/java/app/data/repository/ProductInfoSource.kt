/*
 * Sends the collect request for one goods item as a JSON body keyed numIid and passes the Wrap
 * reply through unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import com.solrolor.tfpaliy.data.entry.Wrap
import okhttp3.RequestBody
import org.json.JSONObject

class ProductInfoSource(
    private val repository: ApiRepository,
    private val itemId: String,
    options: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(options) {

    override fun transform(data: Wrap<Any>): Wrap<Any> {
        validate(data)
        return data
    }

    override fun load(): LiveData<Resource<Wrap<Any>>> {
        val json= JSONObject()
        // itemId is put as a string, so "123" goes out as {"numIid":"123"}.
        json.put("numIid",itemId)
        // apply only scopes the service as this; the return inside leaves load directly with the
        // call's LiveData.
        repository.service.apply {
            val body=RequestBody.create(repository.jsonType,json.toString())
            return this.collectTBKGoods(body)
        }
    }

    private fun validate(data: Wrap<Any>) = data

}
