package app.observer

import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import app.api.ApiResponse

class JsonDataObserver(
    val block: (JsonObject?) -> Unit
) : Observer<ApiResponse<Wrap<JsonObject>>> {
    override fun onChanged(o: ApiResponse<Wrap<JsonObject>>?) {
        if (o!!.status.isSuccessful) {
            // On success block always runs, receiving null when the wrap or its data is missing.
            block.invoke(o.data?.data)
        }
    }
}
