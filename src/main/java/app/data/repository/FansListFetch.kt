package app.data.repository

import androidx.lifecycle.LiveData

import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource

import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage

class FansListFetch(private val repository: ApiRepository, private val fansType:Int, private val page:Int,
                    executors: AppExecutors
):NetworkBoundResource<Wraps2<Fans>, Wraps2<Fans>>(executors) {
    /**
     * Returns the wrapper unchanged, so callers keep whatever Wraps2 carries besides the items.
     */
    override fun processResponse(job: Wraps2<Fans>): Wraps2<Fans> {
        return job
    }

    override fun createCall(): LiveData<Resource<Wraps2<Fans>>> {
        val  pageInfo=NewPage(pageNo = page,pageSize = 10)
        // fansType 1 and 2 select dedicated endpoints. Any other value, including 0 or a negative,
        // falls back to findUserTeam. Every branch uses a fixed page size of 10.
        return when(fansType){
            1 -> repository.service.findUserOneTeam(pageInfo)
            2 -> repository.service.findUserTwoTeam(pageInfo)
            else -> repository.service.findUserTeam(pageInfo)
        }
    }

}
