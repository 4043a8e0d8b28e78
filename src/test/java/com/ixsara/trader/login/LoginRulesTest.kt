/*
 * Checks how login refuses or ends a session, driving the login screens with the helpers in
 * LoginJobsTest's companion against AppRun's backend. The cases are wrong or unknown credentials,
 * a wrong SMS code, one-key login with no device number, a session the server dropped, the
 * password toggle after navigating away, and accounts in roles 3 and 5. Most tests end by
 * asserting that userManager reports no login. The password tests call openPasswordLogin before
 * newCaptcha, because it records which captchas already exist so newCaptcha can pick out the new
 * one.
 */
package com.ixsara.trader.login

import android.text.InputType
import android.view.View
import com.ixsara.basic.widget.edittextview.CommonHorizonInputView
import com.ixsara.trader.AppRun
import com.ixsara.trader.R
import com.ixsara.trader.login.LoginJobsTest.Companion.enterSmsCode
import com.ixsara.trader.login.LoginJobsTest.Companion.newCaptcha
import com.ixsara.trader.login.LoginJobsTest.Companion.oneKeyLogin
import com.ixsara.trader.login.LoginJobsTest.Companion.openPasswordLogin
import com.ixsara.trader.login.LoginJobsTest.Companion.requestSmsCode
import com.ixsara.trader.login.LoginJobsTest.Companion.type
import com.ixsara.trader.login.LoginJobsTest.Companion.typeCredentials
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The rules the login jobs rest on: refused credentials, roles this app does not serve, the session's end. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    @After
    fun closeScreens() = AppRun.closeAll()


    /**
     * A refused password must bring a new captcha as well as the error toast.
     */
    @Test
    fun wrongPasswordIsRefusedAndANewCaptchaShows() {
        val phone = "13922220001"
        AppRun.backend.account(phone, "pass123", 1)
        val login = openPasswordLogin()
        // newCaptcha gives the code of the captcha made since openPasswordLogin, so only the
        // password is wrong here.
        typeCredentials(login, phone, "wrong99", newCaptcha(login))
        AppRun.tap(login, "登录")
        assertEquals("账号或密码错误", AppRun.await { ShadowToast.getTextOfLatestToast() })
        // A second newCaptcha waits for a captcha id not seen before and a bitmap other than the
        // one shown, so it proves the refusal fetched a fresh captcha.
        assertNotNull(newCaptcha(login))
        assertFalse(AppRun.userManager.isUserLogin())
        // Nothing waits in the recorded queue of started activities, so the refusal opened no main
        // screen.
        assertNull(shadowOf(AppRun.app).nextStartedActivity)
    }

    @Test
    fun passwordLoginOfAnUnregisteredPhoneSaysSo() {
        // No backend account exists for the phone typed here.
        val login = openPasswordLogin()
        typeCredentials(login, "13922220009", "pass123", newCaptcha(login))
        AppRun.tap(login, "登录")
        AppRun.shows(login, "该手机号未注册")
        assertFalse(AppRun.userManager.isUserLogin())
    }

    /**
     * The 360 by 720 dp screen gives enterSmsCode room for its checks that the code cells sit
     * whole in one row.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun wrongSmsCodeIsRefused() {
        val phone = "13922220002"
        AppRun.backend.account(phone, "pass123", 2)
        val login = requestSmsCode(phone)
        val sent = AppRun.await { AppRun.backend.smsCodes[phone] }!!
        // Any code but the one sent will do: a sent 123456 gets 000000 typed, and only a sent
        // 000000 gets 111111.
        enterSmsCode(login, if (sent == "000000") "111111" else "000000")
        assertEquals("验证码不正确", AppRun.await { ShadowToast.getTextOfLatestToast() })
        assertFalse(AppRun.userManager.isUserLogin())
    }

    @Test
    fun oneKeyLoginWithoutTheDevicesNumberSaysSoAndStays() {
        // Passing null leaves the device with no number for the carrier step.
        val login = oneKeyLogin(null)
        assertEquals("本机号码一键登录暂不可用，请使用验证码登录", AppRun.await { ShadowToast.getTextOfLatestToast() })
        // The start page's text still showing means the screen stayed put after the toast.
        assertTrue("手机号登录/注册" in AppRun.visibleTexts(login))
        assertFalse(AppRun.userManager.isUserLogin())
    }

    /** The server ended the kept session: the first request (Splash's city table) gets -110018. */
    @Test
    fun endedSessionSendsTheUserToLogin() {
        AppRun.pastFirstRun()
        val account = AppRun.signedIn(1, phone = "13922220003")
        // Only the backend's session is dropped while the app keeps its own record of the user, so
        // the launcher learns of the end only from the server's answer.
        AppRun.backend.sessions.values.removeIf { it === account }
        assertEquals(LoginActivity::class.java, AppRun.startFromLauncher().javaClass)
        assertFalse(AppRun.userManager.isUserLogin())
    }

    /** The password shown, then back from 忘记密码: the field shows hidden, and the first tap shows it. */
    @Test
    fun passwordToggleAfterComingBackShowsOnTheFirstTap() {
        val login = openPasswordLogin()
        // The toggle is looked up afresh on each call, since coming back from 忘记密码 gives the page
        // a new view.
        val toggle = { AppRun.await { LoginJobsTest.screen(login).findViewById<View>(R.id.password_show_view) }!!.performClick() }
        toggle()
        AppRun.tap(login, "忘记密码？")
        login.onBackPressed()
        AppRun.idle()
        val field = AppRun.await { LoginJobsTest.screen(login).findViewById<CommonHorizonInputView>(R.id.pwd_input_view) }!!.editText
        // Right after coming back the field has the hidden password type, though the toggle showed
        // it before leaving.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, field.inputType)
        toggle()
        // One tap, not two, switches it to a visible password.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, field.inputType)
    }

    /** A phone registered in a role this app does not serve (10017 st 3-5) is stopped on the start page. */
    @Test
    fun otherRoleCannotLogInHere() {
        val phone = "13922220004"
        // Role 3 is outside the roles this app signs in.
        AppRun.backend.account(phone, "pass123", 3)
        AppRun.pastFirstRun()
        val login = AppRun.startFromLauncher()
        // The steps of requestSmsCode are done by hand here, because it waits for the code page,
        // which never opens in this case.
        type(login, R.id.phone_no, phone)
        LoginJobsTest.screen(login).findViewById<View>(R.id.checkbox_agree).performClick()
        AppRun.tap(login, "获取验证码")
        AppRun.shows(login, "已注册为调度员,无法在客户端登录")
        // No SMS code exists for the phone, so the refusal comes before any code is sent.
        assertNull(AppRun.backend.smsCodes[phone])
    }

    /** The password login of such a phone is refused the same way, after the captcha. */
    @Test
    fun otherRolePasswordLoginIsRefused() {
        val phone = "13922220005"
        // Role 5 takes the password route to the same kind of refusal.
        AppRun.backend.account(phone, "pass123", 5)
        val login = openPasswordLogin()
        typeCredentials(login, phone, "pass123", newCaptcha(login))
        AppRun.tap(login, "登录")
        // Waits until the refusal text is among the visible texts of the login screen.
        assertNotNull(AppRun.await { AppRun.visibleTexts(login).takeIf { "已注册为经纪人,无法在客户端登录" in it } })
        assertFalse(AppRun.userManager.isUserLogin())
    }
}
