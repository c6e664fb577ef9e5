/*
 * Hosts the main screen, with five fragment tabs in a bottom navigation bar plus chat and push
 * setup. onCreate connects chat when a stored token exists, registers a push receiver that
 * onDestroy removes, builds the tabs and listens for money_tab events. The bar's selection is
 * handed the saved bundle in onCreate and saved again in onSaveInstanceState. Push data that
 * arrives through a new intent goes to handleIntent, and every resume posts a task to the decor
 * view.
 */
package com.solrolor.tfpaliy

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mob.pushsdk.MobPush
import app.session.PreferenceDelegate
import app.util.PushHandler
import app.init.ConnectLogger
import app.init.MainActivityObserver
import app.init.PredictDialogTask
import app.init.PushMessageReceiver
import app.init.PushRegistrationLogger
import com.solrolor.tfpaliy.databinding.MainActivityBinding
import com.solrolor.tfpaliy.ui.fragment.DiscoveryFragment
import com.solrolor.tfpaliy.ui.fragment.HomeFragment
import com.solrolor.tfpaliy.ui.fragment.MeFragment
import com.solrolor.tfpaliy.ui.fragment.MoneyFragment
import com.solrolor.tfpaliy.ui.fragment.VoucherFragment
import com.solrolor.tfpaliy.widget.BottomNavigationBar
import io.rong.imkit.RongIM

/**
 * 首页,使用tab框架
 */
class MainActivity : AppCompatActivity(){
    /**
     * Set in onCreate; the tab methods below read it, so they must not run before onCreate.
     */
    lateinit var binding:MainActivityBinding
    /**
     * A single instance is kept so that the receiver added in onCreate is the same one removed in
     * onDestroy.
     */
    private val pushReceiver = PushMessageReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        // Read through the preference delegate with an empty default, and an empty token skips the
        // chat connection.
        val token by PreferenceDelegate("ry_token", "")
        if (!TextUtils.isEmpty(token)) {
            RongIM.connect(token, ConnectLogger())
        }
        //mob推送
        MobPush.getRegistrationId(PushRegistrationLogger)
        MobPush.setNotifyIcon(R.mipmap.ic_launcher)
        //设置接收推送消息监听
        MobPush.addPushReceiver(pushReceiver)

        binding.navigationBar.apply {
            setFrameLayoutId(R.id.main_vp)
            setTabTextColor(
                ContextCompat.getColor(
                    this@MainActivity,
                    R.color.color_999999
                )
            )
            setSelectedTabTextColor(
                ContextCompat.getColor(
                    this@MainActivity,
                    R.color.color_272A35
                )
            )
            // Given the saved bundle before any tab is added; on a first launch the bundle is
            // null.
            onRestoreInstanceState(savedInstanceState)
            addTab(
                HomeFragment::class.java, BottomNavigationBar.TabInfo(
                    R.mipmap.tabbar_home1,
                    R.mipmap.tabbar_index,
                    "首页"
                )
            )

            addTab(
                VoucherFragment::class.java, BottomNavigationBar.TabInfo(
                    R.mipmap.tabbar_dysc,
                    R.mipmap.tabbar_dysc1,
                    "抖券"
                )
            )

            // Both icon slots take the same image, so this tab looks the same whether it is
            // selected or not.
            addTab(
                MoneyFragment::class.java, BottomNavigationBar.TabInfo(
                    R.mipmap.tabbar_jstg,
                    R.mipmap.tabbar_jstg,
                    "我要赚钱"
                )
            )

            addTab(
                DiscoveryFragment::class.java, BottomNavigationBar.TabInfo(
                    R.mipmap.tabbar_found1,
                    R.mipmap.tabbar_found,
                    "发现"
                )
            )

            addTab(
                MeFragment::class.java, BottomNavigationBar.TabInfo(
                    R.mipmap.tabbar_mine1,
                    R.mipmap.tabbar_mine,
                    "我的"
                )
            )
        }

        // Observed with this activity as lifecycle owner, so the observer is bound to the
        // activity's lifecycle.
        LiveEventBus.get("money_tab", Boolean::class.java)
            .observe(this, MainActivityObserver<Any>(this))
    }

    /**
     * Only new intents reach handleIntent here; onCreate never passes the launch intent to it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //通过如下方法使intent设置才生效，否则getIntent()方法一直拿到的是第一次的intent
        setIntent(intent)
        //统一处理方法
        handleIntent(intent)
    }

    /**
     * Runs on every resume, so the task is posted again each time the activity comes back to the
     * front.
     */
    override fun onResume() {
        super.onResume()
        val window = window
        val decorView = window.decorView
        //获取到activity的Window，获取到Window的DecorView（顶层View），调用View的post方法
        decorView.post(PredictDialogTask(this@MainActivity))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存位置
        binding.navigationBar.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy to balance the addPushReceiver call made in onCreate.
        MobPush.removePushReceiver(pushReceiver)
        super.onDestroy()
    }

    /**
     * 处理push传递过来的数据
     * @param intent intent
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        // Extras may be null and are passed on unchanged; only a null intent stops early.
        val extras = intent.extras

        val pushHandler = PushHandler()
        pushHandler.handle(this, extras)
    }

    //跳转赚钱
    fun onClickMoney(v: View) {
        // The view argument is unused; the navigation bar performs the selection itself.
        binding.navigationBar.selectMoneyTab()
    }

    /**
     * 切换到第三个标签
     */
    fun selectThirdTab() {
        // Index 2 exists only when there are at least three children; with five children, for
        // example, the third one is clicked.
        if (binding.navigationBar.childCount <= 2) {
            return
        }
        binding.navigationBar.getChildAt(2).performClick()
    }

    /**
     * 切换到第四个标签
     */
    fun selectFourthTab() {
        // The same guard applies for index 3, which needs at least four children before the click.
        if (binding.navigationBar.childCount <= 3) {
            return
        }
        binding.navigationBar.getChildAt(3).performClick()
    }
}
