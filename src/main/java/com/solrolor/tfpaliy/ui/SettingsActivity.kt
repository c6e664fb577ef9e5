/*
 * Shows the account settings screen. initView fills the labels from a stored preference, the app
 * version, the MobPush stopped state and the cache size, and hands each row's clicks to a listener
 * class. It then calls settings(), whose server values overwrite those labels. One MesVM, backed
 * by the shop repository, serves both the settings load and logout. settings() runs again when
 * request 301 returns RESULT_OK. The logout menu item is tinted through a span and shown only if
 * UserManager.runIfLoggedIn runs its block.
 */
package com.solrolor.tfpaliy.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.base.mvvmcore.ui.BaseActivity
import com.blankj.utilcode.util.AppUtils
import com.mob.pushsdk.MobPush
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.SettingsActivityBinding
import com.solrolor.tfpaliy.viewmodel.MesVM
import com.base.mvvmcore.utils.JsonUtils
import app.data.repository.ShopRepoModule
import app.session.PreferenceDelegate
import app.session.UserManager
import app.listener.CacheClearClickListener
import app.listener.PrivacyPolicyClickListener
import app.listener.SettingsIntentClickListener
import app.listener.SettingsPushToggleClickListener
import app.listener.SettingsTaobaoAuthClickListener
import app.listener.UserAgreementClickListener2
import app.util.CacheManager

class SettingsActivity : BaseActivity<SettingsActivityBinding>() {

    lateinit var viewModel: MesVM

    /**
     * The factory ignores modelClass and returns a MesVM over the shared shop repository.
     * ViewModelProvider calls it only when this activity's store holds no MesVM yet.
     */
    override fun createVM() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return MesVM(ShopRepoModule.getShopRepository()) as T
            }
        }).get(MesVM::class.java)
    }

    /**
     * On a successful response with a non-null inner data object, copies the share code, parent
     * phone, bound phone and two status flags into the views. On failure or null data, the labels
     * keep what initView set. The JSON keys are read exactly as written, including the capitalised
     * "Phone".
     */
    fun settings() {
        viewModel.loadSettings(this) {
            if (it.status.isSuccessful) {
                it.data?.data?.let { it1 ->
                    binding.run {
                        shareCodeTv.text = JsonUtils.getString(it1, "shareCode")
                        myIvtPerTv.text = JsonUtils.getString(it1, "parentPhone")
                        bindPhoneTv.text = JsonUtils.getString(it1, "Phone")
                        // Only an int equal to 1 shows the authorised label; any other value shows
                        // the unauthorised one.
                        sysAuthStatus.text =
                            if (JsonUtils.getInt(it1, "system") == 1) "已授权" else "未授权"
                        // This server flag replaces the Alipay label that initView set from the
                        // "bd_ali_pay" preference.
                        alipaySetTv.text =
                            if (JsonUtils.getInt(it1, "alipay") == 1) "已绑定" else "去设置"
                    }
                }

            }
        }
    }


    override fun initView() {
        // Read through the preference delegate with default false, so the Alipay row shows the
        // set-up label until something stores true.
        val isBind: Boolean by PreferenceDelegate("bd_ali_pay", false)
        binding.run {
            alipaySetTv.text = if (isBind) "已绑定" else "去设置"
            versionTv.text = AppUtils.getAppVersionName()
            alipaySetTv.setOnClickListener(SettingsIntentClickListener(this@SettingsActivity))
            taobaoAuthTv.setOnClickListener (SettingsTaobaoAuthClickListener(this@SettingsActivity))
            pushToggleIv.setOnClickListener (SettingsPushToggleClickListener(this@SettingsActivity))
            // Sets the icon from MobPush's stopped state once, when the view is built.
            pushToggleIv.setImageResource(if (MobPush.isPushStopped()) R.mipmap.isnt_on else R.mipmap.is_on)
            CacheManager.getCacheSize(this@SettingsActivity).let {
                // Any size string starting with "0" shows the plain label. For example, "12.5MB"
                // shows "清除(12.5MB)", while "0B" and also "0.5MB" show just "清除".
                if (!it.startsWith("0")) {
                    cacheSize.text = "清除($it)"
                } else {
                    cacheSize.text = "清除"
                }
            }
            cacheSize.setOnClickListener (CacheClearClickListener(this@SettingsActivity))
            agreement.setOnClickListener (UserAgreementClickListener2(this@SettingsActivity))
            privacy.setOnClickListener (PrivacyPolicyClickListener(this@SettingsActivity))
        }
        // Called after the local defaults are set, so the server response overrides them.
        settings()

    }


    override fun getPageTitle(): String = "设置"

    override fun getLayoutId(): Int = R.layout.settings_activity

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the labels as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == 301) {
            settings()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings,menu)
        val actionLogout = menu.findItem(R.id.action_logout)
        // Hidden first and made visible only inside the logged-in block, so a logged-out user
        // never sees it.
        actionLogout.isVisible=false
        UserManager.runIfLoggedIn(this){
            actionLogout.isVisible=true
        }
        val spString =
            SpannableString(actionLogout.title)
        // The span covers the whole title, from index 0 to its length, with flags 0.
        spString.setSpan(ForegroundColorSpan(Color.rgb(229, 18, 95)),0, spString.length,0)
        actionLogout.title=spString

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without braces, the if covers only the logout call, and super runs for every item. The
        // screen closes only when the response is successful and its state is 0.
        if (item.itemId==R.id.action_logout)
            viewModel.logout(this){
                if (it.status.isSuccessful&&it.data?.state==0){
                    finish()
                }
            }
        return super.onOptionsItemSelected(item)
    }

}
