/*
 * Login screen built on BaseActivity. createVM builds an AuthVM over the shared shop repository,
 * and initView attaches observers and listeners, each constructed with this activity. Because
 * authVM is lateinit and set only in createVM, initView must run after createVM, or the first
 * access throws UninitializedPropertyAccessException. Text results go to a toast observer and user
 * results go to LoginResultObserver.
 */
package com.solrolor.tfpaliy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.ShopRepoModule
import app.listener.LoginEditorActionListener
import app.listener.LoginResultObserver
import app.listener.LoginTextWatcher
import app.listener.PassCodeClickListener
import app.listener.PassCodeJumpListener
import app.listener.PassCodeLoginClickListener
import app.listener.ToastMessageObserver
import app.listener.UserAgreementClickListener
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.PassLoginActivityBinding
import com.solrolor.tfpaliy.viewmodel.AuthVM

class PassCodeLoginActivity : BaseActivity<PassLoginActivityBinding>() {

    lateinit var authVM: AuthVM

    override fun createVM() {
        authVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AuthVM(ShopRepoModule.getShopRepository()) as T
            }
        }).get(AuthVM::class.java)

    }

    override fun initView() {
        // This observer is registered before any click listener, so messages triggered by the
        // first tap already have a receiver.
        authVM.stringResult.observe(this,ToastMessageObserver(this))
        // loginTv starts in the selected state.
        mBinding.loginTv.isSelected = true
        mBinding.loginTv.setOnClickListener(PassCodeLoginClickListener(this))
        mBinding.tvForgot.setOnClickListener(PassCodeJumpListener(this))
        mBinding.tvLogin.setOnClickListener(PassCodeClickListener(this))
        authVM.userResult.observe(this,LoginResultObserver(this))
        mBinding.tvAgreement.setOnClickListener(UserAgreementClickListener(this))
        // The phone field gets both an editor-action listener for the keyboard action key and a
        // text watcher for each edit.
        mBinding.etPhone.setOnEditorActionListener(LoginEditorActionListener(this))
        mBinding.etPhone.addTextChangedListener(LoginTextWatcher(this))
    }

    override fun getLayoutId(): Int = R.layout.pass_login_activity


    /**
     * The page title is always empty for this screen.
     */
    override fun getPageTitle(): String {
        return ""
    }
}
