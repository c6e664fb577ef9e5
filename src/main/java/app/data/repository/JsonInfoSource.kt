package app.data.repository

import androidx.lifecycle.LiveData
import app.data.base.BaseSource
import app.data.base.Resource
import app.data.base.SourceOptions
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap

class JsonInfoSource(
    private val repository: ApiRepository,
    private val id:String,
    options: SourceOptions
) : BaseSource<Wrap<JsonObject>, Wrap<JsonObject>>(options) {


    /**
     * The wrapped JSON reaches callers unchanged.
     */
    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject> {
        validate(data)
        return data
    }

    override fun load(): LiveData<Resource<Wrap<JsonObject>>> {
        // The id is passed to findJDGoodShareUrl as it is.
        return repository.getService().findJDGoodShareUrl(id)
    }

    private fun validate(data: Wrap<JsonObject>) = data

}
