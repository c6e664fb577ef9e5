/*
 * Opens the more-choices screen with an empty Intent on any item click, ignoring the view and
 * position; the activity comes from the delegate's adapter.
 */
package app.listener

import android.content.Intent
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder.ItemClickListener

class OpenIntentClickListener(private val delegate: GoodsAdapterDelegate):ItemClickListener {
    override fun onItemClick(v: View, position: Int) { Navigator.openMoreChoices(delegate.adapter.activity, Intent()) }
}
