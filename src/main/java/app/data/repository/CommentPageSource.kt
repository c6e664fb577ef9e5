/*
 * Loads one 20-item page of community posts for a user from findCommunityPostList. It hands back
 * the inner Data object rather than the outer Wraps2 wrapper. typeFlag chooses which of two WPost
 * shapes is sent.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.data.entry.Data
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class CommentPageSource(private val repository: ApiRepository, private val typeFlag: Boolean, private val page: Int, private val userId: String, scheduler: AppExecutors) : NetworkBoundResource<Data<CmtPost>, Wraps2<CmtPost>>(scheduler) {
    /**
     * Keeps the whole Data object, so callers still get everything it holds besides the posts.
     */
    override fun transform(data: Wraps2<CmtPost>): Data<CmtPost>? = data.data

    override fun load(): LiveData<Resource<Wraps2<CmtPost>>> {
        // With typeFlag true the body carries index 1 and no type. With false it adds type = 1 and
        // index 2; for example, page 3 with false sends pageNo 3, pageSize 20, type 1, index 2.
        val post = when (typeFlag) {
            true -> {
                WPost(uid = userId, pageNo = page, pageSize = 20, index = if (typeFlag) 1 else 2)
            }
            else -> {
                WPost(uid = userId, pageNo = page, pageSize = 20, type = 1, index = if (typeFlag) 1 else 2)
            }
        }
        return repository.service.findCommunityPostList(post)
    }
}
