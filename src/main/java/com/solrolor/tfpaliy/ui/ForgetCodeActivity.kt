/*
 * Runs the forgotten-password screen. initData2 builds an AuthVM from the shared shop repository
 * before initView wires the screen. initView attaches click listeners to fourthLabel and
 * secondLabel, plus an editor-action listener and a text watcher to fourthInput. It also observes
 * the view model's stringResult through ForgetCodeToastObserver. Each of these listeners is given
 * the activity, and getBinding offers them its binding.
 */
package com.solrolor.tfpaliy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.ForgetCodeActivityBinding
import com.solrolor.tfpaliy.viewmodel.AuthVM
import app.data.repository.ShopRepoModule
import app.listener.ActionEnableTextWatcher
import app.listener.ForgetCodeToastObserver
import app.listener.PasswordResetClickListener
import app.listener.PasswordResetEditorListener
import app.listener.SendCodeClickListener

class ForgetCodeActivity : BaseActivity<ForgetCodeActivityBinding>() {
    lateinit var authVM: AuthVM
    override fun getLayoutId(): Int {
        return R.layout.forget_code_activity
    }

    override fun getPageTitle(): String {
        return ""
    }

    override fun initData2() {
        authVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                @Suppress("UNCHECKED_CAST")
                return AuthVM(ShopRepoModule.getShopRepository()) as U
            }
        }).get(AuthVM::class.java)
    }

    override fun initView() {
        //点击事件
        mBinding.fourthLabel.setOnClickListener(SendCodeClickListener(this))

        //观察者
        authVM.stringResult.observe(this, ForgetCodeToastObserver(this))
        mBinding.secondLabel.setOnClickListener(PasswordResetClickListener(this))

        //软键盘动作监听
        mBinding.fourthInput.setOnEditorActionListener(PasswordResetEditorListener(this))

        //监听edittext内容变化
        mBinding.fourthInput.addTextChangedListener(ActionEnableTextWatcher(this))
    }

    companion object {
        //companion object封装
        @JvmStatic
        fun getBinding(activity:ForgetCodeActivity): ForgetCodeActivityBinding {
            return activity.mBinding
        }
    }
}
