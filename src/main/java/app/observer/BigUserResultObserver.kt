package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.BigUser
import com.solrolor.tfpaliy.data.entry.Wrap
import app.api.ApiResponse

class BigUserResultObserver(
    val block: (ApiResponse<Wrap<BigUser>>) -> Unit
) : Observer<ApiResponse<Wrap<BigUser>>> {
    override fun onChanged(o: ApiResponse<Wrap<BigUser>>?) {
        // Failed responses are dropped; block receives the full response only on success.
        if (o!!.status.isSuccessful) {
            block.invoke(o)
        }
    }
}
