/*
 * Binds each string of the list to the R.id.text view of its row. c, l and i are passed straight
 * to SimpleListAdapter.
 */
package app.listener

import android.content.Context
import app.search.SimpleListAdapter
import app.search.ViewHolderHelper
import com.sdk.R
import com.solrolor.tfpaliy.ui.MyOrdersActivity

class MyOrdersAdapter(
    private val activity: MyOrdersActivity, c: Context,
    l: List<String>, i: Int
) : SimpleListAdapter<String>(c, l, i){
    override fun convert(h: ViewHolderHelper, t: String) {
        h.setText( R.id.text, t )
    }
}
