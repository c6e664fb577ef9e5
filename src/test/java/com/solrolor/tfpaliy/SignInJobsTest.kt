/*
 * Drives the app's sign-in screens under Robolectric and checks the session they leave behind.
 * Each test launches an activity and works its fields through the small Activity extensions. It
 * then checks toasts, started intents, finishing state and the UserManager session. started()
 * drains every intent started so far, so a test calls it once to drop earlier starts before the
 * tap it checks. Permission answers come either from grantPhoneState before the tap that asks, or
 * from refusePhoneState after that tap has created the request fragment. confirmInviter is shared
 * by the invite tests and stops right after the inviter dialog's confirm.
 */
package com.solrolor.tfpaliy

import android.Manifest.permission.CHANGE_NETWORK_STATE
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.auth.OneClickRegisterAction
import app.auth.OneClickRegisterCallback
import app.session.UserManager
import com.mob.secverify.exception.VerifyErr
import com.mob.secverify.exception.VerifyException
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.ui.AccessActivity
import com.solrolor.tfpaliy.ui.AuthActivity
import com.solrolor.tfpaliy.ui.ForgetCodeActivity
import com.solrolor.tfpaliy.ui.InviteActivity
import com.solrolor.tfpaliy.ui.PassCodeLoginActivity
import com.solrolor.tfpaliy.ui.SettingsActivity
import com.tbruyelle.rxpermissions.RxPermissions
import io.github.xudaojie.qrcodelib.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.AppTest

/**
 * The sign-in chooser, one-click, WeChat, SMS-code and password login, phone and
 * invite-code registration, password reset and logout, each from its entry; and the session they
 * share. The one-click and WeChat services are stand-ins that are not available here.
 */
class SignInJobsTest : AppTest() {

    /**
     * Reads the text of the most recent toast, or null when no toast has been shown in this test.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The class names of all the activities the app asked to start since the last call. */
    private fun started(): List<String?> = generateSequence { nextStarted() }.map { it.component?.className }.toList()

    /**
     * setText fires the field's text watchers, so buttons whose enabled state follows the field
     * react as if the user typed.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /**
     * performClick runs the view's click listener synchronously; its Boolean result is returned
     * but never checked.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /** Presses the keyboard's action key in the field: the action its layout asks the keyboard for. */
    private fun Activity.pressAction(id: Int) =
        findViewById<TextView>(id).let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION) }

    /**
     * Reads the enabled state, which the tests use to follow the buttons that only enable once
     * their fields are filled.
     */
    private fun Activity.on(id: Int) = findViewById<View>(id).isEnabled

    /**
     * Grants both permissions on the application shadow; callers do this before the tap that asks
     * for them.
     */
    private fun grantPhoneState() = shadowOf(app).grantPermissions(READ_PHONE_STATE, CHANGE_NETWORK_STATE)

    /** Answers the app's permission request on the activity as a user who refuses. */
    @Suppress("DEPRECATION")
    private fun refusePhoneState(activity: Activity) {
        // The RxPermissions request fragment only exists once a tap has asked for the permissions,
        // so this must follow that tap.
        val request = activity.fragmentManager.findFragmentByTag("RxPermissions") as RxPermissions.RequestFragment
        // Delivers a denial of both permissions straight to the fragment, as the system would
        // after the user refuses the prompt.
        request.onRequestPermissionsResult(42, arrayOf(READ_PHONE_STATE, CHANGE_NETWORK_STATE), intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        // Lets the callbacks that follow the denial run, such as the fallback toast and activity
        // start, before the caller asserts.
        settle()
    }

    /** The main screen on its Me tab. */
    private fun meTab(): MainActivity = launch<MainActivity>().get().also {
        // Child 4 is the fifth tab of the bar, which StartJobsTest checks opens MeFragment.
        it.findViewById<ViewGroup>(R.id.navigation_bar).getChildAt(4).performClick()
        // Lets the tab's fragment transaction complete before the screen is inspected.
        settle()
    }

    /** Enters the inviter's code and confirms the inviter the server names (invite-code registration up to the one-click register). */
    private fun confirmInviter(): InviteActivity = launch<InviteActivity>().get().apply {
        type(R.id.input_code_cet, "Z9Y8X7")
        // text_view is the confirm view, whose enabled state follows the code field.
        tap(R.id.text_view)
        // The inviter dialog only appears after the server answers the code, so the helper waits
        // for it to show.
        waitFor("the inviter's phone") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("邀请码有效", toast())
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog shows the phone number the server returned for the inviter.
        assertEquals("13900000000", dialog.findViewById<TextView>(R.id.tvPhoneNum).text.toString())
        // Confirming starts the one-click register, so callers decide what happens next by
        // granting or refusing the permissions.
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals("已确认", toast())
    }

    @Test
    fun signedOutTheMeTabOpensTheChooserWhoseButtonsLeadOn() {
        val main = meTab()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.lg).visibility)
        // Discards the starts from launching the main screen so the next check sees only the
        // button's start.
        started()
        main.findViewById<TextView>(R.id.login_btn).performClick()
        assertEquals(listOf(AuthActivity::class.java.name), started())

        // started() only records intents, so the chooser is launched separately to test its own
        // buttons.
        val auth = launch<AuthActivity>().get()
        auth.tap(R.id.first_text_view)
        assertEquals(listOf(InviteActivity::class.java.name), started())
        // This button both starts the invite screen and finishes the chooser.
        assertTrue(auth.isFinishing)
        val closed = launch<AuthActivity>().get()
        // This view only closes the chooser, starting nothing.
        closed.tap(R.id.image_view)
        assertTrue(closed.isFinishing)
        assertEquals(emptyList<String>(), started())
    }

    @Test
    fun oneClickLoginIsNotAvailableSoTheSmsCodeScreenOpensAndItsLoginClosesTheChooser() {
        // Granted up front so the one-click path runs past its permission check and reaches the
        // fallback.
        grantPhoneState()
        val auth = launch<AuthActivity>().get()
        auth.tap(R.id.second_text_view)
        settle()
        val fallback = shadowOf(auth).nextStartedActivityForResult
        assertEquals(AccessActivity::class.java.name, fallback.intent.component!!.className)
        assertEquals(10, fallback.requestCode)
        assertFalse(auth.isFinishing)

        // Feeding RESULT_OK back through the chooser's result handler is what finishes it.
        shadowOf(auth).receiveResult(fallback.intent, Activity.RESULT_OK, null)
        assertTrue("the SMS-code login's OK closes the chooser", auth.isFinishing)
    }

    @Test
    fun weChatLoginIsNotAvailableAndShowsNothing() {
        val auth = launch<AuthActivity>().get()
        auth.tap(R.id.text_view4)
        settle()
        assertNull(toast())
        assertEquals(emptyList<String>(), started())
        assertFalse(auth.isFinishing)
        // No session is saved, since the uid is unchanged.
        assertEquals("", UserManager.user.uid)
    }

    @Test
    fun smsCodeLoginSavesTheSessionThatANewScreenStillSees() {
        // The chooser is paused and stopped so that restart() later replays its return to the
        // front, where it checks the session.
        val chooser = launch<AuthActivity>().pause().stop()
        val access = launch<AccessActivity>().get()
        access.type(R.id.phone_cet, "13800000000")
        access.tap(R.id.text_view5)
        waitFor("the code sent") { toast() == "验证码已发送" }
        val send = access.findViewById<TextView>(R.id.text_view5)
        // While the code is pending, the send button stays disabled and its label counts down as
        // digits followed by "s".
        assertFalse(send.isEnabled)
        assertTrue(send.text.toString(), send.text.matches(Regex("\\d+s")))
        assertFalse("no code yet", access.on(R.id.action_tv))

        access.type(R.id.code_cet, "1234")
        assertTrue(access.on(R.id.action_tv))
        access.tap(R.id.action_tv)
        waitFor("the login") { access.isFinishing }
        assertEquals("登录成功", toast())
        // RESULT_OK is what a chooser waiting for this login receives, as in the one-click
        // fallback test.
        assertEquals(Activity.RESULT_OK, shadowOf(access).resultCode)
        assertEquals("10001", UserManager.user.uid)
        assertEquals("token-10001", UserManager.token())

        // Once signed in, the chooser finishes itself as it comes back to the front.
        chooser.restart()
        assertTrue("back on the chooser, signed in, it closes", chooser.get().isFinishing)
        val main = meTab()
        // The profile loads asynchronously, so the nickname is polled for.
        waitFor("the profile") { main.findViewById<TextView>(R.id.nick_name_tv).text.toString() == "小禾" }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.me_refresh).visibility)
    }

    @Test
    fun phoneRegisterWithAnInviteCodeSignsIn() {
        // With access_type set to true, AccessActivity runs as registration, and share_code
        // carries the invite code into it.
        val intent = Intent(app, AccessActivity::class.java).putExtra("access_type", true).putExtra("share_code", "Z9Y8X7")
        val access = launch<AccessActivity>(intent).get()
        assertEquals("手机号注册", access.findViewById<TextView>(R.id.access_title_tv).text.toString())
        assertEquals("注册", access.findViewById<TextView>(R.id.action_tv).text.toString())
        assertEquals(View.INVISIBLE, access.findViewById<View>(R.id.password_login_tv).visibility)

        access.type(R.id.phone_cet, "13800000000")
        access.type(R.id.code_cet, "1234")
        assertTrue(access.on(R.id.action_tv))
        // The code field's keyboard action submits just like tapping the register button.
        access.pressAction(R.id.code_cet)
        waitFor("the registration") { access.isFinishing }
        assertEquals("注册成功", toast())
        assertEquals(Activity.RESULT_OK, shadowOf(access).resultCode)
        assertEquals("10001", UserManager.user.uid)
    }

    @Test
    fun passwordLoginSignsInAndLeadsToTheReset() {
        val login = launch<PassCodeLoginActivity>().get()
        // The login button follows only the phone field: it enables with an empty code field and
        // disables again when the phone is cleared.
        assertFalse(login.on(R.id.login_tv))
        login.type(R.id.phone_cet, "13800000000")
        assertTrue(login.on(R.id.login_tv))
        login.type(R.id.phone_cet, "")
        assertFalse("login follows the phone", login.on(R.id.login_tv))

        // tv_login opens the password reset screen.
        login.tap(R.id.tv_login)
        assertEquals(listOf(ForgetCodeActivity::class.java.name), started())
        login.type(R.id.phone_cet, "13700000000")
        login.type(R.id.code_cet, "secret")
        login.tap(R.id.login_tv)
        waitFor("the login") { login.isFinishing }
        assertEquals("登录成功", toast())
        // A different phone than in the other tests yields a different token, which shows the
        // typed number reaches the server.
        assertEquals("the typed phone is sent: the stand-in answers its account", "token-20001", UserManager.token())
    }

    @Test
    fun resetPasswordNeedsEveryFieldThenReportsTheChange() {
        val reset = launch<ForgetCodeActivity>().get()
        assertFalse(reset.on(R.id.action_tv))
        reset.type(R.id.phone_cet, "13800000000")
        // fourth_label sends the reset code.
        reset.tap(R.id.fourth_label)
        waitFor("the code sent") { toast() == "验证码已发送" }
        reset.type(R.id.code_cet, "1234")
        // With no password entered, the second_label tap shows no new toast and does not finish
        // the screen.
        reset.tap(R.id.second_label)
        settle()
        assertEquals("no password: nothing happens", "验证码已发送", toast())
        assertFalse(reset.isFinishing)

        assertFalse(reset.on(R.id.action_tv))
        reset.type(R.id.pass_code_cet, "secret")
        assertTrue(reset.on(R.id.action_tv))
        reset.pressAction(R.id.pass_code_cet)
        waitFor("the reset") { reset.isFinishing }
        assertEquals("修改成功", toast())
    }

    @Test
    fun inviteCodeRegisterFallsBackToThePhoneRegisterWithTheInvitersCode() {
        val probe = launch<InviteActivity>().get()
        // The view that takes the tap is the one the field's check enables.
        assertFalse(probe.on(R.id.text_view))
        probe.type(R.id.input_code_cet, "Z")
        assertTrue(probe.on(R.id.text_view))
        probe.type(R.id.input_code_cet, "")
        assertFalse("confirm follows the field", probe.on(R.id.text_view))

        // Even with the permissions granted, one-click register still falls back to the phone
        // register below.
        grantPhoneState()
        val invite = confirmInviter()
        settle()
        // nextStarted() takes the registration intent that the confirm started.
        val register = nextStarted()!!
        assertEquals(AccessActivity::class.java.name, register.component!!.className)
        // The fallback opens AccessActivity in registration mode and carries the confirmed code
        // along.
        assertTrue(register.getBooleanExtra("access_type", false))
        assertEquals("Z9Y8X7", register.getStringExtra("share_code"))
        assertTrue(invite.isFinishing)
    }

    @Test
    fun aScannedInviteCodeFillsTheFieldUnlessItHoldsALink() {
        val invite = launch<InviteActivity>().get()
        invite.tap(R.id.image_view)
        // The scanner is started for a result with request code 201, and its answers are delivered
        // back under that intent.
        val scan = shadowOf(invite).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
        assertEquals(201, scan.requestCode)

        // A scanned link without an invite_code parameter leaves the field empty and shows no
        // toast.
        shadowOf(invite).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("result", "http://shop.example/reg"))
        assertEquals("", invite.findViewById<TextView>(R.id.input_code_cet).text.toString())
        assertNull(toast())
        // The invite_code query parameter fills the field, with the value taken as it stands.
        shadowOf(invite).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("result", "http://shop.example/reg?invite_code=Z9Y8X7"))
        assertEquals("Z9Y8X7", invite.findViewById<TextView>(R.id.input_code_cet).text.toString())
        assertEquals("识别成功", toast())
    }

    @Test
    fun refusedPhoneStateFallsBackToTheCodeScreens() {
        val auth = launch<AuthActivity>().get()
        auth.tap(R.id.second_text_view)
        // No permission was granted here, so the refusal reaches the one-click login's denial
        // path.
        refusePhoneState(auth)
        assertEquals("无法快速登录", toast())
        // Uses "in" rather than equality, because other starts may come before the fallback.
        assertTrue(AccessActivity::class.java.name in started())

        val invite = confirmInviter()
        refusePhoneState(invite)
        assertEquals("无法快速注册", toast())
        // Skips any earlier starts up to the registration fallback, which must still carry the
        // confirmed code.
        val register = generateSequence { nextStarted() }.first { it.component?.className == AccessActivity::class.java.name }
        assertEquals("Z9Y8X7", register.getStringExtra("share_code"))
        assertTrue(invite.isFinishing)

        // One-click register with cellular data off: cancelling its prompt keeps the code as well.
        val again = launch<InviteActivity>().get()
        // Calls the register callback's failure directly with a cellular-disabled error, which
        // makes it show a prompt.
        OneClickRegisterCallback(OneClickRegisterAction(again, "Z9Y8X7") {}).onFailure(VerifyException(VerifyErr.C_CELLULAR_DISABLED))
        // tap here is a helper on the dialog's decor view that clicks the view showing that text.
        ShadowDialog.getLatestDialog().window!!.decorView.tap("取消")
        // Cancelling that prompt still opens the phone register with the invite code.
        assertEquals("Z9Y8X7", nextStarted()!!.getStringExtra("share_code"))
    }

    @Test
    fun aMeRowIsGatedAndLogoutFromSettingsClearsTheSession() {
        val main = meTab()
        // Drains the main screen's launch starts so that only the row's start is compared.
        started()
        main.tap(R.id.setting_ll)
        assertEquals("signed out: the sign-in screen", listOf(AuthActivity::class.java.name), started())

        // Saving a session directly flips the Settings row from the sign-in screen to
        // SettingsActivity.
        UserManager.saveLoginInfo(User(uid = "10001", nick = "小禾"), "token-10001", 0)
        main.tap(R.id.setting_ll)
        assertEquals(listOf(SettingsActivity::class.java.name), started())

        val settings = launch<SettingsActivity>().get()
        val menu = settings.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.action_logout).isVisible)
        // Runs the logout menu item as if selected; the settings screen finishes once logout
        // completes.
        menu.performIdentifierAction(R.id.action_logout, 0)
        waitFor("the logout") { settings.isFinishing }
        assertEquals("", UserManager.user.uid)
        assertEquals("", UserManager.token())
    }
}
