package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.PersonInfo
import app.api.ApiResponse

class PersonInfoObserver<T>(private val block: (person: ApiResponse<PersonInfo>) -> Unit) :Observer<ApiResponse<PersonInfo>>{
    override fun onChanged(t: ApiResponse<PersonInfo>) {
        // Passes every response, failed ones included, straight to block.
        block(t)
    }
}
