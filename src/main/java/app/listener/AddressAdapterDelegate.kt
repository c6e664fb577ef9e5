/*
 * Binds address entries of view type 0 into the item_address layout with name, default flag, phone
 * and full address. An edit listener goes on the edit icon and a pick listener on the whole row,
 * and both reach the adapter's activity through this delegate.
 */
package app.listener

import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.ui.AddressAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.search.adapter.delegate.ItemDelegate

class AddressAdapterDelegate(val adapter: AddressAdapter) : ItemDelegate<Address> {
    override fun matchesItem(model: Address, position: Int): Boolean {
        return model._view_type == 0
    }

    override fun bindItem(holder: RcycViewHolder, model: Address, position: Int) {
        holder.setText(R.id.address_name, model.name)
        // The box is checked only when isDefault is exactly 1.
        holder.setChecked(R.id.address_cb, model.isDefault == 1)
        holder.setText(R.id.address_phone, model.phone)
        // Area and detail are joined with no separator, e.g. "CityA" plus "Road 1" shows
        // "CityARoad 1".
        holder.setText(R.id.address_detail, model.area + model.addressDetail)
        holder.setOnItemClickListener(holder.getView(R.id.iv_edit), AddressEditClickListener(this, model))
        holder.setOnItemClickListener(holder.itemView, AddressPickClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_address
    }

}
