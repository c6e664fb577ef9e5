/*
 * Hosts a ProgressBarWebView for subclasses: onCreate applies their layout, sets up the toolbar,
 * long-press and chrome client, then calls setupWeb, loadWebContent and initViews in that order. A
 * process-wide suppressReload flag and two one-shot flags decide which reloads and page scripts
 * run on restart and resume, while start() launches a chosen subclass with the link and isFit
 * extras.
 */
package com.solrolor.tfpaliy.ui.basic

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.widget.popup.PopupDialog
import com.tamic.jswebview.view.ProgressBarWebView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.toast.ToastUtils2
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.core.auth.AddressDetailsCallback
import app.auth.BackClickListener
import app.auth.FirstLogValueCallback
import app.auth.ImageSaveConfirmListener
import app.auth.LongClickListener
import app.auth.NoOpValueCallback
import app.auth.SecondLogValueCallback
import app.auth.SslCancelListener
import app.auth.TitleChromeClient
import app.auth.WebPageClient
import app.util.WebViewUtils
import org.json.JSONObject

abstract class Web : AppCompatActivity() {

    /**
     * Resolved on first use, so it must not be read before setContentView in onCreate; the cast
     * fails if R.id.web is missing.
     */
    val web by lazy {
        findViewById(R.id.web) as ProgressBarWebView
    }

    val link by lazy {
        // Filled by start(); when the activity is launched without this extra the value is null.
        intent.getStringExtra("web_url")
    }


    companion object {
        /**
         * Held in the companion, so it is shared by every Web subclass instance in the process
         * until updateSuppressReload changes it.
         */
        private var suppressReload = false

        fun shouldSuppressReload() = suppressReload

        fun start(context: Context, isFit:Boolean,moduleReg: ComponentName?, link: String) {
            // An empty link ends the call without launching anything.
            if (TextUtils.isEmpty(link)) {
                return
            }
            val intent = Intent()
            intent.component=moduleReg
            Log.d("web_url", ": $link")
            intent.putExtra("web_url", link)
            intent.putExtra("isFit",isFit)
            context.startActivity(intent)
        }

        fun updateSuppressReload(suppress: Boolean) {
            suppressReload = suppress
        }

    }

    /**
     * Consumed and cleared by onRestart, so one request triggers a single refush() call.
     */
    protected var refreshOnRestart: Boolean = false
    /**
     * Set by openMiniProgram and cleared in onResume, so the two list refresh calls run once per
     * payment launch.
     */
    protected var returningFromPayment: Boolean = false

    abstract fun setupWeb()

    abstract fun initViews()

    fun loadWebContent() {
        web.setWebViewClient(WebPageClient(this, web.getWebView()))
        WebViewUtils.setupWebView(this, web.getWebView(), link)
        if ("rich-text://" != link)
            web.loadUrl(link)
    }

    /**
     * 显示保存图片提示对话框
     */
    fun showSaveImageDialog() {
        val imageSaveDialog = PopupDialog.PopupBuilder(this)
                .confirm("提示", "保存图片", ImageSaveConfirmListener(this))
        imageSaveDialog.show()
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // Every call builds resources from a default Configuration, so user settings such as font
        // scale are replaced by defaults in this activity.
        val configuration = Configuration()
        configuration.setToDefaults()
        return createConfigurationContext(configuration).resources
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 22 reaches the page; other results are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
            //地址选择界面
                22 -> {
                    if (data != null) {
                        // A missing id becomes -1; e.g. id 15 runs requestAddressDetails('15'),
                        // and AddressDetailsCallback receives the script result.
                        val id = data.getLongExtra("id", -1)
                        Log.d("cdcd", "id = $id")
                        web.getWebView()?.evaluateJavascript("javascript:requestAddressDetails('$id')", AddressDetailsCallback)
                    }
                }
            }
        }
    }


    @LayoutRes
    abstract fun getLayoutResId(): Int


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        findViewById<View>(R.id.toolbar_wrapper)?.apply {
            // isFit 时隐藏标题栏
            if (intent.getBooleanExtra("isFit", false)) {
                visibility = View.GONE
            } else {
                findViewById<Toolbar>(R.id.toolbar)?.apply {
                    setNavigationIcon(R.mipmap.ic_web_back)
                    setSupportActionBar(this)
                    setNavigationOnClickListener(BackClickListener(this@Web))
                }
            }

        }

        //长按事件
        web.getWebView().setOnLongClickListener(LongClickListener(this))

        // setupWeb runs before loadWebContent so subclass configuration applies to the first load,
        // and initViews runs last, after loading starts.
        web.setWebChromeClient(TitleChromeClient(this, web.progressBar))
        setupWeb()
        loadWebContent()
        initViews()
    }

    override fun onRestart() {
        super.onRestart()
        // Reload happens on every restart unless some screen has turned the shared flag on.
        if (!suppressReload) {
            web.getWebView().reload()
        }

        if (refreshOnRestart) {
            refreshOnRestart = false
            web.getWebView()?.evaluateJavascript("javascript:refush()", NoOpValueCallback)
        }
    }

    override fun onResume() {
        super.onResume()
        if (returningFromPayment) {
            returningFromPayment = false
            Log.d("sd11", "dddd")
            // Both scripts are sent without waiting for each other, and their results go to
            // separate callbacks.
            web.getWebView()?.evaluateJavascript("javascript:aToGoGoodsList()", FirstLogValueCallback)
            web.getWebView()?.evaluateJavascript("javascript:aToRefreshOrderList()", SecondLogValueCallback)
        }
    }

    protected fun openMiniProgram(token: String) {
        try {
            // Set before launching so onResume refreshes the page on return; any exception, such
            // as a token that is not JSON, clears it and toasts the message.
            returningFromPayment = true
            val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            wxApi.registerApp("YOUR_WECHAT_APP_ID")

            val wxReq = WXLaunchMiniProgram.Req()
            // The same token supplies original_id as userName and is appended as raw text to the
            // path after rc_result=.
            wxReq.userName = JSONObject(token).optString("original_id")
            wxReq.path = "pages/payIndex/payIndex?rc_result=$token"
            wxReq.miniprogramType = 0
            wxApi.sendReq(wxReq)

        } catch (e: Exception) {
            returningFromPayment = false
            ToastUtils2.showToast(this, "支付异常:${e.message}")
        }
    }

    fun handleSslError(handler: SslErrorHandler?, view: WebView?, e: SslError?) {
        // Without a handler there is nothing to proceed or cancel, so no dialog is shown.
        if (handler == null) {
            return
        }
        // Each certificate error asks again; a continue is not remembered.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.notification_error_ssl_cert_invalid)
        builder.setPositiveButton(R.string.continue_fix) { _, _ ->
            handler.proceed()
        }
        builder.setNegativeButton(R.string.cancel_fix, SslCancelListener(handler))
        val dialog = builder.create()
        dialog.show()
    }
}
