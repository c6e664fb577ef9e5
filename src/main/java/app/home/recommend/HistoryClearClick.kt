/*
 * Clears the stored search history through the HistoryHelper singleton, then shows an empty list
 * in the adapter.
 */
package app.home.recommend

import android.view.View
import com.solrolor.tfpaliy.data.entry.HistoryHelper
import com.solrolor.tfpaliy.ui.adapter.SearchAdapter

class HistoryClearClick(private val adapter: SearchAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        HistoryHelper.singleton().clear()
        adapter.setData(emptyList())
    }
}
