/*
 * Feeds the goods list from a Wraps2<GoodsVo> result into the favourites adapter when the state is
 * 0.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.ui.FavGoodsAdapter

class FavGoodsObserver(private val adapter: FavGoodsAdapter) : Observer<Wraps2<GoodsVo>> {
    override fun onChanged(it: Wraps2<GoodsVo>) {
        if (it.state == 0) {
            val list = it.data
            // A failed state, missing data or an empty list leaves the adapter's current rows
            // untouched, so an empty result never clears the list.
            if (list != null && list.list.isNotEmpty()) {
                adapter.setData(list.list)
            }
        }
    }
}
