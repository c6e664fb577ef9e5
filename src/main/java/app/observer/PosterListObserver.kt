/*
 * Passes the poster wrapper to block whenever the resource has data, without checking status. Even
 * an unsuccessful resource with a body reaches block.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.SPoster
import com.solrolor.tfpaliy.data.entry.WrapList
import app.data.resource.Resource

class PosterListObserver(
    val block: (WrapList<SPoster>) -> Unit
) : Observer<Resource<WrapList<SPoster>>> {
    override fun onChanged(o: Resource<WrapList<SPoster>>?) {
        o!!.data?.apply {
            block.invoke(this)
        }
    }
}
