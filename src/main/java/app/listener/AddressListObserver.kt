/*
 * Passes each non-null address list to the adapter with an extra Address(1) added at the end; a
 * null update is ignored.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.ui.AddressActivityAdapter

class AddressListObserver(private val adapter: AddressActivityAdapter): Observer<List<Address>> {
    override fun onChanged(t: List<Address>?) {
        if (t != null) adapter.updateData(t + Address(1))
    }

}
