/*
 * Phone-number screen used for both login and registration, where the access_type extra picks the
 * mode. initView hands this activity to one listener class per view, and AuthVM's stringResult and
 * userResult feed matching observers. Both submit paths receive the share code and the stored
 * wx_uid value, and SmsCountDownTimer keeps the send-code view disabled while its countdown runs.
 */
package com.solrolor.tfpaliy.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.ShopRepoModule
import app.session.PreferenceDelegate
import app.listener.AccessAgreementClickListener
import app.listener.AccessExitClickListener
import app.listener.AccessSendCodeClickListener
import app.listener.AccessSubmitClickListener
import app.listener.AccessSubmitListener
import app.listener.AccessToastObserver
import app.listener.AccessUserObserver
import app.listener.ActionTextWatcher
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.AccessActivityBinding
import com.solrolor.tfpaliy.viewmodel.AuthVM

class AccessActivity : BaseActivity<AccessActivityBinding>() {
    lateinit var authVM: AuthVM

    override fun getLayoutId(): Int =
        R.layout.access_activity

    override fun getPageTitle(): String =
        ""

    /**
     * Read lazily from the launching intent; false, also given when the extra is absent, means
     * login mode.
     */
    val accessType: Boolean by lazy {
        intent.getBooleanExtra("access_type", false)
    }

    override fun createVM() {
        authVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AuthVM(ShopRepoModule.getShopRepository()) as T
        }).get(AuthVM::class.java)
    }

    override fun initView() {
        // Registration mode: switch the texts and hide the password login entry
        if (accessType) {
            mBinding.actionTv.text = "注册"
            mBinding.accessTitleTv.text = "手机号注册"
            mBinding.passwordLoginTv.visibility = View.INVISIBLE
        }

        // A missing share_code extra becomes an empty string, so the submit listeners always get a
        // non-null value.
        val shareCode = intent.getStringExtra("share_code") ?: ""

        // Delegated local: each access goes back through PreferenceDelegate, so the lambdas below
        // read openId when they run rather than capturing a value now.
        val openId by PreferenceDelegate("wx_uid", "")

        mBinding.textView5.setOnClickListener(
            AccessSendCodeClickListener(this)
        )

        authVM.stringResult.observe(this, AccessToastObserver(this))

        mBinding.actionTv.setOnClickListener(
            AccessSubmitClickListener(this, shareCode) { openId }
        )

        mBinding.passwordLoginTv.setOnClickListener(
            AccessExitClickListener(this)
        )

        mBinding.textView7.setOnClickListener(
            AccessAgreementClickListener(this)
        )

        authVM.userResult.observe(this, AccessUserObserver(this))

        // The keyboard action on editText1 gets the same shareCode and openId inputs as the submit
        // button.
        mBinding.editText1.setOnEditorActionListener(AccessSubmitListener(this, shareCode) { openId })

        mBinding.editText1.addTextChangedListener(ActionTextWatcher(this))

    }

    /**
     * Disables sms as soon as it is constructed; the caller still has to call start, and only
     * onFinish sets the text back and re-enables it.
     */
    class SmsCountDownTimer(val sms: TextView, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        init {
            sms.isEnabled = false
        }

        override fun onFinish() {
            sms.text = "重新获取"
            sms.isEnabled = true
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds by integer division, e.g. 59,999 ms remaining shows 59s.
            sms.text = "${millisUntilFinished / 1000}s"
        }
    }


}
