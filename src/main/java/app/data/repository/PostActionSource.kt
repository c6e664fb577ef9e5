/*
 * Sends an up action for one post as a JSON body and passes the Wrap reply through as is.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import com.solrolor.tfpaliy.data.entry.Wrap
import okhttp3.RequestBody
import org.json.JSONObject

class PostActionSource(
    private val repository: ApiRepository,
    private val postId:Int,
    options: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(options) {

    override fun transform(data: Wrap<Any>): Wrap<Any> {
        validate(data)
        return data
    }

    override fun load(): LiveData<Resource<Wrap<Any>>> {
        val json=JSONObject()
        json.put("postId",postId)
        // For postId 5 the body text is {"postId":5}, sent with the repository's jsonType media
        // type; load builds a fresh body on each call.
        val body=RequestBody.create(repository.jsonType,json.toString())
        return repository.service.addPostUp(body)
    }

    private fun validate(data: Wrap<Any>) = data

}
