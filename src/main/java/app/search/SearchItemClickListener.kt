/*
 * Click listener that forwards its stored item string to the adapter's item-click function.
 */
package app.search

import android.view.View
import com.solrolor.tfpaliy.ui.adapter.SearchAdapter

class SearchItemClickListener(val item: String?, val adapter: SearchAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.getItemClick()(item)
    }
}
