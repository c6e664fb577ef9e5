/*
 * Shows a phone-number access page in register or login mode. The mode comes from the boolean
 * "access_type" extra: true gives register, while false or a missing extra gives login. That
 * choice is made once, through a lazy title that sets both the page title and the two button
 * texts. Only the other-number button gets a submit listener; the one-key button gets
 * NoOpClickListener.
 */
package com.solrolor.tfpaliy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.ShopRepoModule
import app.listener.MobAccessSubmitClickListener
import app.listener.NoOpClickListener
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.MobAccessActivityBinding
import com.solrolor.tfpaliy.viewmodel.AuthVM

class MobAccessActivity : BaseActivity<MobAccessActivityBinding>() {
    override fun getLayoutId() = R.layout.mob_access_activity;
    lateinit var viewModel: AuthVM;

    /**
     * Lazy, so the intent is read on first use rather than at construction, and the mode then
     * stays fixed for the activity's lifetime.
     */
    private val titleLazy = lazy {
        if(intent.getBooleanExtra("access_type",false)){"注册"}else{"登录"}
    }

    private val infoLazy = lazy {
        intent.getStringExtra("mob_auth_info")
    }
    val info: String? get() = infoLazy.value
    val authTitle: String get() = titleLazy.value


    override fun getPageTitle(): String {
        return authTitle
    }

    override fun createVM() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                return AuthVM(ShopRepoModule.getShopRepository()) as U
            }
        }).get(AuthVM::class.java)
    }

    override fun initView() {
        // The mode is tested by comparing against the register title, so this branch depends on
        // the exact text chosen in titleLazy.
        if (authTitle == "注册") {
            mBinding.oneKey.text = "本机号码一键注册"
            mBinding.useOther.text = "使用其他号码注册"
        } else {
            mBinding.oneKey.text = "本机号码一键登录"
            mBinding.useOther.text = "使用其他号码登录"
        }
        mBinding.useOther.setOnClickListener(
            MobAccessSubmitClickListener(
                this
            )
        )
        mBinding.oneKey.setOnClickListener(
            NoOpClickListener
        )
    }
}
