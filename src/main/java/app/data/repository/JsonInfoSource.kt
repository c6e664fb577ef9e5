/*
 * Requests the share URL data for a good by its string id and returns the Wrap of a Gson
 * JsonObject as is, leaving reading of its fields to the caller.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap

class JsonInfoSource(
    private val repository: ApiRepository,
    private val id:String,
    options: AppExecutors
) : NetworkBoundResource<Wrap<JsonObject>, Wrap<JsonObject>>(options) {


    override fun transform(data: Wrap<JsonObject>): Wrap<JsonObject> {
        validate(data)
        return data
    }

    override fun load(): LiveData<Resource<Wrap<JsonObject>>> {
        // The id is fixed per instance, so another good needs a new source.
        return repository.service.findJDGoodShareUrl(id)
    }

    private fun validate(data: Wrap<JsonObject>) = data

}
