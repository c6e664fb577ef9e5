/*
 * Adds each non-empty page of goods with state 0 to the shared goodsList and gives the adapter the
 * whole list, so pages build up across updates.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.ui.NiceChoicesAdapter
import java.util.ArrayList

class GoodsListObserver3(private val goodsList: ArrayList<GoodsVo>, private val adapter: NiceChoicesAdapter):Observer<Wraps2<GoodsVo>> {
    override fun onChanged(t: Wraps2<GoodsVo>) {
        // An empty page or a nonzero state leaves both the list and the adapter unchanged.
        if(t.state != 0 || t.data.list.isEmpty()) return
        goodsList.addAll(t.data.list)
        adapter.updateData(goodsList)
    }
}
