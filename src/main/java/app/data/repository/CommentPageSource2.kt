package app.data.repository

import androidx.lifecycle.LiveData
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

/**
 * Pages of 20 comment posts for userId; index depends on whether userId is the current user.
 */
internal class CommentPageSource2(
    private val repository: ApiRepository,
    private val userId: String,
    private val page: Int,
    config: AppExecutors
) : NetworkBoundResource<Wraps2<CmtPost>, Wraps2<CmtPost>>(config) {

    override fun transform(data: Wraps2<CmtPost>): Wraps2<CmtPost> = data.also {
        processCommentPage(it)
    }

    override fun load(): LiveData<Resource<Wraps2<CmtPost>>> {
        // uid is read on every load, so a user change between loads can flip index.
        val cuId = UserManager.user.uid
        // 1 for the current user's own list, 2 for another user's
        val type = if (userId == cuId) 1 else 2
        // Equality is exact string comparison; any difference in userId's text selects type 2.
        return repository.service.findUserCollect(
            WPost(
                uid = userId,
                pageNo = page,
                pageSize = 20,
                index = type
            )
        )
    }

    fun processCommentPage(data: Wraps2<CmtPost>): Wraps2<CmtPost> {
        return data
    }
}
