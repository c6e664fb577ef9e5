/*
 * Requests one page from the service's findBusinessCourseList call and unwraps it into a plain
 * list. load builds the request, and transform takes the same Wraps2 wrapper type that load's
 * LiveData carries.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class ArticlePageSource(private val repository: ApiRepository, private val page: Int, scheduler: AppExecutors) : NetworkBoundResource<List<Article>, Wraps2<Article>>(scheduler) {
    /**
     * Drops the wrapper and its paging fields and keeps only data.list.
     */
    override fun transform(data: Wraps2<Article>): List<Article>? {
        return data.data.list
    }

    override fun load(): LiveData<Resource<Wraps2<Article>>> {
        // Only pageNo is set, so the page size is whatever NewPage uses when pageSize is omitted.
        return repository.service.findBusinessCourseList(NewPage(pageNo = page))
    }
}
