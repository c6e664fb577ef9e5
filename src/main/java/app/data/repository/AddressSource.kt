package app.data.repository

import androidx.lifecycle.LiveData
import app.data.base.BaseSource
import app.data.base.Resource
import app.data.base.SourceOptions
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.data.entry.Wrap
import app.session.UserManager

class AddressSource(
    private val repository: ApiRepository,
    private val id:Long,
    options: SourceOptions
) : BaseSource<Wrap<Address>, Wrap<Address>>(options) {


    /**
     * The response is returned unchanged.
     */
    override fun transform(data: Wrap<Address>): Wrap<Address> {
        validate(data)
        return data
    }

    override fun load(): LiveData<Resource<Wrap<Address>>> {
        // The uid comes from the current session at load time. The caller supplies only the
        // address id.
        return repository.getService().findUserAddressInfo(UserManager.user.uid,id)
    }

    private fun validate(data: Wrap<Address>) = data

}
