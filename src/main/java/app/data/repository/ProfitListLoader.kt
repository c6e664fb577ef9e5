/*
 * Requests one page of ProfitAB income entries, ten per page, and picks one of two service calls
 * by type. Both calls take the same NewPage body and return Wraps2<ProfitAB>, which
 * processResponse returns unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.ProfitAB
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource

class ProfitListLoader(
        val repository: ApiRepository,
        val type: Int,
        val page: Int,
        executors: AppExecutors
) : NetworkBoundResource<Wraps2<ProfitAB>, Wraps2<ProfitAB>>(executors) {

    override fun processResponse(response: Wraps2<ProfitAB>): Wraps2<ProfitAB> {
        checkData(response)
        return response
    }

    override fun createCall(): LiveData<Resource<Wraps2<ProfitAB>>> {
        // Only type 0 selects findUserSpreeAIncome; every other value, such as 1 or -1, goes to
        // findUserSpreeBIncome.
        return if (type == 0) {
            repository.service.findUserSpreeAIncome(NewPage(pageNo = page, pageSize = 10))
        } else {
            repository.service.findUserSpreeBIncome(NewPage(pageNo = page, pageSize = 10))
        }
    }

    fun checkData(data: Wraps2<ProfitAB>) = data
}
