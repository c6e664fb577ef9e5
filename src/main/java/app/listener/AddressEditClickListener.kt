/*
 * On click, opens the address editor in edit mode for the address captured when the row was bound,
 * sending type 2 and that address's id through the delegate's adapter activity.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.auth.Navigator

class AddressEditClickListener(private val delegate: AddressAdapterDelegate,
                               private val address: Address) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        Intent().apply {
            putExtra("type", 2)
            putExtra("id", address.id)
            Navigator.openUpdateAddress(delegate.adapter.activity, this)
        }
    }

}
