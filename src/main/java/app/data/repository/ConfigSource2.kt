/*
 * Sends the quit request and logs the user out locally through UserManager when the reply's state
 * is 0; the reply itself is passed on unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import com.solrolor.tfpaliy.data.entry.Wrap
import app.session.UserManager

class ConfigSource2(
    private val repository: ApiRepository,
    options: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(options) {


    private fun validate(data: Wrap<Any>):Wrap<Any>{
        // Any other state keeps the local session, so the user stays logged in here.
        if(data.state==0){
            UserManager.logout()
        }
        return data
    }

    override fun transform(data: Wrap<Any>): Wrap<Any> {
        validate(data)
        return data
    }

    override fun load(): LiveData<Resource<Wrap<Any>>> {
        return repository.service.quit()
    }
}
