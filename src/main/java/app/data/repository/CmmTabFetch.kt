/*
 * Fetches the list of CmmTab entries through repository.service.findSourceSort, handing the call
 * and a response mapper to NetworkBoundResource with the given executors.
 */
package app.data.repository

import androidx.lifecycle.LiveData

import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource

import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.data.entry.WrapList

class CmmTabFetch(private val repository: ApiRepository,executors:AppExecutors):
    NetworkBoundResource<List<CmmTab>,WrapList<CmmTab>>(executors)
{
    /**
     * Unwraps the WrapList payload and keeps only its data list as the result.
     */
    override fun processResponse(job: WrapList<CmmTab>): List<CmmTab> {
        return job.data
    }

    override fun createCall():LiveData<Resource<WrapList<CmmTab>>> {
        return repository.service.findSourceSort()
    }
}
