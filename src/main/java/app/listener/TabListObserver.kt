package app.listener

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmmTab

/**
 * LiveData observer that rebuilds the shared tabNames list from each tab's sortName and tells the
 * ArrayAdapter to refresh.
 */
class TabListObserver<T>(
    private val tabNames: ArrayList<String>,
    private val tabAdapter: ArrayAdapter<*>
) : Observer<List<CmmTab>> {
    override fun onChanged(list: List<CmmTab>) {
        // Clearing first stops names from earlier updates from piling up in the shared list.
        tabNames.clear()
        list.forEach { tabNames.add(it.sortName) }
        tabAdapter.notifyDataSetChanged()
    }
}
