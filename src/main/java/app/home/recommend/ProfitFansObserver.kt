/*
 * Gives each non-empty fans list to the adapter through setData and ignores null or empty lists,
 * so the adapter keeps its data.
 */
package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter

class ProfitFansObserver(private val adapter:RcycCmmAdapter<Fans>):Observer<List<Fans>>{
  override fun onChanged(list: List<Fans>) {
    if (!list.isNullOrEmpty()) {
      adapter.setData(list)
    }
  }
}
