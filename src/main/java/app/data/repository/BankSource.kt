/*
 * Fetches the bank card data and passes the Wrap response through as the result unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import com.solrolor.tfpaliy.data.entry.Bank
import com.solrolor.tfpaliy.data.entry.Wrap

class BankSource(
    private val repository: ApiRepository,
    options: AppExecutors
) : NetworkBoundResource<Wrap<Bank>, Wrap<Bank>>(options) {

    override fun transform(data: Wrap<Bank>): Wrap<Bank> {
        validate(data)
        return data
    }

    override fun load(): LiveData<Resource<Wrap<Bank>>> {
        // No user id or other parameter is sent with this request.
        return repository.service.findBankCard()
    }

    private fun validate(data: Wrap<Bank>) = data

}
