/*
 * On click, opens the address editor in create mode: type 1 with id -1 marks a new address, and
 * the activity is reached through the binder's adapter.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.auth.Navigator

class AddressCreateClickListener(private val binder: AddressItemBinder) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        Intent().apply {
            putExtra("type", 1)//type 1 新增  2 编辑
            putExtra("id", -1L)
            Navigator.openUpdateAddress(binder.adapter.activity, this)
        }
    }
}
