/*
 * Pushes a non-empty NiceProduct list into the floor products adapter, while an empty list keeps
 * the rows already shown.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.NiceProduct
import com.solrolor.tfpaliy.ui.FloorProductsAdapter

class FloorProductsObserver(private val adapter: FloorProductsAdapter) :Observer<List<NiceProduct>> {
    override fun onChanged(t: List<NiceProduct>) {
        if (t.isNotEmpty()) {
            adapter.setData(t)
        }
    }
}
