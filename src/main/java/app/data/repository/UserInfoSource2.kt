/*
 * Sends a prepared JSON string to the login endpoint and turns the BigUser reply into a Wrap of
 * its User, saving user, token and auth through UserManager when state is 0.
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

class UserInfoSource2(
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
            // A reply with data but a state other than 0 still returns its user while leaving the
            // saved login unchanged.
            return Wrap(data.state,data.msg,t.userApp)
        }?:let {
            return Wrap(data.state,data.msg,User())
        }
    }

    override fun load(): LiveData<Resource<Wrap<BigUser>>> {
        repository.service.apply {
            // info is used as the body text without further encoding here, typed with jsonType.
            val body=RequestBody.create(repository.jsonType,info)
            return this.mobLogin(body)
        }
    }
}
