package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.ProfitRecord
import com.solrolor.tfpaliy.data.entry.Wraps2

class ProfitRecordPage(private val apiRepository: ApiRepository,private val status: Int?,private val type:Int, callback: AppExecutors) : NetworkBoundResource<Wraps2<ProfitRecord>, Wraps2<ProfitRecord>>(callback) {
    override fun processResponse(data: Wraps2<ProfitRecord>): Wraps2<ProfitRecord> {
        return checkData(data)
    }

    override fun createCall(): LiveData<Resource<Wraps2<ProfitRecord>>> {
        // A null status calls profitRecord without status, so no status filter is sent.
        // Otherwise both type and status go out. No page number is sent.
        return if (status==null)
            apiRepository.service.profitRecord(type = type)
        else
            apiRepository.service.profitRecord(type = type,status = status)
    }

    fun checkData(data: Wraps2<ProfitRecord>): Wraps2<ProfitRecord> {
        return data
    }
}
