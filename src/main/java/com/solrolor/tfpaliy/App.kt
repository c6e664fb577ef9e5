package com.solrolor.tfpaliy

import android.app.Application
import app.data.repository.HttpClientManager
import app.init.KeplerInitListener
import app.init.TbsPreInitCallback
import app.util.GlobalContext
import com.kepler.jd.login.KeplerApiManager
import com.mob.MobSDK
import com.tencent.smtt.sdk.QbSdk
import io.rong.imkit.RongIM
import java.util.Locale

/**
 * The application: stores the global context (repositories, preferences and the session read
 * it), builds the HTTP client for the base URL setting, and starts the SDKs the screens call.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // setApplicationContext rather than initAppContext: a host that makes a new App in the
        // same process (Robolectric, once per test) would otherwise be refused.
        GlobalContext.setApplicationContext(this)
        // A null web agent takes HttpClientManager's default.
        HttpClientManager.init(getString(R.string.base_url), null, Locale.getDefault().toLanguageTag(), this)
        MobSDK.init(this)
        RongIM.init(this, getString(R.string.rong_app_key))
        KeplerApiManager.asyncInitSdk(
            this, getString(R.string.kepler_app_key), getString(R.string.kepler_app_secret),
            KeplerInitListener(this)
        )
        QbSdk.initX5Environment(this, TbsPreInitCallback(this))
    }
}
