/*
 * SimpleListAdapter of plain strings for the orders screen, which writes each item's text into the
 * row layout's R.id.text view.
 */
package app.listener

import android.content.Context
import com.sdk.R
import app.search.SimpleListAdapter
import app.search.ViewHolderHelper
import com.solrolor.tfpaliy.ui.MyOrdersActivity

class MyOrdersStringAdapter(
    private val activity: MyOrdersActivity, context: Context?, list: List<String>,
    layoutId: Int
) : SimpleListAdapter<String>(
    context, list, layoutId
) {
    override fun convert(holder: ViewHolderHelper, item: String) {
        holder.setText(R.id.text, item)
    }
}
