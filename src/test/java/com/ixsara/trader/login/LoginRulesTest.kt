package com.ixsara.trader.login

import android.view.View
import com.ixsara.trader.AppRun
import com.ixsara.trader.client.ClientMainActivity
import com.ixsara.trader.driver.DriverMainActivity
import com.ixsara.trader.login.LoginJobsTest.Companion.newCaptcha
import com.ixsara.trader.login.LoginJobsTest.Companion.nextScreen
import com.ixsara.trader.login.LoginJobsTest.Companion.openPasswordLogin
import com.ixsara.trader.login.LoginJobsTest.Companion.requestSmsCode
import com.ixsara.trader.login.LoginJobsTest.Companion.type
import com.ixsara.trader.login.LoginJobsTest.Companion.typeCredentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The rules the login jobs rest on: refused credentials, the session's end, the push token. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    @Test
    fun wrongPasswordIsRefusedAndANewCaptchaShows() {
        val phone = "13922220001"
        AppRun.backend.account(phone, "pass123", 1)
        val login = openPasswordLogin()
        typeCredentials(login, phone, "wrong99", newCaptcha())
        AppRun.tap(login, "登录")
        assertEquals("账号或密码错误", AppRun.await { ShadowToast.getTextOfLatestToast() })
        assertNotNull(newCaptcha())
        assertFalse(AppRun.userManager.isUserLogin())
        assertNull(shadowOf(AppRun.app).nextStartedActivity)
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        val phone = "13922220002"
        AppRun.backend.account(phone, "pass123", 2)
        val login = requestSmsCode(phone)
        val sent = AppRun.await { AppRun.backend.smsCodes[phone] }!!
        type(login, View.NO_ID, if (sent == "000000") "111111" else "000000")
        assertEquals("验证码不正确", AppRun.await { ShadowToast.getTextOfLatestToast() })
        assertFalse(AppRun.userManager.isUserLogin())
    }

    @Test
    fun endedSessionSendsTheUserToLogin() {
        AppRun.pastFirstRun()
        val account = AppRun.signedIn(1, phone = "13922220003")
        AppRun.backend.sessions.values.removeIf { it === account }
        assertEquals(ClientMainActivity::class.java, AppRun.startFromLauncher().javaClass)
        assertEquals(LoginActivity::class.java.name, nextScreen())
        assertFalse(AppRun.userManager.isUserLogin())
    }

    @Test
    fun pushTokenReachesTheBackend() {
        AppRun.pastFirstRun()
        val account = AppRun.signedIn(2, phone = "13922220004")
        assertEquals(DriverMainActivity::class.java, AppRun.startFromLauncher().javaClass)
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
        val sent = AppRun.await { account.data["pushToken"] }
        assertNotNull("no push token reached the backend", sent)
        assertEquals(AppRun.userManager.umDeviceToken, sent!!.get("tk").asString)
    }
}
