/*
 * Forwards each non-empty goods list to the adapter, so an empty result keeps the goods already
 * shown.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.GoodsListAdapter

class GoodsListObserver(private val adapter: GoodsListAdapter) : Observer<List<GoodsVo>> {
    override fun onChanged(t: List<GoodsVo>) {
        if (t.isNotEmpty()) adapter.updateData(t)
    }
}
