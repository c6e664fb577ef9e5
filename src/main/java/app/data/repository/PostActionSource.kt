package app.data.repository

import androidx.lifecycle.LiveData
import app.data.base.BaseSource
import app.data.base.Resource
import app.data.base.SourceOptions
import com.solrolor.tfpaliy.data.entry.Wrap
import okhttp3.RequestBody
import org.json.JSONObject

class PostActionSource(
    private val repository: ApiRepository,
    private val postId:Int,
    options: SourceOptions
) : BaseSource<Wrap<Any>, Wrap<Any>>(options) {

    override fun transform(data: Wrap<Any>): Wrap<Any> {
        validate(data)
        return data
    }

    override fun load(): LiveData<Resource<Wrap<Any>>> {
        // The body is {"postId": postId}, sent as repository.jsonType.
        val json=JSONObject()
        json.put("postId",postId)
        val body=RequestBody.create(repository.jsonType,json.toString())
        // Every call to load sends addPostUp again, so repeated loads repeat the action.
        return repository.getService().addPostUp(body)
    }

    private fun validate(data: Wrap<Any>) = data

}
