/*
 * Requests one page of CPoster entries for a user through findConcernUserList, using a WPost built
 * from the user id, the page and an index flag. Raw and result types are both Wraps2<CPoster>, so
 * callers get the paged envelope unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.CPoster
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost
import app.session.UserManager
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource

class CPosterLoader(
        val repository: ApiRepository,
        val userId: String,
        val page: Int,
        executors: AppExecutors
) : NetworkBoundResource<Wraps2<CPoster>, Wraps2<CPoster>>(executors) {

    override fun processResponse(response: Wraps2<CPoster>): Wraps2<CPoster> {
        checkData(response)
        return response
    }

    override fun createCall(): LiveData<Resource<Wraps2<CPoster>>> {
        // 1 for the current user, 2 for anyone else
        val type = if (userId == UserManager.user.uid) 1 else 2
        // UserManager.user is read when createCall runs, not when the loader is built. For
        // example, the signed-in uid on page 3 sends pageNo 3, pageSize 20, index 1.
        return repository.service.findConcernUserList(WPost(uid = userId, pageNo = page, pageSize = 20, index = type))
    }

    fun checkData(data: Wraps2<CPoster>) = data
}
