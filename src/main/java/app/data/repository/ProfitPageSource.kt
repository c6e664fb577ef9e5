/*
 * Loads a page of ProfitC rows from findUserSpreeCIncome at ten per page, with page used as
 * pageNo. The Wraps2 reply is returned as is.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.ProfitC
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class ProfitPageSource(
    private val repository: ApiRepository,
    private val page: Int,
    config: AppExecutors
) : NetworkBoundResource<Wraps2<ProfitC>, Wraps2<ProfitC>>(config) {

    /**
     * also keeps data as the result; processProfitPage's return value is dropped.
     */
    override fun transform(data: Wraps2<ProfitC>): Wraps2<ProfitC> = data.also {
        processProfitPage(it)
    }

    /**
     * No uid is ever set here, so NewPage's default for it is always used, unlike FansPageSource's
     * keyed case.
     */
    override fun load(): LiveData<Resource<Wraps2<ProfitC>>> =
            repository.service.findUserSpreeCIncome(
                    NewPage(
                            pageNo = page,
                            pageSize = 10
                    )
            )

    fun processProfitPage(data: Wraps2<ProfitC>): Wraps2<ProfitC> {
        return data
    }
}
