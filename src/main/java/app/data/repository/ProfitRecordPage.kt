package app.data.repository

import androidx.lifecycle.LiveData
import app.common.network.resource.ApiResponse
import app.common.network.resource.AppExecutors
import app.common.network.resource.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.ProfitRecord
import com.solrolor.tfpaliy.data.entry.Wraps2

class ProfitRecordPage(private val apiRepository: ApiRepository,private val status: Int?,private val type:Int, callback: AppExecutors) : NetworkBoundResource<Wraps2<ProfitRecord>, Wraps2<ProfitRecord>>(callback) {
    override fun processResponse(data: Wraps2<ProfitRecord>): Wraps2<ProfitRecord> {
        return checkData(data)
    }

    override fun createCall(): LiveData<ApiResponse<Wraps2<ProfitRecord>>> {
        // A null status calls findProfitRecords without status, so no status filter is sent.
        // Otherwise both type and status go out. No page number is sent.
        return if (status==null)
            apiRepository.getService().findProfitRecords(type = type)
        else
            apiRepository.getService().findProfitRecords(type = type,status = status)
    }

    fun checkData(data: Wraps2<ProfitRecord>): Wraps2<ProfitRecord> {
        return data
    }
}
