/*
 * Fetches the image list from findImgList and returns the whole WrapList reply unchanged, so
 * callers keep its wrapper fields along with the SPoster items.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.SPoster
import com.solrolor.tfpaliy.data.entry.WrapList

class PosterList(private val apiRepository: ApiRepository, callback: AppExecutors) : NetworkBoundResource<WrapList<SPoster>, WrapList<SPoster>>(callback) {
    override fun processResponse(data: WrapList<SPoster>): WrapList<SPoster> {
        return checkData(data)
    }

    override fun createCall(): LiveData<Resource<WrapList<SPoster>>> {
        return apiRepository.service.findImgList()
    }

    /**
     * Pass-through of the reply as received.
     */
    fun checkData(data: WrapList<SPoster>): WrapList<SPoster> {
        return data
    }
}
