package app.data.repository

import androidx.lifecycle.LiveData
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.CPoster
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

/**
 * Pages of 20 posters for userId; index is 1 only when userId equals the current uid.
 */
internal class PosterPageSource(
    private val repository: ApiRepository,
    private val userId: String,
    private val page: Int,
    config: AppExecutors
) : NetworkBoundResource<Wraps2<CPoster>, Wraps2<CPoster>>(config) {

    override fun transform(data: Wraps2<CPoster>): Wraps2<CPoster> = data.also {
        processPosterPage(it)
    }

    override fun load(): LiveData<Resource<Wraps2<CPoster>>> {
        // uid is read on each load, not at construction, so a user switch changes the type chosen.
        val cuId = UserManager.user.uid
        // 1 for the current user's own list, 2 for another user's
        val type = if (userId == cuId) 1 else 2
        // userId is sent whether or not it is the current user; only index changes between the
        // two cases.
        return repository.service.findByConcernUserList(
            WPost(
                uid = userId,
                pageNo = page,
                pageSize = 20,
                index = type
            )
        )
    }

    fun processPosterPage(data: Wraps2<CPoster>): Wraps2<CPoster> {
        return data
    }
}
