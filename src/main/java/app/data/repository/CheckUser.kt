/*
 * Checks a phone number and share code through checkPasswordLogin and turns the BigUser reply into
 * a Wrap<User> that keeps the reply's state and msg. When state is 0 and data is present, the
 * user, token and auth are stored through UserManager before the wrapper is returned.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.BigUser
import com.solrolor.tfpaliy.data.entry.Check
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import app.session.UserManager

class CheckUser(private val apiRepository: ApiRepository,private val phone: String,private val shareCode:String, callback: AppExecutors) : NetworkBoundResource<Wrap<User>, Wrap<BigUser>>(callback) {
    override fun processResponse(data: Wrap<BigUser>): Wrap<User> {
        // If data is null the block is skipped, and the fallback below returns a default User()
        // instead of null data.
        data.data?.let {
            // Only state 0 saves the login; any other state still passes the user on without
            // storing it.
            if (data.state == 0)
                UserManager.saveLoginInfo(it.userApp, it.token,it.auth)
            return Wrap(data.state, data.msg, it.userApp)
        }
        return Wrap(data.state, data.msg, User())
    }

    override fun createCall(): LiveData<Resource<Wrap<BigUser>>> {
        // Check takes the share code first, then the phone.
        return apiRepository.service.checkPasswordLogin(Check(this.shareCode,this.phone))
    }
}
