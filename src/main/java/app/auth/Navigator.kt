/*
 * Launches the app's screens and outside apps: most methods put an explicit Activity class on an
 * Intent, either new or handed in so extras set upstream travel along, and start it. Several use
 * startActivityForResult, so the caller's onActivityResult must match the request codes chosen
 * here. Other routes go through Web.start for web and detail pages, the Kepler web view service,
 * RxPermissions requests whose outcome is handled by action objects, and SharePlatformDialog. The
 * Tmall and Taobao paths choose at runtime between an installed app, an OAuth page and a caller
 * fallback, and openVideoList passes its list through VideoActivity's shared list instead of
 * extras.
 */
package app.auth

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.dialog.menu.SharePlatformDialog
import app.session.UserManager
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import com.tbruyelle.rxpermissions.RxPermissions
import com.solrolor.tfpaliy.MainActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.TikTok
import com.solrolor.tfpaliy.ui.AboutUsActivity
import com.solrolor.tfpaliy.ui.AccessActivity
import com.solrolor.tfpaliy.ui.AddBankCardActivity
import com.solrolor.tfpaliy.ui.AddressActivity
import com.solrolor.tfpaliy.ui.AliPayActivity
import com.solrolor.tfpaliy.ui.AuthActivity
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
import com.solrolor.tfpaliy.ui.basic.Web
import io.github.xudaojie.qrcodelib.CaptureActivity
import org.json.JSONObject

object Navigator {

    /**
     * Builds a fresh Intent, so only the "type" and "money" extras reach CashOutActivity.
     */
    fun openCashOut(caller: Activity, type: Int, money: Double) {
        val intent = Intent()
        intent.setClass(caller, CashOutActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("money", money)
        caller.startActivity(intent)
    }

    /**
     * Keeps the extras of the caller's Intent and starts for result with request code 0x12d (301),
     * which the caller must match in onActivityResult.
     */
    fun openAliPay(caller: Activity, itt: Intent) {
        itt.setClass(caller, AliPayActivity::class.java)
        caller.startActivityForResult(itt, 0x12d)
    }

    /**
     * setClass replaces any component already on the passed Intent but keeps its extras, action
     * and flags, as in every other opener that takes an Intent.
     */
    fun openFloor(caller: Activity, itt: Intent) {
        itt.setClass(caller, FloorActivity::class.java)
        caller.startActivity(itt)
    }

    fun openHostProfit(caller: Activity, itt: Intent) {
        itt.setClass(caller, HostProfitActivity::class.java)
        caller.startActivity(itt)
    }

    fun openInviteFriend(caller: Activity, itt: Intent) {
        itt.setClass(caller, InviteFriendActivity::class.java)
        caller.startActivity(itt)
    }

    /**
     * This method adds no FLAG_ACTIVITY_NEW_TASK, and neither do the other openers that take a
     * Context. Android requires that flag when starting from a non-Activity context, so such
     * callers must set it on the Intent themselves.
     */
    fun openSettings(caller: Context, itt: Intent) {
        itt.setClass(caller, SettingsActivity::class.java)
        caller.startActivity(itt)
    }

    fun openAddBankCard(caller: Activity, id: Int) {
        val intent = Intent()
        intent.putExtra("id", id)
        intent.setClass(caller, AddBankCardActivity::class.java)
        caller.startActivity(intent)
    }

    fun openNiceChoices(caller: Activity, itt: Intent) {
        itt.setClass(caller, NiceChoicesActivity::class.java)
        caller.startActivity(itt)
    }

    fun openMyOrders(caller: Activity, itt: Intent) {
        itt.setClass(caller, MyOrdersActivity::class.java)
        caller.startActivity(itt)
    }

    fun openMyTeam(caller: Activity, itt: Intent) {
        itt.setClass(caller, MyTeamActivity::class.java)
        caller.startActivity(itt)
    }

    fun openNoticeBox(caller: Activity, itt: Intent) {
        itt.setClass(caller, NoticeBoxActivity::class.java)
        caller.startActivity(itt)
    }

    /**
     * Passes a default KeplerAttachParameter, and an OpenUrlAppAction built from the same url and
     * context, to the Kepler web view page.
     */
    fun openKeplerWebPage(caller: Context, url: String) {
        val parameter = KeplerAttachParameter()
        val openAction = OpenUrlAppAction(url, caller)
        KeplerApiManager.getWebViewService().openAppWebViewPage(
            caller, url, parameter, openAction
        )
    }

    /**
     * No Intent flags are set, so any back-stack behaviour comes from MainActivity's declared
     * launch mode.
     */
    fun openMain(caller: Context) {
        val intent = Intent()
        intent.setClass(caller, MainActivity::class.java)
        caller.startActivity(intent)
    }

    fun openAuth(caller: Context) {
        val intent = Intent()
        intent.setClass(caller, AuthActivity::class.java)
        caller.startActivity(intent)
    }

    /**
     * Opens the url in H5Activity via Web.start with false as the second argument;
     * openH5PageTitled differs only by passing true.
     */
    fun openH5Page(caller: Context, url: String) {
        Web.start(caller, false, ComponentName(caller, H5Activity::class.java), url)
    }

    /**
     * Uses request code 0x65 (101). overridePendingTransition must follow startActivity directly
     * to replace the default animation for this launch.
     */
    fun openPhotoPreview(caller: Activity, itt: Intent) {
        itt.setClass(caller, PreviewPhotoActivity::class.java)
        caller.startActivityForResult(itt, 0x65)
        caller.overridePendingTransition(R.anim.in_center, R.anim.slide_out)
    }

    /**
     * Requests camera and both storage permissions in one call, and RxPermissions emits a single
     * Boolean that is true only if all are granted. StartPostPermissionAction receives that result
     * together with the Intent and caller, so nothing is started here. The returned subscription
     * is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    fun openWithStoragePermission(caller: Activity, itt: Intent) {
        RxPermissions(caller)
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe(StartPostPermissionAction<Any>(itt, caller))
    }

    fun openTaoProfit(caller: Activity, itt: Intent) {
        itt.setClass(caller, TaoProfitActivity::class.java)
        caller.startActivity(itt)
    }

    fun openScoreRecord(caller: Activity, itt: Intent) {
        itt.setClass(caller, ScoreCordActivity::class.java)
        caller.startActivity(itt)
    }

    /**
     * Starts the QR scanner for result with request code 0xc9 (201).
     */
    fun openScanner(caller: Activity, itt: Intent) {
        itt.setClass(caller, CaptureActivity::class.java)
        caller.startActivityForResult(itt, 0xc9)
    }

    fun openSearchFans(caller: Activity, itt: Intent) {
        itt.setClass(caller, SearchFansActivity::class.java)
        caller.startActivity(itt)
    }

    fun openCountDown(caller: Activity, itt: Intent) {
        itt.setClass(caller, CountDownActivity::class.java)
        caller.startActivity(itt)
    }

    /**
     * Uses request code 0x15 (21). openAddressList uses 0x16, so a caller that opens both screens
     * can tell their results apart.
     */
    fun openUpdateAddress(caller: Activity, itt: Intent) {
        itt.setClass(caller, UpdateAddressActivity::class.java)
        caller.startActivityForResult(itt, 0x15)
    }

    fun openBindWx(caller: Activity, itt: Intent) {
        itt.setClass(caller, BindWxActivity::class.java)
        caller.startActivity(itt)
    }

    fun openNoticeList(caller: Activity, isMe: Boolean) {
        val intent = Intent()
        intent.putExtra("isMe", isMe)
        intent.setClass(caller, NoticeListActivity::class.java)
        caller.startActivity(intent)
    }

    fun openHomeCats(caller: Activity, key: String) {
        val intent = Intent()
        intent.putExtra("key", key)
        intent.setClass(caller, HomeCatsActivity::class.java)
        caller.startActivity(intent)
    }

    fun openAboutUs(caller: Context, itt: Intent) {
        itt.setClass(caller, AboutUsActivity::class.java)
        caller.startActivity(itt)
    }

    fun openInvite(caller: Context, itt: Intent) {
        itt.setClass(caller, InviteActivity::class.java)
        caller.startActivity(itt)
    }

    fun openFavorites(caller: Activity, itt: Intent) {
        itt.setClass(caller, FavActivity::class.java)
        caller.startActivity(itt)
    }

    /**
     * Sends type as an Int extra and starts for result with request code 0x16 (22).
     */
    fun openAddressList(caller: Activity, type: Int) {
        val intent = Intent()
        intent.putExtra("type", type)
        intent.setClass(caller, AddressActivity::class.java)
        caller.startActivityForResult(intent, 0x16)
    }

    /**
     * Returns true only when getPackageInfo succeeds. NameNotFoundException is printed and leaves
     * packageInfo null, so the result is false. On Android 11 and later, a package not declared in
     * the manifest's queries is also reported as missing.
     */
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageInfo != null
    }

    /**
     * Starts PassCodeLoginActivity for result with request code 0xb (11).
     */
    fun openPassCodeLogin(caller: Activity, itt: Intent) {
        itt.setClass(caller, PassCodeLoginActivity::class.java)
        caller.startActivityForResult(itt, 0xb)
    }

    fun openForgetCode(caller: Activity) {
        val intent = Intent()
        intent.setClass(caller, ForgetCodeActivity::class.java)
        caller.startActivity(intent)
    }

    fun openSearch(caller: Activity) {
        val intent = Intent()
        intent.setClass(caller, SearchActivity::class.java)
        caller.startActivity(intent)
    }

    /**
     * Uses request code 0xa (10); openAccessWithShareCode opens the same screen with 0xc.
     */
    fun openAccess(caller: Activity, itt: Intent) {
        itt.setClass(caller, AccessActivity::class.java)
        caller.startActivityForResult(itt, 0xa)
    }

    fun openH5PageTitled(caller: Context, url: String) {
        Web.start(caller, true, ComponentName(caller, H5Activity::class.java), url)
    }

    /**
     * Adds share_code and access_type=true and starts for result with 0xc (12). It then finishes
     * the caller, so AccessActivity takes the caller's place in the back stack.
     */
    fun openAccessWithShareCode(caller: Activity, code: String) {
        val intent = Intent()
        intent.putExtra("share_code", code)
        intent.putExtra("access_type", true)
        intent.setClass(caller, AccessActivity::class.java)
        caller.startActivityForResult(intent, 0xc)
        caller.finish()
    }

    fun openMoreChoices(caller: Activity, itt: Intent) {
        itt.setClass(caller, MoreChoicesActivity::class.java)
        caller.startActivity(itt)
    }

    fun openGiftProfit(caller: Activity, money: Double) {
        val intent = Intent()
        intent.putExtra("money", money)
        intent.setClass(caller, GiftProfitActivity::class.java)
        caller.startActivity(intent)
    }

    /**
     * who_id is put on the caller's Intent, overwriting any who_id it already carried;
     * openCollectPosts and openPosterRelation do the same.
     */
    fun openSoCommunity(caller: Activity, itt: Intent, whoId: String) {
        itt.setClass(caller, SoCommunityActivity::class.java)
        itt.putExtra("who_id", whoId)
        caller.startActivity(itt)
    }

    fun openSigned(caller: Context, itt: Intent) {
        itt.setClass(caller, SignedActivity::class.java)
        caller.startActivity(itt)
    }

    fun openRichText(caller: Context, id: Int) {
        val intent = Intent()
        intent.putExtra("id", id)
        intent.setClass(caller, RichWebActivity::class.java)
        intent.putExtra("web_url", "rich-text://")
        intent.putExtra("isFit", false)
        caller.startActivity(intent)
    }

    fun openProfitRecord(caller: Activity, money: Double, type: Int) {
        val intent = Intent()
        intent.putExtra("money", money)
        intent.putExtra("type", type)
        intent.setClass(caller, ProfitRecordActivity::class.java)
        caller.startActivity(intent)
    }

    fun openGoodsList(caller: Activity, itt: Intent, mid: Long) {
        itt.setClass(caller, GoodsListActivity::class.java)
        itt.putExtra("mid", mid)
        caller.startActivity(itt)
    }

    fun openCollectPosts(caller: Activity, itt: Intent, whoId: String) {
        itt.setClass(caller, CollectPostsActivity::class.java)
        itt.putExtra("who_id", whoId)
        caller.startActivity(itt)
    }

    fun openPosterRelation(caller: Activity, itt: Intent, whoId: String, isFans: Boolean) {
        itt.setClass(caller, PosterRelationActivity::class.java)
        itt.putExtra("is_fans", isFans)
        itt.putExtra("who_id", whoId)
        caller.startActivity(itt)
    }

    /**
     * Shows the share platform dialog with a JsonShareAction wrapping the JSON; launchWithBitmap
     * does the same with an ImageShareAction around a bitmap.
     */
    fun launchWithJson(caller: Activity, json: JSONObject) {
        SharePlatformDialog.create(caller, JsonShareAction(json))
    }

    fun launchWithBitmap(caller: Activity, bitmap: Bitmap) {
        SharePlatformDialog.create(caller, ImageShareAction(bitmap))
    }

    fun openTaobaoOrDetail(caller: FragmentActivity, url: String) {
        UserManager.runIfLoggedIn(caller) {
            when {
                // The match is literal, so "?item_uuid=" must be the first query parameter;
                // "&item_uuid=" does not count.
                UserManager.isAuthTao || url.contains("?item_uuid=") -> {
                    val itt = ComponentName(
                        caller,
                        if (url.contains("?item_uuid=")) {
                            GiftDetailActivity::class.java
                        } else {
                            GoodsDetailActivity::class.java
                        }
                    )
                    Web.start(caller, false, itt, url)
                }
                else -> {
                    // Not yet authorized with Taobao: open the OAuth page first
                    val uid = UserManager.user.uid
                    val loc =
                        "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID" +
                                "&redirect_uri=https://api.shop.example/" +
                                "?type=taoBao&state=$uid&view=wap"
                    openH5Page(caller, loc)
                }
            }
        }
    }

    /**
     * Tries Tmall, then Taobao, then block. It returns right after the Tmall attempt, so when
     * Tmall is installed but fails to launch, the exception is only printed. block runs only when
     * neither app is installed, never on a launch failure.
     */
    fun openTmallOrTaobao(caller: Context, url: String?, block: () -> Unit) {
        val isTmallInstalled = isPackageInstalled(caller, "com.tmall.wireless")
        if (isTmallInstalled) {
            try {
                val str = if (!TextUtils.isEmpty(url)) {
                    "https://" + url?.replace("https://", "")
                } else {
                    "tmall://tmallclient/"
                }
                // The Taobao home url is kept as given. A plain url parsed with URI_INTENT_SCHEME
                // yields an ACTION_VIEW intent with that data, while an intent: url can carry its
                // own action, extras and component.
                val intent = Intent.parseUri(
                    if ("https://main.m.taobao.com/index.html" == url) {
                        "https://main.m.taobao.com/index.html"
                    } else {
                        str
                    },
                    Intent.URI_INTENT_SCHEME
                )
                // Keep a parsed URI from targeting an explicit component
                intent.component = null
                // The selector is cleared as well, since a selector would otherwise decide which
                // activity resolves.
                intent.selector = null
                if (intent.resolveActivity(caller.packageManager) != null) {
                    // Assigning flags replaces any flags that parseUri read rather than adding to
                    // them.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    caller.startActivity(intent)
                } else {
                    // When nothing resolves, the action is forced to VIEW and the start is tried
                    // anyway; an ActivityNotFoundException then lands in the catch below.
                    intent.action = Intent.ACTION_VIEW
                    caller.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        val isTaoBaoInstalled = isPackageInstalled(caller, "com.taobao.taobao")
        if (isTaoBaoInstalled) {
            try {
                val itt = Intent()
                itt.action = Intent.ACTION_VIEW
                val data = if (!TextUtils.isEmpty(url)) {
                    "taobao://" + url?.replace("https://", "")
                } else {
                    "https://main.m.taobao.com/index.html"
                }
                itt.data = Uri.parse(
                    if ("https://main.m.taobao.com/index.html" == url) {
                        "https://main.m.taobao.com/index.html"
                    } else {
                        data
                    }
                )
                // Unlike the Tmall path, no FLAG_ACTIVITY_NEW_TASK is set here, so this start
                // relies on caller being an Activity context.
                caller.startActivity(itt)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            block.invoke()
        }
    }

    /**
     * Hands the list to VideoActivity through getTikTokList() rather than extras; only tik_id and
     * position travel in the Intent.
     */
    fun openVideoList(caller: Context, tikId: Long, position: Int, list: List<TikTok>) {
        // Clearing first stops items left by a previous call from staying ahead of the new ones.
        // If list is the very object getTikTokList() returns, the clear empties it before addAll.
        VideoActivity.getTikTokList().clear()
        VideoActivity.getTikTokList().addAll(list)
        val itt = Intent(caller, VideoActivity::class.java)
        itt.putExtra("tik_id", tikId)
        itt.putExtra("position", position)
        caller.startActivity(itt)
    }

    /**
     * Asks for READ_PHONE_STATE and CHANGE_NETWORK_STATE. OneClickRegisterAction receives the
     * result along with the code and block, so it decides whether block runs.
     */
    @SuppressLint("CheckResult")
    fun requestPhoneStateWithCode(caller: Activity, code: String, block: (String) -> Unit) {
        RxPermissions(caller)
            .request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE
            )
            .subscribe(OneClickRegisterAction(caller, code, block))
    }

    /**
     * Requests the same permission pair and hands the result to OneClickLoginAction without a
     * code.
     */
    @SuppressLint("CheckResult")
    fun requestPhoneState(caller: Activity, block: (String) -> Unit) {
        RxPermissions(caller)
            .request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE
            )
            .subscribe(OneClickLoginAction(caller, block))
    }

}
