/*
 * Logs in with an account name, check code and token: load posts a Check body, and transform saves
 * the session when the reply's state is 0 and narrows the BigUser reply to a Wrap of its User.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import com.solrolor.tfpaliy.data.entry.BigUser
import com.solrolor.tfpaliy.data.entry.Check
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import app.session.UserManager

class UserCheckSource(
    private val repository: ApiRepository,
    private val checkCode: String?,
    private val accountName:String,
    private val token:String,
    options: AppExecutors
) : NetworkBoundResource<Wrap<User>, Wrap<BigUser>>(options) {

    override fun transform(data: Wrap<BigUser>): Wrap<User> {
        val temp= data.data
        // If the reply has no data, callers still get the state and message but with an empty
        // User, and nothing is saved.
        temp?.let {t->
            if(data.state==0){
                UserManager.saveLoginInfo(t.userApp,t.token,t.auth)
            }
            return Wrap(data.state,data.msg,t.userApp)
        }?:let {
            return Wrap(data.state,data.msg,User())
        }
    }

    override fun load(): LiveData<Resource<Wrap<BigUser>>> {
        repository.service.apply {
            val body=Check(null,accountName,checkCode,0,null,token)
            return this.checkMessageLogin(body)
        }
    }
}
