/*
 * Shows an HTML page that comes from the version check: createVM builds a MesVM over the shared
 * shop repository, and initView configures the WebView and loads the returned markup once the
 * check reports success.
 */
package com.solrolor.tfpaliy.ui

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.ShopRepoModule
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.AboutUsActivityBinding
import com.solrolor.tfpaliy.viewmodel.MesVM

class AboutUsActivity : BaseActivity<AboutUsActivityBinding>() {

    private lateinit var viewModel: MesVM

    override fun getLayoutId(): Int =
        R.layout.about_us_activity

    override fun getPageTitle(): String =
        "关于我们"

    override fun createVM() {
        // The anonymous factory ignores modelClass and always returns a MesVM, so it only fits the
        // MesVM request made below.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MesVM(ShopRepoModule.getShopRepository()) as T
        }).get(MesVM::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        mBinding.agrWeb.settings.apply {
            displayZoomControls = false
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        // Only a successful result loads anything; the HTML comes from it.data?.data, so a missing
        // payload hands null to the WebView, and the null base URL leaves relative links with
        // nothing to resolve against.
        viewModel.checkAppVersion(this) {
            if (it.status.isSuccessful) {
                mBinding.agrWeb.loadDataWithBaseURL(
                    null,
                    it.data?.data,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }
}
