/*
 * Fetches an OtherType object from findIndexReserveInfo with no arguments. The response and result
 * types are the same and validate returns its input, so transform is a pass-through.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.OtherType
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class OtherTypeSource(private val repository: ApiRepository, scheduler: AppExecutors) : NetworkBoundResource<OtherType, OtherType>(scheduler) {
    override fun transform(data: OtherType): OtherType? {
        return validate(data)
    }

    override fun load(): LiveData<Resource<OtherType>> {
        return repository.service.findIndexReserveInfo()
    }

    fun validate(data: OtherType): OtherType? {
        return data
    }
}
