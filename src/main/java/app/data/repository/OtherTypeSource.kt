package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.OtherType
import common.network.NetworkBoundResource
import common.network.Resource
import common.network.Scheduler

/**
 * Takes no parameters; OtherType is both network and result type, so transform passes it straight
 * on.
 */
internal class OtherTypeSource(private val repository: ApiRepository, scheduler: Scheduler) : NetworkBoundResource<OtherType, OtherType>(scheduler) {
    override fun transform(data: OtherType): OtherType? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<OtherType>> {
        return ApiRepository.getService(repository).findIndexReserveInfo()
    }

    fun validate(data: OtherType): OtherType? {
        return data
    }
}
