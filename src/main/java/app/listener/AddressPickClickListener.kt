/*
 * When the list was opened for picking, a tapped address is handed back to the caller: its id goes
 * out as an OK result and the list screen closes.
 */
package app.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class AddressPickClickListener(private val delegate: AddressAdapterDelegate)
    : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // With any other activity type the tap does nothing and the screen stays open.
        if (delegate.adapter.activity.type == 1) {
            // The position indexes the adapter's dataList directly, and the cast expects an
            // Address there.
            val address = delegate.adapter.dataList[position] as Address
            val data = Intent().apply {
                putExtra("id", address.id)
            }
            delegate.adapter.activity.setResult(Activity.RESULT_OK, data)
            delegate.adapter.activity.finish()
        }
    }
}
