/*
 * Appends the goods list of each emitted wrapper to the more-choices adapter. A non-zero state or
 * an empty list is ignored without notice.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.ui.MoreChoicesAdapter

class GoodsListObserver2<T>(
    private val r: MoreChoicesAdapter,
) : Observer<Wraps2<GoodsVo>> {
    override fun onChanged(x: Wraps2<GoodsVo>) {
        if(x.state==0){
            if(x.data.list.isNotEmpty()) {
                r.addData(x.data.list)
            }
        }
    }
}
