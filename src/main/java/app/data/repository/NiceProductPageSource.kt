package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.NiceProduct
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage
import common.network.NetworkBoundResource
import common.network.Resource
import common.network.Scheduler

/**
 * Paged form of NiceProductSource with 20 per page; the list sits one level deeper, under
 * data.data.list.
 */
internal class NiceProductPageSource(private val repository: ApiRepository, private val page: Int, scheduler: Scheduler) : NetworkBoundResource<List<NiceProduct>, Wraps2<NiceProduct>>(scheduler) {
    override fun transform(data: Wraps2<NiceProduct>): List<NiceProduct>? {
        return data.data.list
    }

    override fun load(): LiveData<Resource<Wraps2<NiceProduct>>> {
        return ApiRepository.getService(repository).findSelectedGoodsList(NewPage(pageNo = page, pageSize = 20))
    }
}
