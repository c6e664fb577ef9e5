/*
 * Sends a prepared JSON string to the register endpoint and maps the BigUser reply to a Wrap of
 * its User, so a sign-up answered with state 0 is also stored as the login through UserManager.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import com.solrolor.tfpaliy.data.entry.BigUser
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import app.session.UserManager
import okhttp3.RequestBody

class UserProfileSource(
    private val repository: ApiRepository,
    private val info:String,
    options: AppExecutors
) : NetworkBoundResource<Wrap<User>, Wrap<BigUser>>(options) {


    override fun transform(data: Wrap<BigUser>): Wrap<User> {
        val temp= data.data
        temp?.let {t->
            if(data.state==0){
                UserManager.saveLoginInfo(t.userApp,t.token,t.auth)
            }
            return Wrap(data.state,data.msg,t.userApp)
        }?:let {
            // With no data in the reply the caller gets an empty User with the reply's state and
            // message.
            return Wrap(data.state,data.msg,User())
        }
    }

    override fun load(): LiveData<Resource<Wrap<BigUser>>> {
        repository.service.apply {
            val body=RequestBody.create(repository.jsonType,info)
            return this.mobRegister(body)
        }
    }
}
