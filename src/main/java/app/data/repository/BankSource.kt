package app.data.repository

import androidx.lifecycle.LiveData
import app.data.base.BaseSource
import app.data.base.Resource
import app.data.base.SourceOptions
import com.solrolor.tfpaliy.data.entry.Bank
import com.solrolor.tfpaliy.data.entry.Wrap

class BankSource(
    private val repository: ApiRepository,
    options: SourceOptions
) : BaseSource<Wrap<Bank>, Wrap<Bank>>(options) {

    /**
     * The response passes through unchanged.
     */
    override fun transform(data: Wrap<Bank>): Wrap<Bank> {
        validate(data)
        return data
    }

    override fun load(): LiveData<Resource<Wrap<Bank>>> {
        // Takes no arguments, unlike the address and sign sources.
        return repository.getService().findBankCard()
    }

    private fun validate(data: Wrap<Bank>) = data

}
