/*
 * Fetches one page of articles for an id through the repository's service, then narrows the Wraps2
 * reply to its inner list so callers get a plain List<Article>.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.AppExecutors
import app.data.resource.Resource
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage

class ArticlePageLoader(
    private val repository: ApiRepository,
    private val id: Int,
    private val page: Int, callback: AppExecutors
) : NetworkBoundResource<List<Article>, Wraps2<Article>>(callback) {

    /**
     * Unwraps two levels: data.data.list drops both the outer Wraps2 and its payload holder.
     */
    override fun processResponse(data: Wraps2<Article>) = data.data.list

    override fun createCall(): LiveData<Resource<Wraps2<Article>>> {
        // Only id, widened to Long, and page are filled; the other three slots go out as null.
        val body = NewPage(null, id.toLong(), null, null, page)
        return repository.service.findBusinessCourseList2(body)
    }

}
