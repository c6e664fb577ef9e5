/*
 * Takes a token from a successful JSON response, stores it on the view model and starts a RongIM
 * connection. block gets the token later, from RongConnectCallback.onSuccess.
 */
package app.observer

import androidx.lifecycle.Observer
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.viewmodel.HomeVM
import app.data.resource.Resource
import io.rong.imkit.RongIM

class HomeTokenObserver(
    val vm: HomeVM,
    val block: (String) -> Unit
) : Observer<Resource<Wrap<JsonObject>>> {
    override fun onChanged(o: Resource<Wrap<JsonObject>>?) {
        if (o!!.status.isSuccessful) {
            val jsonElement = o.data?.data
            if (jsonElement != null) {
                // A JSON null token stops here. An absent key gives Kotlin null, which passes this
                // check but is skipped by the ?. chain below.
                if (jsonElement["token"] !is JsonNull) {
                    // store the token and connect to RongIM with it
                    jsonElement["token"]?.asString?.let {
                        vm.token = it
                        // Passing this lets the callback reach vm.token and block once the
                        // connection succeeds.
                        RongIM.connect(vm.token, RongConnectCallback(this))
                    }
                }
            }
        }
    }
}
