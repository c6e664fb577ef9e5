/*
 * Screen for entering an invite code, either typed in or taken from a result returned under
 * request code 201. Input changes, the submit text and the image go to listener classes. The
 * submit listener also gets the wx_uid preference delegate and a reference to the openId property,
 * so it can read the stored value when clicked. Leaving the screen closes the SecVerify auth page.
 */
package com.solrolor.tfpaliy.ui

import android.app.Activity
import android.content.Intent
import android.text.Selection
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.base.mvvmcore.ui.BaseActivity
import com.mob.secverify.SecVerify
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.InviteActivityBinding
import com.solrolor.tfpaliy.viewmodel.AuthVM
import app.toast.ToastUtils2
import app.data.repository.ShopRepoModule
import app.session.PreferenceDelegate
import app.listener.InviteCodeSubmitClickListener
import app.listener.InviteInputWatcher
import app.listener.InviteOpenClickListener

class InviteActivity : BaseActivity<InviteActivityBinding>() {
    /**
     * Backed by the "wx_uid" preference, and empty when nothing is stored.
     */
    private val openIdDelegate = PreferenceDelegate<String>("wx_uid", "")
    private val openId by openIdDelegate

    private lateinit var authVM: AuthVM
    override fun getPageTitle(): String = ""

    override fun createVM() {
        authVM = ViewModelProvider(
            this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                    return AuthVM(ShopRepoModule.getShopRepository()) as T
                }
            }
        ).get(AuthVM::class.java)
    }

    override fun initView() {
        mBinding.inputCodeCet.addTextChangedListener(InviteInputWatcher(this))
        // textView is nullable in the binding, so no submit listener is set when it is absent.
        mBinding.textView?.setOnClickListener(InviteCodeSubmitClickListener(this, openIdDelegate, this::openId))
        mBinding.imageView.setOnClickListener(InviteOpenClickListener(this))
    }

    //从返回结果中取出邀请码
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                201 -> {
                    if (data != null) {
                        val result = data.getStringExtra("result")
                        result?.let {
                            // The code is whatever follows the last "invite_code=" marker's first
                            // match, so "a?invite_code=AB12" gives "AB12"; a result without the
                            // marker is used whole.
                            var invite = if (it.contains("invite_code=")) {
                                val index = it.indexOf("invite_code=") + "invite_code=".length
                                it.substring(index)
                            } else it
                            // An empty code or one still holding "//" is dropped, leaving the
                            // input untouched and showing no toast.
                            if (!TextUtils.isEmpty(invite) && !invite.contains("//")) {
                                mBinding.inputCodeCet.setText(invite)
                                ToastUtils2.show(it, "识别成功")
                                //把光标定位在最后
                                Selection.setSelection(mBinding.inputCodeCet.text, invite.length)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the auth page is closed whenever this screen is
        // destroyed, whether or not a code was submitted.
        SecVerify.finishOAuthPage()
    }

    fun getAuthVM(): AuthVM = authVM


    override fun getLayoutId(): Int {
        return R.layout.invite_activity
    }
}
