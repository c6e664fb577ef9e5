/*
 * Loads one page of Fans from findUserSpreeDIncome at ten rows per page, optionally scoped to a
 * uid given as key. load picks the request body and transform passes the wrapper on unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

internal class FansPageSource(
    private val repository: ApiRepository,
    private val key: String?,
    private val page: Int,
    config: AppExecutors
) : NetworkBoundResource<Wraps2<Fans>, Wraps2<Fans>>(config) {

    /**
     * processFansPage's return value is unused because also returns data.
     */
    override fun transform(data: Wraps2<Fans>): Wraps2<Fans> = data.also {
        processFansPage(it)
    }

    /**
     * A null key builds NewPage without uid, so that parameter's default is used. Any non-null key
     * is sent as uid, and page goes through as pageNo unchanged. The smart cast on key works
     * because it is a private val.
     */
    override fun load(): LiveData<Resource<Wraps2<Fans>>> =
            if (key != null) {
                repository.service.findUserSpreeDIncome(
                        NewPage(
                                pageNo = page,
                                pageSize = 10,
                                uid = key
                        )
                )
            } else {
                repository.service.findUserSpreeDIncome(
                        NewPage(
                                pageNo = page,
                                pageSize = 10
                        )
                )
            }

    fun processFansPage(data: Wraps2<Fans>): Wraps2<Fans> {
        return data
    }
}
