/*
 * Navigation helpers for the app's screens. Most methods point a caller-supplied or fresh Intent
 * at one activity class with setClass, add extras under fixed keys, and start it; some use
 * startActivityForResult with a fixed request code that the calling activity's onActivityResult
 * must match. Web pages go through Web.start with a chosen activity component, and sharing opens
 * SharePlatformDialog with JsonShareCallback or BitmapShareCallback. The two one-key flows request
 * phone permissions, run SecVerify, and fall back to the login screens through openAccessForResult
 * or openAccessWithShareCode. openVideo fills VideoActivity's shared list before starting it.
 */
package com.solrolor.tfpaliy.ui.basic

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity

import app.auth.LoginUiConfig
import app.session.UserManager
import app.dialog.menu.SharePlatformDialog
import app.toast.ToastUtils2
import app.widget.popup.PopupDialog.PopupBuilder
import com.lxj.xpopup.interfaces.OnCancelListener

import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.exception.VerifyErr
import com.mob.secverify.exception.VerifyException
import com.tbruyelle.rxpermissions.RxPermissions
import com.solrolor.tfpaliy.MainActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.TikTok
import com.solrolor.tfpaliy.ui.AboutUsActivity
import com.solrolor.tfpaliy.ui.AccessActivity
import com.solrolor.tfpaliy.ui.AddBankCardActivity
import com.solrolor.tfpaliy.ui.AddressActivity
import com.solrolor.tfpaliy.ui.AliPayActivity
import com.solrolor.tfpaliy.ui.BindWxActivity
import com.solrolor.tfpaliy.ui.CashOutActivity
import com.solrolor.tfpaliy.ui.CollectPostsActivity
import com.solrolor.tfpaliy.ui.CountDownActivity
import com.solrolor.tfpaliy.ui.FavActivity
import com.solrolor.tfpaliy.ui.FloorActivity
import com.solrolor.tfpaliy.ui.ForgetCodeActivity
import com.solrolor.tfpaliy.ui.GiftDetailActivity
import com.solrolor.tfpaliy.ui.GiftProfitActivity
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import com.solrolor.tfpaliy.ui.GoodsListActivity
import com.solrolor.tfpaliy.ui.H5Activity
import com.solrolor.tfpaliy.ui.HomeCatsActivity
import com.solrolor.tfpaliy.ui.HostProfitActivity
import com.solrolor.tfpaliy.ui.InviteActivity
import com.solrolor.tfpaliy.ui.InviteFriendActivity
import com.solrolor.tfpaliy.ui.MoreChoicesActivity
import com.solrolor.tfpaliy.ui.MyOrdersActivity
import com.solrolor.tfpaliy.ui.MyTeamActivity
import com.solrolor.tfpaliy.ui.NiceChoicesActivity
import com.solrolor.tfpaliy.ui.NoticeBoxActivity
import com.solrolor.tfpaliy.ui.NoticeListActivity
import com.solrolor.tfpaliy.ui.PassCodeLoginActivity
import com.solrolor.tfpaliy.ui.PosterRelationActivity
import com.solrolor.tfpaliy.ui.PreviewPhotoActivity
import com.solrolor.tfpaliy.ui.ProfitRecordActivity
import com.solrolor.tfpaliy.ui.RichWebActivity
import com.solrolor.tfpaliy.ui.ScoreCordActivity
import com.solrolor.tfpaliy.ui.SearchActivity
import com.solrolor.tfpaliy.ui.SearchFansActivity
import com.solrolor.tfpaliy.ui.SettingsActivity
import com.solrolor.tfpaliy.ui.SignedActivity
import com.solrolor.tfpaliy.ui.SoCommunityActivity
import com.solrolor.tfpaliy.ui.TaoProfitActivity
import com.solrolor.tfpaliy.ui.UpdateAddressActivity
import com.solrolor.tfpaliy.ui.VideoActivity

import io.github.xudaojie.qrcodelib.CaptureActivity

import org.json.JSONObject

import rx.functions.Action1

import java.util.Locale

object NaviTool {

    /** 提现 */
    fun openCashOut(activity: Activity, type: Int, money: Double) {
        val intent = Intent().apply {
            setClass(activity, CashOutActivity::class.java)
            putExtra("type", type)
            putExtra("money", money)
        }
        activity.startActivity(intent)
    }

    /** 楼层 */
    fun openFloor(activity: Activity, intent: Intent) {
        // setClass replaces any component the caller had set but keeps its extras and flags. Every
        // method taking an Intent here mutates that object, so reusing it afterwards still points
        // at the last target.
        intent.setClass(activity, FloorActivity::class.java)
        activity.startActivity(intent)
    }

    /** 主播 */
    fun openHostProfit(activity: Activity, intent: Intent) {
        intent.setClass(activity, HostProfitActivity::class.java)
        activity.startActivity(intent)
    }

    /** 签到 */
    fun openSigned(context: Context, intent: Intent) {
        intent.setClass(context, SignedActivity::class.java)
        context.startActivity(intent)
    }

    /** 收藏 */
    fun openFav(activity: Activity, intent: Intent) {
        intent.setClass(activity, FavActivity::class.java)
        activity.startActivity(intent)
    }

    /** 更多精选 */
    fun openMoreChoices(activity: Activity, intent: Intent) {
        intent.setClass(activity, MoreChoicesActivity::class.java)
        activity.startActivity(intent)
    }

    /** 精选 */
    fun openNiceChoices(activity: Activity, intent: Intent) {
        intent.setClass(activity, NiceChoicesActivity::class.java)
        activity.startActivity(intent)
    }


    /** 我的订单 */
    fun openMyOrders(activity: Activity, intent: Intent) {
        intent.setClass(activity, MyOrdersActivity::class.java)
        activity.startActivity(intent)
    }


    /** 我的队伍 */
    fun openMyTeam(activity: Activity, intent: Intent) {
        intent.setClass(activity, MyTeamActivity::class.java)
        activity.startActivity(intent)
    }


    /** 消息盒子 */
    fun openNoticeBox(activity: Activity, intent: Intent) {
        intent.setClass(activity, NoticeBoxActivity::class.java)
        activity.startActivity(intent)
    }

    /** 登录入口 */
    fun openAccessForResult(activity: Activity, intent: Intent) {
        intent.setClass(activity, AccessActivity::class.java)
        // Request code 10. The one-key flows below also land here when they fall back, always
        // passing an empty Intent.
        activity.startActivityForResult(intent, 10)
    }

    /** 通过验证码登录 */
    fun openPassCodeLogin(activity: Activity, intent: Intent) {
        intent.setClass(activity, PassCodeLoginActivity::class.java)
        // Request code 11 identifies the verification-code login result.
        activity.startActivityForResult(intent, 11)
    }


    /** 帖子图片预览 */
    fun openPreviewPhoto(activity: Activity, intent: Intent) {
        intent.setClass(activity, PreviewPhotoActivity::class.java)
        // Request code 101. The transition override must follow startActivity immediately so the
        // fade_in and hold animations apply to this launch.
        activity.startActivityForResult(intent, 101)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }

    /** 发布界面 */
    @SuppressLint("CheckResult")
    fun openPostWithCameraPermission(activity: Activity, intent: Intent) {
        // request emits a single Boolean that is true only when all three permissions are granted.
        // CameraPermissionSubscriber then opens PostActivity with this intent or finishes the
        // activity.
        RxPermissions(activity).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
                .subscribe(CameraPermissionSubscriber(intent, activity))
    }

    /** 淘客收益 */
    fun openTaoProfit(activity: Activity, intent: Intent) {
        intent.setClass(activity, TaoProfitActivity::class.java)
        activity.startActivity(intent)
    }

    /** 积分明细 */
    fun openScoreCord(activity: Activity, intent: Intent) {
        intent.setClass(activity, ScoreCordActivity::class.java)
        activity.startActivity(intent)
    }


    /** 启动扫一扫 */
    fun openCapture(activity: Activity, intent: Intent) {
        intent.setClass(activity, CaptureActivity::class.java)
        // Request code 201 carries the scan result back to the caller.
        activity.startActivityForResult(intent, 201)
    }

    /** 搜索粉丝 */
    fun openSearchFans(activity: Activity, intent: Intent) {
        intent.setClass(activity, SearchFansActivity::class.java)
        activity.startActivity(intent)
    }

    /** 倒计时 */
    fun openCountDown(activity: Activity, intent: Intent) {
        intent.setClass(activity, CountDownActivity::class.java)
        activity.startActivity(intent)
    }

    /** 更新地址信息 */
    fun openUpdateAddress(activity: Activity, intent: Intent) {
        intent.setClass(activity, UpdateAddressActivity::class.java)
        // Results arrive with request code 21, distinct from the 22 used by openAddressForResult.
        activity.startActivityForResult(intent, 21)
    }

    /** 绑定微信 */
    fun openBindWx(activity: Activity, intent: Intent) {
        intent.setClass(activity, BindWxActivity::class.java)
        activity.startActivity(intent)
    }

    /** 他人社区 */
    fun openSoCommunity(activity: Activity, intent: Intent, whoId: String) {
        // who_id is put after setClass, so it overwrites any who_id already in the caller's
        // intent. openCollectPosts and openPosterRelation use the same key.
        intent.setClass(activity, SoCommunityActivity::class.java)
        intent.putExtra("who_id", whoId)
        activity.startActivity(intent)
    }

    /** 设置 */
    fun openSettings(context: Context, intent: Intent) {
        intent.setClass(context, SettingsActivity::class.java)
        context.startActivity(intent)
    }

    /** 邀请页 */
    fun openInviteFriend(activity: Activity, intent: Intent) {
        intent.setClass(activity, InviteFriendActivity::class.java)
        activity.startActivity(intent)
    }

    /** H5 加载商品 */
    fun openH5Url(context: Context, url: String) {
        Log.d("qtest","商品url=$url")
        val compontent = ComponentName(context, H5Activity::class.java)
        // The false flag is the only difference from openH5UrlFlagged. The component names
        // H5Activity.
        Web.start(context, false, compontent, url)
    }

    /** H5 加载商品 */
    fun openH5UrlFlagged(context: Context, url: String) {
        val compontent = ComponentName(context, H5Activity::class.java)
        // Same as openH5Url, except that it passes true as the second argument to Web.start.
        Web.start(context, true, compontent, url)
    }

    /** 收益展示 */
    fun openGiftProfit(activity: Activity, money: Double) {
        val intent = Intent().apply {
            putExtra("money", money)
            setClass(activity, GiftProfitActivity::class.java)
        }
        activity.startActivity(intent)
    }

    /** 搜索页 */
    fun openSearch(activity: Activity) {
        val intent = Intent().apply {
            setClass(activity, SearchActivity::class.java)
        }
        activity.startActivity(intent)
    }

    /** 地址列表 */
    fun openAddressForResult(activity: Activity, type: Int) {
        val intent = Intent().apply {
            putExtra("type", type)
            setClass(activity, AddressActivity::class.java)
        }
        activity.startActivityForResult(intent, 22)
    }


    /** 收益记录 */
    fun openProfitRecord(activity: Activity, money: Double, type: Int) {
        val intent = Intent().apply {
            putExtra("money", money)
            putExtra("type", type)
            setClass(activity, ProfitRecordActivity::class.java)
        }
        activity.startActivity(intent)
    }

    /** 打开京东页面  */
    fun openKeplerWebPage(context: Context, url: String) {
        // An empty KeplerAttachParameter is passed. AppOpenListener receives the open status and
        // may reopen the same url through ACTION_VIEW.
        val parameter = KeplerAttachParameter()
        val listener = AppOpenListener(url, context)
        KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, parameter, listener)
    }

    //        添加银行卡
    fun openAddBankCard(activity: Activity, id: Int) {
        val intent = Intent().apply {
            putExtra("id", id)
            setClass(activity, AddBankCardActivity::class.java)
        }
        activity.startActivity(intent)
    }

    fun openInvite(context: Context, intent: Intent) {
        intent.setClass(context, InviteActivity::class.java)
        context.startActivity(intent)
    }

    //        携带邀请码打开登录界面
    fun openAccessWithShareCode(activity: Activity, shareCode: String) {
        val intent = Intent().apply {
            putExtra("share_code", shareCode)
            putExtra("access_type", true)
            setClass(activity, AccessActivity::class.java)
        }
        // Request code 12. The calling activity is finished right after the launch, so it is
        // removed from the back stack.
        activity.startActivityForResult(intent, 12)
        activity.finish()
    }

    //        启动支付宝设置
    fun openAliPay(activity: Activity, intent: Intent) {
        intent.setClass(activity, AliPayActivity::class.java)
        // Request code 301.
        activity.startActivityForResult(intent, 301)
    }


    fun openHomeCats(activity: Activity, key: String) {
        val intent = Intent().apply {
            putExtra("key", key)
            setClass(activity, HomeCatsActivity::class.java)
        }
        activity.startActivity(intent)
    }

    fun openNoticeList(activity: Activity, isMe: Boolean) {
        val intent = Intent().apply {
            putExtra("isMe", isMe)
            setClass(activity, NoticeListActivity::class.java)
        }
        activity.startActivity(intent)

    }


    /**
     * mid is stored as a Long, so the receiver must read it as a Long to get the value back.
     */
    fun openGoodsList(activity: Activity, intent: Intent, mid: Long) {
        intent.setClass(activity, GoodsListActivity::class.java)
        intent.putExtra("mid", mid)
        activity.startActivity(intent)
    }

    fun openCollectPosts(activity: Activity, intent: Intent, whoId: String) {
        intent.setClass(activity, CollectPostsActivity::class.java)
        intent.putExtra("who_id", whoId)
        activity.startActivity(intent)
    }

    /**
     * Adds two extras, is_fans and who_id, on top of whatever the caller's intent already carries.
     */
    fun openPosterRelation(activity: Activity, intent: Intent, whoId: String, isFans: Boolean) {
        intent.setClass(activity, PosterRelationActivity::class.java)
        intent.putExtra("is_fans", isFans)
        intent.putExtra("who_id", whoId)
        activity.startActivity(intent)
    }

    fun openAboutUs(context: Context, intent: Intent) {
        intent.setClass(context, AboutUsActivity::class.java)
        context.startActivity(intent)
    }

    //        分享活动链接
    fun shareJsonContent(activity: Activity, json: JSONObject) {
        // The dialog calls JsonShareCallback.execute with the chosen platform name, and the share
        // is built from the json's title, desc, picture and url fields.
        SharePlatformDialog.create(activity, JsonShareCallback(json))
    }

    fun shareBitmapContent(activity: Activity, bitmap: Bitmap) {
        // Same dialog, but the callback shares only the bitmap as image data.
        SharePlatformDialog.create(activity, BitmapShareCallback(bitmap))
    }

    //        启动一个富文本的web
    fun openRichText(context: Context, id: Int) {
        val intent = Intent().apply {
            putExtra("id", id)
            setClass(context, RichWebActivity::class.java)
            putExtra("web_url", "rich-text://")
            putExtra("isFit", false)
        }
        context.startActivity(intent)
    }

    fun openMain(context: Context) {
        val intent = Intent().apply {
            setClass(context, MainActivity::class.java)
        }
        context.startActivity(intent)
    }

    //        for商品详情的路由,礼品详情页面
    @SuppressLint("CheckResult")
    fun routeDetail(activity: FragmentActivity, url: String) {
        // Everything below runs only inside runIfLoggedIn's callback.
        UserManager.runIfLoggedIn(activity) {
            // Gift links, meaning a url containing the exact text ?item_uuid=, skip the
            // authorization check. Example: when not authorized, url x?id=1 goes to the
            // authorization page, while x?item_uuid=1 opens GiftDetailActivity. A url with
            // &item_uuid= does not match and is treated as a goods link.
            if (!UserManager.isAuthTao && !url.contains("?item_uuid=")) {
                // The user's uid fills the single %s, the state parameter. The page opens in
                // H5Activity through openH5Url.
                val t = String.format(
                        "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_TAOBAO_APP_KEY&redirect_uri=http://app-server.example/?type=taoBao&state=%s&view=wap",
                        UserManager.user.uid
                )
                openH5Url(activity, t)
            } else {
                val compontent = ComponentName(
                        activity,
                        if (url.contains("?item_uuid=")) GiftDetailActivity::class.java else GoodsDetailActivity::class.java
                )
                // Opened with the false flag, as in openH5Url.
                Web.start(activity, false, compontent, url)
            }
        }
    }


    /**
     * Opens url in the first installed of two shopping apps, checked in a fixed order. fallback
     * runs only when neither package is installed; exceptions inside either branch are only
     * printed and do not call it.
     */
    fun openTaobaoOrTmall(context: Context, url: String?, fallback: () -> Unit) {
        val main_url = "https://main.m.taobao.com/index.html"
        if (isPackageInstalled(context, "com.tmall.wireless")) {
            try {
                val webUrl = if (TextUtils.isEmpty(url)) "tmall://tmallclient/"
                else {
                    val t = "https://"
                    "https://" + url?.replace(t, "", false)
                }
                // A url equal to main_url is used unchanged; any other url uses the normalized
                // webUrl.
                val value = if (main_url != url) webUrl else main_url
                // Parsing with URI_INTENT_SCHEME can throw URISyntaxException, which the catch
                // below swallows.
                val intent = Intent.parseUri(value, Intent.URI_INTENT_SCHEME)
                // When nothing resolves the intent, it is still started as ACTION_VIEW, and an
                // ActivityNotFoundException then lands in the catch.
                if (intent.resolveActivity(context.packageManager) != null) {
                    // Assigning flags replaces any flags parsed from the url. NEW_TASK allows the
                    // start from any Context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    context.startActivity(intent)
                } else {
                    intent.action = Intent.ACTION_VIEW
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (isPackageInstalled(context, "com.taobao.taobao")) {
            try {
                val launchIntent = Intent()
                launchIntent.action = Intent.ACTION_VIEW
                val webUrl = if (TextUtils.isEmpty(url)) main_url
                else {
                    val t = "https://"
                    "taobao://" + url?.replace(t, "", false)
                }
                val value = if (main_url != url) webUrl else main_url
                val data = Uri.parse(value)
                launchIntent.data = data
                context.startActivity(launchIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            fallback()
        }
    }


    /**
     * getPackageInfo throws NameNotFoundException for a missing package. The trace is printed, and
     * null means not installed.
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageInfo = try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        return packageInfo != null
    }

    fun openVideo(context: Context, tikId: Long, position: Int, list: List<TikTok>) {
        // VideoActivity's list is shared static state. It is cleared and refilled before the
        // launch, so position and tik_id must refer to entries of list, and each call replaces the
        // previous call's entries.
        VideoActivity.getTikTokList().clear()
        VideoActivity.getTikTokList().addAll(list)
        val intent = Intent(context, VideoActivity::class.java).apply {
            putExtra("tik_id", tikId)
            putExtra("position", position)
        }
        context.startActivity(intent)
    }


    //            一键注册，回调结果中附带邀请码
    @SuppressLint("CheckResult")
    fun oneKeyRegisterWithShareCode(activity: Activity, shareCode: String, callback: (token: String) -> Unit) {
        RxPermissions(activity).request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE
        ).subscribe(object : Action1<Boolean> {
            override fun call(t: Boolean) {
                Log.d("sss", "subscribe: $t")
                if (t) {
                    val uiSettings = LoginUiConfig.customizeUi()
                    SecVerify.setUiSettings(uiSettings)
                    // Landscape UI settings are cleared before each verify.
                    SecVerify.setLandUiSettings(null)
                    SecVerify.verify(object : VerifyCallback() {
                        override fun onFailure(e: VerifyException) {
                            // 验证失败
                            Log.d("秒验", "onFailure: ${e.toString()}")
                            // With cellular data off, a popup appears whose confirm listener does
                            // nothing and whose cancel opens the login screen with an empty
                            // Intent.
                            if (e.code == VerifyErr.C_CELLULAR_DISABLED.code) {
                                PopupBuilder(activity)
                                        .asConfirm("秒验提示", "打开蜂窝网络快速登录", NoOpConfirmRegisterListener, object : OnCancelListener {
                                            override fun onCancel() {
                                                openAccessForResult(activity, Intent())
                                            }
                                        })
                                        .show()
                            } else if (!TextUtils.isEmpty(e.message)) {
                                // Only a non-empty message other than the text null, in any letter
                                // case, leads to login. For example, a message NULL lowercases to
                                // null and nothing happens, just as with an empty message.
                                if ("null" != e.message?.toLowerCase(Locale.getDefault())) {
                                    openAccessWithShareCode(activity, shareCode)
                                }
                            }
                        }

                        override fun onOtherLogin() {
                            // 用户选择用其他方式登录
                            Log.d("秒验", "onOtherLogin")
                            SecVerify.finishOAuthPage()
                            openAccessWithShareCode(activity, shareCode)
                        }

                        // Cancelling only logs: no login screen opens and callback is not called.
                        override fun onUserCanceled() {
                            // 用户选择取消授权
                            Log.d("秒验", "onUserCanceled")
                        }

                        override fun onComplete(t: VerifyResult) {
                            Log.d("秒验", "onComplete")
                            // The result is re-parsed so a shareCode field can be added. callback
                            // receives this JSON text despite its parameter being named token.
                            val jsonObject = JSONObject(t.toJSONString())
                            jsonObject.put("shareCode", shareCode)
                            val value = jsonObject.toString()
                            callback(value)
                        }
                    })
                } else {
                    // Denied permissions show a toast and fall back to the share-code login, which
                    // also finishes this activity.
                    ToastUtils2.show(activity, "无法快速注册")
                    openAccessWithShareCode(activity, shareCode)
                }
            }
        })
    }


    //            一键登录
    @SuppressLint("CheckResult")
    fun oneKeyLogin(activity: Activity, callback: (token: String) -> Unit) {
        RxPermissions(activity).request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE
        ).subscribe(object : Action1<Boolean> {
            override fun call(t: Boolean) {
                if (t) {
                    val uiSettings = LoginUiConfig.defaultUi()
                    SecVerify.setUiSettings(uiSettings)
                    SecVerify.setLandUiSettings(null)
                    SecVerify.verify(object : VerifyCallback() {
                        override fun onFailure(e: VerifyException) {
                            // 验证失败
                            Log.d("秒验", "onFailure - ${e.message}")
                            if (e.code == VerifyErr.C_CELLULAR_DISABLED.code) {
                                PopupBuilder(activity)
                                        .asConfirm("秒验提示", "打开蜂窝网络快速登录", NoOpConfirmListener, object : OnCancelListener {
                                            override fun onCancel() {
                                                openAccessForResult(activity, Intent())
                                            }
                                        })
                                        .show()
                            } else if (!TextUtils.isEmpty(e.message)) {
                                // Same message rule as the register flow: empty messages, or
                                // messages whose text is null, cause no navigation.
                                if ("null" != e.message?.toLowerCase(Locale.getDefault())) {
                                    openAccessForResult(activity, Intent())
                                }
                            }
                        }

                        override fun onOtherLogin() {
                            // 用户选择用其他方式登录
                            Log.d("秒验", "onOtherLogin")
                            SecVerify.finishOAuthPage()
                            openAccessForResult(activity, Intent())
                        }

                        override fun onUserCanceled() {
                            // 用户选择取消授权
                            Log.d("秒验", "onUserCanceled")
                        }

                        override fun onComplete(t: VerifyResult) {
                            Log.d("秒验", "onComplete")
                            val value = t.toJSONString()
                            callback(value)
                        }
                    })
                } else {
                    ToastUtils2.show(activity, "无法快速登录")
                    openAccessForResult(activity, Intent())
                }
            }
        })
    }

    /**
     * Fresh Intent with no extras.
     */
    fun openForgetCode(activity: Activity) {
        val intent = Intent().apply {
            setClass(activity, ForgetCodeActivity::class.java)
        }
        activity.startActivity(intent)
    }

}
