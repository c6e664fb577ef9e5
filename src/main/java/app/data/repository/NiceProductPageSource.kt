/*
 * Requests one 20-item page from findSelectedGoodsList and unwraps the Wraps2 response down to its
 * inner list. Callers receive plain NiceProduct items without the paging fields.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.NiceProduct
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class NiceProductPageSource(private val repository: ApiRepository, private val page: Int, scheduler: AppExecutors) : NetworkBoundResource<List<NiceProduct>, Wraps2<NiceProduct>>(scheduler) {
    override fun transform(data: Wraps2<NiceProduct>): List<NiceProduct>? {
        return data.data.list
    }

    override fun load(): LiveData<Resource<Wraps2<NiceProduct>>> {
        // pageSize 20 here, so page n covers items 20·(n−1)+1 to 20·n if the service counts pages
        // from 1.
        return repository.service.findSelectedGoodsList(NewPage(pageNo = page, pageSize = 20))
    }
}
