/*
 * Fetches one 20-item page of score records for a given type from findUserScore, sending a
 * hand-built JSON body. Unlike the other paged sources, it returns the Wraps2 response whole, so
 * callers still see its paging fields.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Score
import com.solrolor.tfpaliy.data.entry.Wraps2
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import okhttp3.RequestBody
import org.json.JSONObject

internal class ScorePageSource(private val repository: ApiRepository, private val page: Int, private val type: Int, scheduler: AppExecutors) : NetworkBoundResource<Wraps2<Score>, Wraps2<Score>>(scheduler) {
    override fun transform(data: Wraps2<Score>): Wraps2<Score>? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<Wraps2<Score>>> {
        // For example, page 1 and type 2 produce a body with pageNo 1, pageSize 20 and type 2,
        // sent under repository.jsonType.
        val content = JSONObject()
        content.put("pageNo", page)
        content.put("pageSize", 20)
        content.put("type", type)
        return repository.service.findUserScore(RequestBody.create(repository.jsonType, content.toString()))
    }

    fun validate(data: Wraps2<Score>): Wraps2<Score>? {
        return data
    }
}
