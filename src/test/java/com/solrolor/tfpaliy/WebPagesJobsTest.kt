/*
 * Tests the web screens: the Taobao authorisation page reached through Me and Settings, the gift
 * package page from the earn tab, and the 一元购 H5 page from a home shortcut. follow launches the
 * last start the app asked for, pageLoaded drives a WebView load together with its client
 * callbacks, and the tests check the toolbar title, saved picture copies, a refused storage
 * permission and the SSL error dialog. signIn passes 0 as auth wherever a test needs a user not
 * yet authorised with Taobao.
 */
package com.solrolor.tfpaliy

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.http.SslCertificate
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.session.UserManager
import app.util.StorageUtils
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.ui.GiftDetailActivity
import com.solrolor.tfpaliy.ui.H5Activity
import com.solrolor.tfpaliy.ui.SettingsActivity
import com.solrolor.tfpaliy.ui.fragment.MeFragment
import com.solrolor.tfpaliy.ui.fragment.MoneyFragment
import com.tbruyelle.rxpermissions.RxPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import testing.AppTest
import java.io.File

/** The Taobao authorisation page, the gift-package page and the generic H5 pages. */
class WebPagesJobsTest : AppTest() {

    private fun signIn(auth: Int) =
        UserManager.saveLoginInfo(User(phone = "13800000000", uid = "10001", nick = "小禾"), "token-10001", auth)

    /** The activity the app asked to start last (all earlier requests are dropped), or null. */
    private fun lastStarted(): Intent? = generateSequence { nextStarted() }.lastOrNull()

    /** Brings up the activity the app asked for last, which must be a T. */
    private inline fun <reified T : Activity> follow(): T {
        val intent = lastStarted() ?: throw AssertionError("nothing was started")
        assertEquals(T::class.java.name, intent.component?.className)
        return launch<T>(intent).get()
    }

    /** The web view goes to url and tells its clients the page has loaded, as WebView does. */
    private fun WebView.pageLoaded(url: String) {
        // The shadow must be told to run the client callbacks before loadUrl, since the load is
        // what fires them; settle then lets their work finish.
        shadowOf(this).performSuccessfulPageLoadClientCallbacks()
        loadUrl(url)
        settle()
    }

    /** The Taobao authorisation page the settings row opens, for a user not yet authorised. */
    private fun authorisationPage(): H5Activity {
        signIn(0)
        val main = launch<MainActivity>().get()
        // Child 4 of the navigation bar opens the Me page, whose fragment is found by its
        // class-name tag.
        main.binding.navigationBar.getChildAt(4).performClick()
        settle()
        (main.supportFragmentManager.findFragmentByTag(MeFragment::class.java.name) as MeFragment).mBinding.root.tap("设置")
        follow<SettingsActivity>().mBinding.taobaoAuthTv.performClick()
        return follow<H5Activity>()
    }

    @Test
    fun taobaoAuthorisationRecordsTheGrantAndClosesThePage() {
        val page = authorisationPage()
        val web = page.web.webView
        val authorize = shadowOf(web).lastLoadedUrl
        // The authorise address carries the user's uid as state.
        assertTrue(authorize, authorize.startsWith("https://oauth.taobao.com/authorize?") && authorize.contains("state=10001"))
        web.pageLoaded(authorize)
        assertFalse("the authorisation page names its redirect, yet stays open", page.isFinishing)

        // A redirect with type taoBao and a code marks the user authorised, toasts and closes the
        // page.
        web.pageLoaded("http://h5.shop.example/?type=taoBao&code=tb-code-1&state=10001")
        assertTrue(UserManager.isAuthTao)
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun refusedTaobaoAuthorisationShowsTaobaoReasonAndKeepsTheUserUnauthorised() {
        val page = authorisationPage()
        // A redirect with error=access_denied and no code leaves the user unauthorised, shows the
        // toast checked below and still closes the page.
        page.web.webView.pageLoaded("http://h5.shop.example/?type=taoBao&error=access_denied" +
            "&error_description=%E7%94%A8%E6%88%B7%E6%8B%92%E7%BB%9D%E6%8E%88%E6%9D%83&state=10001")
        assertEquals("用户拒绝授权", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.isAuthTao)
        assertTrue(page.isFinishing)
    }

    @Test
    fun giftOfTheEarnTabOpensWithoutTaobaoAuthorisationAndItsButtonScrollsBackToTheTop() {
        signIn(0)
        val main = launch<MainActivity>().get()
        // Child 2 opens the earn tab; the user is not Taobao-authorised, yet the gift page opens.
        main.binding.navigationBar.getChildAt(2).performClick()
        settle()
        val gifts = main.supportFragmentManager.fragments.filterIsInstance<MoneyFragment>().single().moneyRv
        waitFor("the gift packages") { gifts.adapter!!.itemCount == 2 }
        gifts.scrollToPosition(1)
        settle()
        // The second package's row is scrolled into view before its 店主礼包 text is tapped.
        gifts.findViewHolderForAdapterPosition(1)!!.itemView.tap("店主礼包")
        val gift = follow<GiftDetailActivity>()
        assertEquals("http://app.mall.example/#/xHGiftPackageDetails?item_uuid=gift-1", shadowOf(gift.web.webView).lastLoadedUrl)
        gift.web.webView.scrollTo(0, 900)
        // iv_top returns the web view's scroll to the top.
        gift.findViewById<View>(R.id.iv_top).performClick()
        assertEquals(0, gift.web.webView.scrollY)
    }

    /** The home shortcut 一元购 opens its H5 page. */
    private fun oneYuanPage(): H5Activity {
        val main = launch<MainActivity>().get()
        // The shortcuts come with the home data, so the test waits for the label before tapping
        // it.
        waitFor("the home shortcuts") { main.window.decorView.texts().contains("一元购") }
        main.window.decorView.tap("一元购")
        return follow<H5Activity>()
    }

    /**
     * The pictures copied for the gallery. Handing them on (MediaStore.insertImage) needs a decoder
     * that Robolectric's portable graphics lack, so the tests stop at the copy.
     */
    private fun saved() = File(StorageUtils.getCacheDirectory(app), "pics").listFiles().orEmpty().toList()

    private fun longPressImage(page: H5Activity, url: String) {
        val web = page.web.webView
        // The hit test result makes the web view report an image at url to the long-click
        // listener.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, url))
        shadowOf(web).onLongClickListener.onLongClick(web)
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.window!!.decorView.texts().contains("保存图片"))
        // The confirm button dismisses the dialog; any save follows afterwards.
        dialog.window!!.decorView.tap("确定")
        assertFalse(dialog.isShowing)
    }

    @Test
    fun h5PageShowsItsTitleAndSavesAPageImageOnLongPress() {
        val page = oneYuanPage()
        val web = page.web.webView
        assertEquals("http://app.shop.example/#/jOneBuy", shadowOf(web).lastLoadedUrl)
        val toolbar = page.findViewById<Toolbar>(R.id.toolbar)
        // A real title goes on the toolbar; a title that is only an address is replaced by 优选商城.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "一元购")
        assertEquals("一元购", toolbar.title)
        shadowOf(web).webChromeClient.onReceivedTitle(web, "http://app.shop.example/#/jOneBuy")
        assertEquals("a bare address is not shown as the title", "优选商城", toolbar.title)

        // Granting both storage permissions up front lets the save go ahead without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        longPressImage(page, "http://images.shop.example/banner.png")
        settle()
        // An image from another host yields no copy.
        assertEquals("a picture from elsewhere is not saved", emptyList<File>(), saved())

        // Only the path is checked, so a query naming it lets the API stand-in serve the picture.
        longPressImage(page, app.getString(R.string.base_url) + "img/one.png?from=http://images.shop.example/static/img/one.png")
        waitFor("the picture's copy") { saved().singleOrNull()?.length() ?: 0 > 0 }
    }

    @Test
    fun refusedStoragePermissionSavesNothing() {
        val page = oneYuanPage()
        longPressImage(page, "http://images.shop.example/static/img/one.png")
        // Without granted permissions RxPermissions adds its request fragment under the
        // RxPermissions tag on the platform fragment manager; the result is delivered by hand with
        // both permissions denied.
        val ask = page.fragmentManager.findFragmentByTag("RxPermissions") as RxPermissions.RequestFragment
        ask.onRequestPermissionsResult(42, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        settle()
        assertEquals("拒绝保存", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<File>(), saved())
    }

    /**
     * answer keeps its initial value until proceed or cancel is called, so the checks tell which
     * one ran or that neither did.
     */
    private class Handler : SslErrorHandler() {
        var answer = ""
        override fun proceed() { answer = "proceed" }
        override fun cancel() { answer = "cancel" }
    }

    /**
     * Builds an untrusted-certificate error for url, so each call can name a different page or
     * host.
     */
    private fun sslError(url: String) =
        SslError(SslError.SSL_UNTRUSTED, SslCertificate("pay.shop.example", "Unknown CA", "2026-01-01", "2027-01-01"), url)

    @Test
    fun sslErrorAsksEachTimeAndContinuesOrCancels() {
        val page = oneYuanPage()
        val web = page.web.webView
        val client = shadowOf(web).webViewClient
        val first = Handler()
        client.onReceivedSslError(web, first, sslError("https://pay.shop.example/order"))
        // Each error shows an AlertDialog with the invalid-certificate message; its positive
        // button calls proceed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.notification_error_ssl_cert_invalid), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("proceed", first.answer)

        val again = Handler()
        // A second error from the same host is not answered from the earlier choice: its handler
        // stays untouched and a new dialog is shown.
        client.onReceivedSslError(web, again, sslError("https://pay.shop.example/result"))
        assertEquals("continue is not remembered: asked again", "", again.answer)
        assertNotEquals(dialog, ShadowDialog.getLatestDialog())

        val other = Handler()
        client.onReceivedSslError(web, other, sslError("https://other.shop.example/"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertEquals("cancel", other.answer)
        val later = Handler()
        client.onReceivedSslError(web, later, sslError("https://other.shop.example/"))
        assertEquals("a refused host is asked again", "", later.answer)
    }
}
