/*
 * Entry screen that applies a transparent status bar before inflating its layout, asks for
 * agreement until a stored flag is set, and hands its open button to an agreement click listener.
 */
package com.solrolor.tfpaliy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import app.init.AgreementClickListener
import app.init.NewerAgreeListener
import app.dialog.AgreementDialog
import app.widget.popup.PopupDialog
import app.util.ui.ActivityUiHelper
import com.blankj.utilcode.util.SPUtils

class NewerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uiHelper: ActivityUiHelper = ActivityUiHelper.with(this)
            uiHelper.transparentStatusBar()
            uiHelper.init()
        setContentView(R.layout.newer_launcher)

        // SPUtils returns false for a missing key, so the dialog appears on every launch until
        // is_agr_UT is stored as true.
        if (!SPUtils.getInstance().getBoolean("is_agr_UT")) {
            val dialog = AgreementDialog(this);
            dialog.setListener(NewerAgreeListener(this))
            val builder = PopupDialog.PopupBuilder(this)
            builder.setCancelable(false)
            builder.setCanceledOnTouchOutside(false)
            builder.attachPopup(dialog)
            dialog.show()
        }

        findViewById<View>(R.id.btn_open_immediately).setOnClickListener(AgreementClickListener(this))
    }
}
