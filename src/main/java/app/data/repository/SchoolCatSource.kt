/*
 * Loads category data from findBusinessSort with no arguments and returns the Data2d held inside
 * the Wraps2d response. It keeps the whole Data2d object rather than pulling a list out of it.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Data2d
import com.solrolor.tfpaliy.data.entry.SchoolCat
import com.solrolor.tfpaliy.data.entry.Wraps2d
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class SchoolCatSource(private val repository: ApiRepository, scheduler: AppExecutors) : NetworkBoundResource<Data2d<SchoolCat>, Wraps2d<SchoolCat>>(scheduler) {
    override fun transform(data: Wraps2d<SchoolCat>): Data2d<SchoolCat>? = data.data

    override fun load(): LiveData<Resource<Wraps2d<SchoolCat>>> {
        return repository.service.findBusinessSort()
    }
}
