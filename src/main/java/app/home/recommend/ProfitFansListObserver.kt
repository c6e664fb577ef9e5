package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.ui.fragment.FansAdapter

class ProfitFansListObserver(private val adapter:FansAdapter):Observer<List<Fans>>{
  override fun onChanged(list: List<Fans>) {
    // A null or empty list leaves the adapter's fans untouched.
    if (!list.isNullOrEmpty()) {
      adapter.addFans(list)
    }
  }
}
