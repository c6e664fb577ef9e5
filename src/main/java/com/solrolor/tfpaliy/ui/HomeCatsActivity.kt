/*
 * Hosts a SearchGoodsFragment for the "key" extra and uses that key as the page title; this screen
 * has no view model of its own.
 */
package com.solrolor.tfpaliy.ui

import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.HomeCatsActivityBinding
import com.solrolor.tfpaliy.ui.fragment.SearchGoodsFragment

class HomeCatsActivity : BaseActivity<HomeCatsActivityBinding>() {
    private val keyLazy = lazy { intent.getStringExtra("key") }
    val key by keyLazy
    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun getPageTitle(): String {
        // A missing key extra gives an empty title.
        return key ?: ""
    }

    override fun createVM() {

    }

    override fun initView() {
        // The key is passed on as read, so it can be null when the extra is absent.
        addFragment(SearchGoodsFragment(key, 1))
    }

    override fun getLayoutId(): Int {
        return R.layout.home_cats_activity
    }
}
