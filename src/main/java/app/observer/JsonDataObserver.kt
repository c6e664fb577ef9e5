/*
 * Passes the JsonObject payload of a successful wrapped response to block. It passes null when the
 * wrapper or payload is missing, and failures are dropped.
 */
package app.observer

import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource

class JsonDataObserver(
    val block: (JsonObject?) -> Unit
) : Observer<Resource<Wrap<JsonObject>>> {
    override fun onChanged(o: Resource<Wrap<JsonObject>>?) {
        if (o!!.status.isSuccessful) {
            block.invoke(o.data?.data)
        }
    }
}
