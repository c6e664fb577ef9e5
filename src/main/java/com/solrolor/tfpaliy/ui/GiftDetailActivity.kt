/*
 * Shows a gift's detail page on top of the Web base class. setupWeb sets up a transparent status
 * bar, and taps on the iv_top view go to GiftDetailScrollTopListener.
 */
package com.solrolor.tfpaliy.ui

import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.basic.Web
import com.solrolor.tfpaliy.viewmodel.CommonVM
import app.data.repository.ShopRepoModule
import app.listener.GiftDetailScrollTopListener
import app.util.ui.ActivityUiHelper

class GiftDetailActivity : Web() {
    override fun getLayoutResId(): Int {
        return R.layout.gift_detail_activity
    }

    override fun setupWeb() {
        val activityUiHelper = ActivityUiHelper.with(this)
        activityUiHelper.transparentStatusBar()
        activityUiHelper.init()
    }

    lateinit var viewModel: CommonVM

    override fun initViews() {
        // The id is whatever follows the 11-character marker "?item_uuid=", so a link ending in
        // ?item_uuid=123 gives "123". Here it is only logged.
        val gid = link.substring(link.indexOf("?item_uuid=") + 11)
        Log.d("ddd", "gid = $gid")
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return CommonVM(ShopRepoModule.getShopRepository()) as T
            }
        })[CommonVM::class.java]
        findViewById<View>(R.id.iv_top).setOnClickListener(GiftDetailScrollTopListener(this))
    }
}
