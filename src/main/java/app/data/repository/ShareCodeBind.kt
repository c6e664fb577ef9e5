/*
 * Registers a user by posting shareCode, alias, phone and valid as a JSON body to userRegister,
 * then converts the BigUser reply to a Wrap<User>. A state of 0 with data present stores the user,
 * token and auth through UserManager. The reply's state and msg are copied into the result in
 * every case.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.BigUser
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import app.session.UserManager
import okhttp3.RequestBody
import org.json.JSONObject

class ShareCodeBind(private val apiRepository: ApiRepository,private val shareCode:String,private val alias:String,private val phone:String,private val valid:String, callback: AppExecutors) : NetworkBoundResource<Wrap<User>, Wrap<BigUser>>(callback) {
    override fun processResponse(data: Wrap<BigUser>): Wrap<User> {
        // With null data the block is skipped, and a default User() is returned with the same
        // state and msg.
        data.data?.let {
            if (data.state == 0)
                // Only state 0 saves the login info; other states return the user without storing
                // it.
                UserManager.saveLoginInfo(it.userApp, it.token,it.auth)
            return Wrap(data.state, data.msg, it.userApp)
        }
        return Wrap(data.state, data.msg, User())
    }

    override fun createCall(): LiveData<Resource<Wrap<BigUser>>> {
        val obj=JSONObject()
        obj.put("shareCode",shareCode)
        obj.put("alias",alias)
        obj.put("phone",phone)
        obj.put("valid",valid)
        // The JSON keys match the constructor parameters one to one, and the text is sent tagged
        // with apiRepository.jsonType.
        val body = RequestBody.create(apiRepository.jsonType, obj.toString())
        return apiRepository.service.userRegister(body)
    }
}
