package app.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.auth.Navigator
import app.home.recommend.CustomerServiceClickListener
import com.google.gson.Gson
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.databinding.MeFragmentBinding
import com.solrolor.tfpaliy.ui.fragment.HomeFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/**
 * The signed-in session: the user, its token and the Taobao-authorisation flag, kept in the
 * preferences so that a restart still sees them. A user is signed in while its uid is not empty.
 * Gated actions run when signed in and open the sign-in screen otherwise.
 */
object UserManager {

    private var userJson: String by PreferenceDelegate("user_info", "")
    private var userToken: String by PreferenceDelegate("user_token", "")

    /** Set at sign-in from the server's auth value and by the Taobao authorisation page. */
    var isAuthTao: Boolean by PreferenceDelegate("user_auth_tao", false)
        private set

    private val tokenChanges = PublishSubject.create<String>()

    /** The signed-in user; an empty User (uid "") when signed out. */
    val user: User
        @JvmName("currentUser") get() = Gson().fromJson(userJson, User::class.java) ?: User()

    fun getUser(): User = user

    fun token(): String? = userToken

    fun getAuthInfo(): Any? = isAuthTao

    private fun isLoggedIn(): Boolean = !TextUtils.isEmpty(user.uid)

    /**
     * Stores the user and token; auth is the server's Taobao-authorisation value (1 = authorised),
     * and null keeps the stored flag. Observers of the token hear of it only when it changes.
     */
    fun saveLoginInfo(user: User, token: String?, auth: Int?) {
        userJson = Gson().toJson(user)
        if (auth != null) isAuthTao = auth == 1
        updateToken(token ?: "")
    }

    fun logout() {
        userJson = ""
        isAuthTao = false
        updateToken("")
    }

    private fun updateToken(token: String) {
        if (token != userToken) {
            userToken = token
            tokenChanges.onNext(token)
        }
    }

    /** Each sign-in, sign-out or new token, delivered on the main thread. */
    fun observeTokenChanges(): Observable<String> = tokenChanges.observeOn(AndroidSchedulers.mainThread())

    /** Calls block with the current sign-in state. */
    fun observeLoginState(block: (Boolean) -> Unit) {
        block(isLoggedIn())
    }

    /** Runs block when signed in; otherwise opens the sign-in screen from ctx (if any). */
    fun runIfLoggedIn(ctx: Context?, block: () -> Unit) {
        if (isLoggedIn()) {
            block()
        } else if (ctx != null) {
            Navigator.openAuth(ctx)
        }
    }

    /**
     * Shows the Me header or its sign-in prompt as the session stands, and fills the header through
     * block, only while signed in and attached to an activity.
     */
    fun bindProfile(activity: Activity?, binding: MeFragmentBinding, block: () -> Unit) {
        binding.meRefresh.visibility = if (isLoggedIn()) View.VISIBLE else View.INVISIBLE
        binding.lg.visibility = if (isLoggedIn()) View.INVISIBLE else View.VISIBLE
        if (activity != null && isLoggedIn()) {
            block()
        }
    }

    /** Sends a Me-menu row (by view id) to its screen; rows without a screen do nothing. */
    fun onMenuClick(activity: Activity, viewId: Int) {
        runIfLoggedIn(activity) {
            when (viewId) {
                R.id.personal_info_ll, R.id.nick_name_tv -> Navigator.openBindWx(activity, Intent())
                // The home headset's path: the service token first (stored, connected), then the chat.
                R.id.customer_service_ll -> ((activity as FragmentActivity).supportFragmentManager
                    .findFragmentByTag(HomeFragment::class.java.name) as HomeFragment?)
                    ?.let { CustomerServiceClickListener(it).onClick(null) }
                R.id.account_ll -> Navigator.openAliPay(activity, Intent())
                R.id.level_ll -> Navigator.openMyTeam(activity, Intent())
                R.id.invite_friends_ll -> Navigator.openInviteFriend(activity, Intent())
                R.id.message_ll -> Navigator.openNoticeBox(activity, Intent())
                R.id.my_order_ll -> Navigator.openMyOrders(activity, Intent())
                R.id.my_wallet_ll, R.id.withdraw_ll -> Navigator.openHostProfit(activity, Intent())
                R.id.setting_ll -> Navigator.openSettings(activity, Intent())
                R.id.about_us_ll -> Navigator.openAboutUs(activity, Intent())
            }
        }
    }
}
