/*
 * String list adapter for the orders screen that binds each item into the R.id.text view of the
 * row layout given at construction.
 */
package app.listener

import android.content.Context
import com.sdk.R
import app.search.SimpleListAdapter
import app.search.ViewHolderHelper
import com.solrolor.tfpaliy.ui.MyOrdersActivity

class MyOrdersStringAdapterAlt(
    private val activity: MyOrdersActivity, context: Context?, list: List<String>,
    layoutId: Int
) : SimpleListAdapter<String>(
    context, list, layoutId
) {
    override fun convert(holder: ViewHolderHelper, item: String) {
        holder.setText(R.id.text, item);
    }
}
