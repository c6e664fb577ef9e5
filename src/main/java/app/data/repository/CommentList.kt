/*
 * Requests one page of posts from findCommunityPostList. It returns only the inner list from the
 * Wraps2 paging wrapper, so any paging fields the reply carries are dropped.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.WPost

class CommentList(private val apiRepository: ApiRepository,private val id:Long?,private val page: Int, callback: AppExecutors) : NetworkBoundResource<List<CmtPost>, Wraps2<CmtPost>>(callback) {
    override fun processResponse(data: Wraps2<CmtPost>): List<CmtPost> {
        return data.data.list
    }

    override fun createCall(): LiveData<Resource<Wraps2<CmtPost>>> {
        // A null id is passed as it is; pageSize 20, index 1 and type 0 are fixed for every page.
        return apiRepository.service.findCommunityPostList(WPost(pageNo=page,id=id,pageSize=20,index = 1,type = 0))
    }
}
