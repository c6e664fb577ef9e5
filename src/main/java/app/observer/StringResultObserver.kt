package app.observer

import androidx.lifecycle.Observer
import app.api.ApiResponse

class StringResultObserver(val block: (String?) -> Unit) : Observer<ApiResponse<String>> {
    override fun onChanged(o: ApiResponse<String>?) {
        // Block runs only on success and may still receive null data.
        if (o!!.status.isSuccessful) block.invoke(o.data)
    }
}
