/*
 * Shows HTML content fetched by an integer id taken from the intent. setupWeb prepares the window
 * through ActivityUiHelper. initViews builds a MesVM over the shop repository and puts the
 * returned HTML into the base class's WebView.
 */
package com.solrolor.tfpaliy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.ShopRepoModule
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.basic.Web
import com.solrolor.tfpaliy.viewmodel.MesVM
import app.util.ui.ActivityUiHelper

class RichWebActivity : Web() {
    /**
     * A missing "id" extra gives 0, which is still sent to loadByType.
     */
    private val id by lazy { intent.getIntExtra("id", 0) }
    private lateinit var viewModel: MesVM
    override fun getLayoutResId(): Int =
        R.layout.rich_web_activity

    override fun setupWeb() {
        // "isFit" defaults to false; when it is true, fitStatusBar is applied on the same helper
        // before init.
        if (intent.getBooleanExtra("isFit", false)) {
            val uiHelper = ActivityUiHelper.with(this)
            uiHelper.fitStatusBar()
            uiHelper.init()
        } else {
            ActivityUiHelper.with(this).init()
        }

    }

    override fun initViews() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return MesVM(ShopRepoModule.getShopRepository()) as T
            }

        })[MesVM::class.java]
        viewModel.loadByType(this, id) {
            // A failed response leaves the WebView as it was.
            if (it.status.isSuccessful) {
                web.webView.loadDataWithBaseURL(null, it.data?.data, "text/html", "UTF-8", null)
            }

        }
    }
}
