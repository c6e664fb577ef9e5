/*
 * Passes a source list to the list adapter, skipping empty lists so the previous rows stay shown.
 */
package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Source
import com.solrolor.tfpaliy.ui.fragment.SourceListAdapter

class SourceListObserver<T>(private val adapter: SourceListAdapter) : Observer<List<Source>> {
    override fun onChanged(t: List<Source>) {
        if (t.isEmpty()) return
        adapter.setData(t)
    }
}
