/*
 * A web page screen that, when the isFit extra is true, fits its content below the status bar and
 * otherwise makes the status bar transparent.
 */
package com.solrolor.tfpaliy.ui

import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.basic.Web
import app.util.ui.ActivityUiHelper

class H5Activity : Web() {
    override fun setupWeb() {
        // A missing isFit extra counts as false, which gives the transparent status bar.
        if (intent.getBooleanExtra("isFit", false)) {
            val helper = ActivityUiHelper.with(this)
            helper.fitStatusBar()
            helper.init()
        } else
            ActivityUiHelper.with(this).transparentStatusBar().init()
    }

    override fun getLayoutResId(): Int {
        return R.layout.base_web
    }

    override fun initViews() {
    }
}
