/*
 * On success, joins the payload's tkl and itemtitle fields with a single space and passes that
 * text to the callback. Failures call nothing.
 */
package app.observer

import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import com.base.mvvmcore.utils.JsonUtils
import app.data.resource.Resource

class WrapJsonObserver(private val block: (String) -> Unit) : Observer<Resource<Wrap<JsonObject>>> {
    override fun onChanged(o: Resource<Wrap<JsonObject>>) {
        if (o.status.isSuccessful) {
            block.invoke(
                StringBuilder()
                    .append(o.data?.data?.let { JsonUtils.getString(it, "tkl") })
                    .append(" ")
                    .append(o.data?.data?.let { JsonUtils.getString(it, "itemtitle") })
                    .toString()
            )
        }
    }
}
