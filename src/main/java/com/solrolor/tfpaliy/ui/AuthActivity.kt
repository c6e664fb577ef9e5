/*
 * Hosts the sign-in screen. initView sets SecVerify's timeout, starts its pre-verification and
 * wires four clickable views to listener classes that receive this activity. setupPlatform
 * prepares a ShareSDK platform for a fresh authorization with WeChatAuthCallback attached. As this
 * activity's Handler.Callback, handleMessage turns a message with what code msgWxAuthLogin into a
 * call to AuthVM.updateUser, and the returned user's type decides whether the openid is stored and
 * the invite flow opened, or the login is saved and the screen closed. The screen also closes on
 * an OK result for request code 10, or when it restarts with a non-empty stored uid.
 */
package com.solrolor.tfpaliy.ui

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.toast.ToastUtils2
import app.data.repository.ShopRepoModule
import app.session.PreferenceDelegate
import app.session.UserManager
import app.listener.AuthCloseListener
import app.listener.AuthExitListener
import app.listener.AuthPhoneClickListener
import app.listener.SecVerifyInitCallback
import app.listener.WeChatAuthCallback
import app.listener.WechatLoginClickListener
import app.auth.Navigator
import cn.sharesdk.framework.Platform
import com.base.mvvmcore.ui.BaseActivity
import com.mob.secverify.SecVerify
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.AuthActivityBinding
import com.solrolor.tfpaliy.viewmodel.AuthVM

class AuthActivity : BaseActivity<AuthActivityBinding>(), Handler.Callback {

    /**
     * Assigned only in createVM. Reading it earlier throws UninitializedPropertyAccessException,
     * so handleMessage depends on createVM having already run.
     */
    lateinit var authVM: AuthVM


    /**
     * These are the what codes matched in handleMessage. Only msgWxAuthLogin leads to any work;
     * the branches for the other two are empty.
     */
    val msgWxAuthFail = 3
    val msgWxAuthCancel = 4
    val msgWxAuthLogin = 5

    override fun getLayoutId(): Int {
        return  R.layout.auth_activity
    }

    override fun getPageTitle(): String {
       return  ""
    }

    override fun createVM() {
        // The factory injects the shop repository into AuthVM. ViewModelProvider keeps one
        // instance across configuration changes, so the factory only builds a new one when none
        // exists yet.
        authVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel?> create(modelClass: Class<U>): U = AuthVM(
                ShopRepoModule.getShopRepository()
            ) as U
        }).get(AuthVM::class.java)

    }

    /**
     * Removing the stored account first means showUser asks for the profile under a new
     * authorization rather than reusing an earlier one.
     */
    fun setupPlatform(plat: Platform) {

        // 关闭授权
        plat.removeAccount(true)
        val platListener = WeChatAuthCallback(this)
        plat.setPlatformActionListener(platListener)
        // true不使用SSO授权，false使用SSO授权
        plat.SSOSetting(false)
        // 获取用户资料
        plat.showUser(null)

    }


    override fun handleMessage(msg: Message): Boolean {


        when (msg.what) {
            msgWxAuthFail -> {
            }

            msgWxAuthLogin -> {
                // Unchecked cast, so obj must be a HashMap. A missing key yields the text "null",
                // because toString on a null Any? returns that.
                val obs = msg.obj as HashMap<String, Any>

                val openid = obs["openid"].toString()
                val nickname = obs["nickname"].toString()
                val headimgurl = obs["headimgurl"].toString()

                // The callback acts only on a successful status with a non-null user. Any other
                // outcome, or a user type other than 0 or 1, leaves the screen as it is.
                authVM.updateUser(this, openid, nickname, headimgurl) {
                    if (it.status.isSuccessful) {
                        val user = it.data?.data
                        if (user != null) {
                            when (user.type) {
                                0 -> {

                                    ToastUtils2.showToast(user, "需要先注册")
                                    // This is a local delegated var, so the assignment below goes
                                    // through PreferenceDelegate with key wx_uid and an
                                    // empty-string default.
                                    var openId: String by PreferenceDelegate("wx_uid", "")
                                    openId = openid //存储openId

                                    Navigator.openInvite(
                                        this,  Intent()
                                    )
                                }

                                1 -> {
                                    ToastUtils2.showToast(user, "登录成功")
                                    //存储登录信息
                                    UserManager.saveLoginInfo(user.userApp,user.token,user.auth)
                                    finish()
                                }
                            }

                        }
                    }

                }
            }
            msgWxAuthCancel -> {

            }

        }
        Log.d("weixin", "handleMessage - ${msg.what}")
        // Returning false lets the Handler's own handleMessage still run after this callback.
        return false
    }


    override fun initView() {

        /**
         * 设置超时时间
         */
         SecVerify.setTimeOut(5000);

        // The timeout is set before preVerify, so the pre-verification already runs under the 5000
        // ms limit.
        SecVerify.preVerify(SecVerifyInitCallback);

        mBinding.firstTextView.setOnClickListener(AuthExitListener(this))

        mBinding.imageView?.setOnClickListener(AuthCloseListener(this))
        mBinding.secondTextView.setOnClickListener(AuthPhoneClickListener(this))
        mBinding.textView4.
            setOnClickListener(WechatLoginClickListener(this))

    }


    /**
     * 接收页面返回数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // -1 is Activity.RESULT_OK. Only that result for request 10 finishes the screen, and super
        // is called in every case.
        if (resultCode == -1)
            if (requestCode == 10) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        SecVerify.finishOAuthPage();
    }

    override fun onRestart() {
        super.onRestart()
        // A uid stored while this screen was stopped closes it as soon as it comes back to the
        // foreground.
        if(!TextUtils.isEmpty(UserManager.getUser().uid)){
            finish()
        }
    }


}
