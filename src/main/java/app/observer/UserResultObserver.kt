package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import app.api.ApiResponse

class UserResultObserver(
    val block: (ApiResponse<Wrap<User>>) -> Unit
) : Observer<ApiResponse<Wrap<User>>> {
    override fun onChanged(o: ApiResponse<Wrap<User>>?) {
        // Only successful responses reach block; it receives the whole response, not just data.
        if (o!!.status.isSuccessful) {
            block.invoke(o)
        }
    }
}
