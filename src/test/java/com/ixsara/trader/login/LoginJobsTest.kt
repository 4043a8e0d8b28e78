package com.ixsara.trader.login

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.telecom.CallRedirectionService
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.ixsara.basic.utils.EncryptUtil
import com.ixsara.trader.AppRun
import com.ixsara.trader.R
import com.ixsara.trader.client.ClientMainActivity
import com.ixsara.trader.driver.DriverMainActivity
import com.ixsara.trader.server.CallMonitorService
import com.ixsara.trader.socket.SocketBroadcastReceiver
import com.ixsara.trader.socket.SocketService
import com.umeng.umverify.UMVerifyHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The login jobs, each from the launcher through the login screens to the role's main screen. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @After
    fun closeScreens() = AppRun.closeAll()


    @Test
    fun passwordLoginWithCaptchaOpensShipperMain() {
        val phone = "13911110001"
        AppRun.backend.account(phone, "pass123", 1)
        val login = openPasswordLogin()
        typeCredentials(login, phone, "pass123", newCaptcha(login))
        AppRun.tap(login, "登录")
        AppRun.started(ClientMainActivity::class.java)
        assertEquals(1, AppRun.userManager.userInfoBean.te)
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun smsCodeLoginOpensDriverMain() {
        val phone = "13911110002"
        AppRun.backend.account(phone, "pass123", 2)
        val verify = requestSmsCode(phone)
        enterSmsCode(verify, AppRun.await { AppRun.backend.smsCodes[phone] }!!)
        AppRun.started(DriverMainActivity::class.java)
        assertEquals(AppRun.backend.accountsByPhone[phone]!!.tid, AppRun.userManager.userInfoBean.tid)
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun newPhoneRegistersAsDriverAndOpensDriverMain() {
        val phone = "13911110003"
        val login = requestSmsCode(phone)
        enterSmsCode(login, AppRun.await { AppRun.backend.smsCodes[phone] }!!)
        AppRun.tap(login, "我是司机")
        AppRun.started(DriverMainActivity::class.java)
        assertEquals(2, AppRun.backend.accountsByPhone[phone]!!.te)
    }

    @Test
    fun forgottenPasswordIsResetThenLogsIn() {
        val phone = "13911110004"
        AppRun.backend.account(phone, "oldpass", 1)
        val login = openPasswordLogin()
        newCaptcha(login)
        type(login, R.id.phone_login, phone)
        AppRun.tap(login, "忘记密码？")
        assertEquals("忘记密码", (login as AppCompatActivity).supportActionBar!!.title)
        screen(login).findViewById<View>(R.id.send_valid_code).performClick()
        val code = AppRun.await { AppRun.backend.smsCodes[phone] }!!
        type(login, R.id.et_valid_code, code)
        type(login, R.id.et_password, "newpass")
        AppRun.tap(login, "完成")
        AppRun.await { screen(login).findViewById<View>(R.id.button_login) }
        typeCredentials(login, phone, "newpass", newCaptcha(login))
        AppRun.tap(login, "登录")
        AppRun.started(ClientMainActivity::class.java)
    }

    /** J5: "一键登录" on the start page: the carrier's token for the device's number logs its driver in. */
    @Test
    fun oneKeyLoginOfTheDevicesNumberOpensDriverMain() {
        val phone = "13911110007"
        AppRun.backend.account(phone, "pass123", 2)
        oneKeyLogin(phone)
        AppRun.started(DriverMainActivity::class.java)
        assertEquals(AppRun.backend.accountsByPhone[phone]!!.tid, AppRun.userManager.userInfoBean.tid)
    }

    @Test
    fun oneKeyLoginOfANewNumberRegistersAsShipper() {
        val phone = "13911110008"
        val login = oneKeyLogin(phone)
        AppRun.tap(login, "我是货主")
        AppRun.started(ClientMainActivity::class.java)
        assertEquals(1, AppRun.backend.accountsByPhone[phone]!!.te)
    }

    /** J9: the system's phone-state broadcast reaches the call receiver, and Telecom finds the call redirection service. */
    @Test
    fun callBroadcastsAndTelecomReachTheCallMonitor() {
        val telephony = shadowOf(AppRun.app.getSystemService(TelephonyManager::class.java))
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "13900000001")
        AppRun.app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        AppRun.idle()
        assertNotNull("no call state listener", telephony.listener)
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE)   // the hang-up comes without a number
        val redirection = AppRun.app.packageManager.resolveService(Intent(CallRedirectionService.SERVICE_INTERFACE).setPackage(AppRun.app.packageName), 0)
        assertEquals(CallMonitorService::class.java.name, redirection?.serviceInfo?.name)
        assertEquals(android.Manifest.permission.BIND_CALL_REDIRECTION_SERVICE, redirection?.serviceInfo?.permission)
    }

    /** J10: the main screen registers for push 10 s after it starts; the device token reaches the backend. */
    @Test
    fun pushTokenReachesTheBackend() {
        AppRun.pastFirstRun()
        val account = AppRun.signedIn(2, phone = "13911110006")
        assertEquals(DriverMainActivity::class.java, AppRun.startFromLauncher().javaClass)
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
        val sent = AppRun.await { account.data["pushToken"] }
        assertNotNull("no push token reached the backend", sent)
        assertEquals(AppRun.userManager.umDeviceToken, sent!!.get("tk").asString)
    }

    /** J8: the driver's main screen opens the trade websocket; a kick from the server signs the user out for good. */
    @Test
    fun tradeSocketOpensForTheDriverAndAKickSignsOut() {
        AppRun.pastFirstRun()
        val account = AppRun.signedIn(2, phone = "13911110005")
        assertEquals(DriverMainActivity::class.java, AppRun.startFromLauncher().javaClass)
        socketConnected(account)
        AppRun.backend.socket.push(account, "0", -110014, null)
        assertEquals("账号登录已失效，请重新登录!", AppRun.await { ShadowToast.getTextOfLatestToast() })
        assertTrue(AppRun.backend.sessions.values.none { it === account })
        // the service tells the app to sign out (SocketBroadcastReceiver logs out and posts "session_time_out")
        assertTrue(shadowOf(AppRun.app).broadcastIntents.any { it.action == SocketBroadcastReceiver.ACTION_LOGINOUT })
        assertTrue(AppRun.await { (!AppRun.userManager.isUserLogin()).takeIf { it } } == true)
        AppRun.started(LoginActivity::class.java)
        // started again, the app asks for a login
        assertEquals(LoginActivity::class.java, AppRun.startFromLauncher().javaClass)
    }

    /** J8: the same account signed in on another phone sends this one to the login screen. */
    @Test
    fun signInElsewhereSendsTheFirstPhoneToLogin() {
        AppRun.pastFirstRun()
        val account = AppRun.signedIn(2, phone = "13911110007")
        AppRun.startFromLauncher()
        socketConnected(account)
        AppRun.call(account, 10006, "phone" to account.phone, "ut" to 1)
        AppRun.call(account, 10009, "an" to account.phone, "sc" to AppRun.backend.smsCodes[account.phone], "lt" to "1",
            "cd" to EncryptUtil.pwdMd5("${account.phone}_1"))
        assertEquals("账号在别处登录，请重新登录!", AppRun.await { ShadowToast.getTextOfLatestToast() })
        AppRun.started(LoginActivity::class.java)
    }

    companion object {
        /** Runs the SocketService the main screen started (Robolectric only records a start) till [account]'s socket is open. */
        fun socketConnected(account: BackendServer.Account): ServiceController<SocketService> {
            val start = AppRun.await {
                generateSequence { shadowOf(AppRun.app).nextStartedService }.firstOrNull { it.component?.className == SocketService::class.java.name }
            }
            val service = Robolectric.buildService(SocketService::class.java, start!!).create().startCommand(0, 1)
            assertNotNull(AppRun.await { AppRun.backend.socket.open.values.firstOrNull { it === account } })
            return service
        }

        private var captchasSeen = emptySet<String>()

        /** The launcher reaches Login (no kept user), with [phone] in the device; "一键登录" asks the carrier for its token. */
        fun oneKeyLogin(phone: String?): Activity {
            UMVerifyHelper.setStandInPhoneNumber(phone)
            AppRun.pastFirstRun()
            val login = AppRun.startFromLauncher()
            login.findViewById<View>(R.id.turn_phone_code).performClick()
            AppRun.idle()
            return login
        }

        /** The launcher reaches Login (no kept user); "密码登录" opens the password page. */
        fun openPasswordLogin(): Activity {
            AppRun.pastFirstRun()
            captchasSeen = AppRun.backend.captchas.keys.toSet()
            val login = AppRun.startFromLauncher()
            assertEquals(LoginActivity::class.java, login.javaClass)
            login.findViewById<View>(R.id.turn_phone_pwd).performClick()
            AppRun.idle()
            return login
        }

        private var captchaShown: Any? = null

        /** The code drawn on the captcha the screen shows now (the one the backend made last), once it shows. */
        fun newCaptcha(login: Activity): String {
            val id = AppRun.await { (AppRun.backend.captchas.keys - captchasSeen).singleOrNull() }
            assertNotNull("no captcha was made", id)
            captchasSeen = captchasSeen + id!!
            captchaShown = AppRun.await {
                screen(login).findViewById<ImageView>(R.id.iv_yzm).drawable?.takeIf { it is BitmapDrawable && it !== captchaShown }
            }
            assertNotNull("no captcha was shown", captchaShown)
            return AppRun.backend.captchas[id]!!
        }

        fun typeCredentials(login: Activity, phone: String, password: String, captcha: String) {
            type(login, R.id.phone_login, phone)
            type(login, R.id.pwd_input_view, password)
            type(login, R.id.phone_pic_code, captcha)
            screen(login).findViewById<TextView>(R.id.checkbox_agree).let { if (!(it as android.widget.CheckBox).isChecked) it.performClick() }
        }

        /** From the start page: phone typed, terms ticked, "获取验证码"; returns once the code page shows. */
        fun requestSmsCode(phone: String): Activity {
            AppRun.pastFirstRun()
            val login = AppRun.startFromLauncher()
            type(login, R.id.phone_no, phone)
            screen(login).findViewById<View>(R.id.checkbox_agree).performClick()
            AppRun.tap(login, "获取验证码")
            AppRun.shows(login, "输入验证码")
            return login
        }

        /** The view of the login page shown now. */
        fun screen(login: Activity): View {
            val host = (login as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            return host.childFragmentManager.primaryNavigationFragment!!.requireView()
        }

        /** Types [text] into the edit field inside the view [id] of the page shown now. */
        fun type(login: Activity, id: Int, text: String) {
            fun edit(v: View): EditText? = when (v) {
                is EditText -> v
                is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { edit(v.getChildAt(it)) }
                else -> null
            }
            val field = edit(screen(login).findViewById(id))!!
            field.requestFocus()
            field.setText(text)
            AppRun.idle()
        }

        /**
         * On the code page: a finger on the code cells brings up the keyboard, [code] is typed into what has the focus,
         * and the cells show it, a digit each, whole on the screen in one row.
         */
        fun enterSmsCode(login: Activity, code: String) {
            val cells = screen(login).findViewById<ViewGroup>(R.id.ll_code)
            val root = login.window.decorView
            val at = IntArray(2).also { cells.getLocationInWindow(it) }
            val x = at[0] + cells.width / 2f
            val y = at[1] + cells.height / 2f
            assertTrue("the code cells are not on the screen", cells.height > 0 && x < root.width && y < root.height)
            val t = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0))
            AppRun.idle()
            (root.findFocus() as EditText).setText(code)
            val shown = (0 until cells.childCount).map { cells.getChildAt(it) as TextView }
            assertEquals(code, shown.joinToString("") { it.text })
            assertEquals("the code cells are not in one row", 1, shown.map { it.top }.toSet().size)
            val seen = Rect()
            assertTrue("a code cell is cut off", shown.all { it.getGlobalVisibleRect(seen) && seen.width() == it.width })
            AppRun.idle()
        }
    }
}
