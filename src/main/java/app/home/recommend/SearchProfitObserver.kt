/*
 * Passes a fans list to the search profit adapter, skipping empty lists so the previous rows stay
 * shown.
 */
package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.ui.fragment.SearchProfitAdapter

class SearchProfitObserver<T>(private val adapter: SearchProfitAdapter) : Observer<List<Fans>> {
    override fun onChanged(t: List<Fans>) {
        if (t.isEmpty()) return
        adapter.setData(t)
    }
}
