/*
 * Adapter delegate that claims address items of view type 1, gives them the footer layout and
 * makes the whole row clickable.
 */
package app.listener

import app.search.adapter.delegate.ItemDelegate
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.ui.AddressAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class AddressItemBinder(
    val adapter: AddressAdapter
) : ItemDelegate<Address> {

    // Only items of view type 1 use this layout
    override fun matches(item: Address, position: Int): Boolean {
        return item._view_type == 1
    }

    override fun getLayoutRes(): Int = R.layout.item_address_foot

    override fun bind(holder: RcycViewHolder, item: Address, position: Int) {
        // Passes this binder to the listener, and each bind installs a new listener on the row.
        holder.setClickListener(holder.itemView, AddressCreateClickListener(this))
    }
}
