/*
 * Fetches the current user's addresses and exposes only the list, unwrapping the WrapList response
 * to its data field.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.data.entry.WrapList
import com.solrolor.tfpaliy.data.entry.body.UForm
import app.session.UserManager

class AddressListSource(
    private val repository: ApiRepository,
    options: AppExecutors
) : NetworkBoundResource<List<Address>, WrapList<Address>>(options) {



    override fun transform(data: WrapList<Address>): List<Address> {
        return data.data
    }

    override fun load(): LiveData<Resource<WrapList<Address>>> {
        // The uid is read from UserManager each time load runs, so the query follows the user
        // logged in at that call.
        return repository.service.findUserAddressAll(UForm(null,UserManager.user.uid))
    }
}
