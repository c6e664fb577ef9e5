/*
 * Fetches one address of the current user by id and hands on the whole Wrap response, keeping its
 * state and message with the address.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.data.entry.Wrap
import app.session.UserManager

class AddressSource(
    private val repository: ApiRepository,
    private val id:Long,
    options: AppExecutors
) : NetworkBoundResource<Wrap<Address>, Wrap<Address>>(options) {


    override fun transform(data: Wrap<Address>): Wrap<Address> {
        validate(data)
        return data
    }

    override fun load(): LiveData<Resource<Wrap<Address>>> {
        // The uid comes from UserManager when load runs, while the address id is fixed when the
        // source is built.
        return repository.service.findUserAddressInfo(UserManager.user.uid,id)
    }

    private fun validate(data: Wrap<Address>) = data

}
