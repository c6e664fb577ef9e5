/*
 * LiveData observer that replaces the FlowAdapter's data with each new list of flow items.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.FlowItem
import com.solrolor.tfpaliy.ui.FlowAdapter

class FlowListObserver<T>(private val adapter: FlowAdapter) : Observer<List<FlowItem>> {
    override fun onChanged(list: List<FlowItem>) {
        adapter.setData(list)
    }
}
