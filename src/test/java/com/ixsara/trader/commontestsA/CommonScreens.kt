package com.ixsara.trader.commontestsA

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import backend.BackendServer
import backend.Market
import com.google.gson.JsonObject
import com.ixsara.basic.utils.EncryptUtil
import com.ixsara.trader.AppRun
import com.ixsara.trader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Steps the commonRole screen tests share: reach a screen as the app does, wait for what it shows. */
object CommonScreens {
    val market: Market get() = Market.of(AppRun.backend)

    /** A new user of role [te] (the backend outlives each test) the app kept signed in from an earlier run. */
    fun signedIn(te: Int): BackendServer.Account {
        AppRun.pastFirstRun()
        return AppRun.signedIn(te, "137" + (System.nanoTime() / 1000 % 100_000_000).toString().padStart(8, '0'))
    }

    /** Like AppRun.await, but lets the main looper's clock run, so the screens' delayed work (postDelayed, autoRefresh) happens. */
    fun <T> await(ms: Long = 6000, probe: () -> T?): T? {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            Thread.sleep(30)
        }
    }

    /** Taps the shown text as a finger does: the nearest clickable view holding it (a list row, a tab) gets the click. */
    fun tap(activity: Activity, text: String) {
        fun find(v: android.view.View): android.view.View? {
            if (!v.isShown) return null
            if (v is android.widget.TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val dialog = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.Dialog?)?.takeIf { it.isShowing }?.window?.decorView
        var view = await(3000) { dialog?.let { find(it) } ?: find(activity.window.decorView) }
            ?: throw AssertionError("no \"$text\" on screen: ${AppRun.visibleTexts(activity)}")
        while (!view.isClickable && view.parent is android.view.View) view = view.parent as android.view.View
        view.performClick()
        await(300) { null }
    }

    /**
     * EventBus is one per test JVM: screens of earlier tests (never destroyed) are still subscribed, and the base
     * screen's priority-999 handler of a stale one would take a new "login_out" first. Drop them before a test.
     */
    fun dropStaleSubscribers() {
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        val field = bus.javaClass.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        val subscribers = (field.get(bus) as Map<*, *>).keys.toList()
        subscribers.filter { it is Activity || it is androidx.fragment.app.Fragment || it is android.app.Service }
            .forEach { bus.unregister(it) }
    }

    /** The next screen the app started, opened as the system would; fails when none was started. */
    fun next(expected: Class<out Activity>): Activity {
        val intent = nextIntent()
        assertEquals(expected.name, intent.component!!.className)
        return AppRun.open(intent)
    }

    fun nextIntent(): Intent = await { shadowOf(AppRun.app).nextStartedActivity }
        ?: throw AssertionError("no screen was started")

    fun open(cls: Class<out Activity>, extras: Intent.() -> Unit = {}): Activity =
        AppRun.open(Intent(AppRun.app, cls).apply(extras))

    /** Waits until [text] shows on [activity] (or a dialog in front of it). */
    fun awaitText(activity: Activity, text: String, ms: Long = 6000) {
        await(ms) { AppRun.visibleTexts(activity).takeIf { shown -> shown.any { text in it } } }
            ?: fail("\"$text\" not shown: ${AppRun.visibleTexts(activity)}")
    }

    fun awaitToast(text: String) {
        await { ShadowToast.getTextOfLatestToast()?.takeIf { text in it } }
            ?: fail("no toast \"$text\"; latest: ${ShadowToast.getTextOfLatestToast()}")
    }

    /** The role's main screen, on its Mine tab, once the tab has loaded the user's wallet. */
    fun mineTab(): Activity {
        val main = AppRun.startFromLauncher()
        tap(main, "我的")
        await { AppRun.userManager.userFundInfoBean }
        awaitText(main, "资金流水")
        return main
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        await(200) { null }
    }

    /** Types a fund password into the password pop-up in front of the screen. */
    fun typePassword(activity: Activity, password: String) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            ?: throw AssertionError("no password pop-up: ${AppRun.visibleTexts(activity)}")
        dialog.findViewById<EditText>(R.id.pwd_input).setText(password)
        await(200) { null }
    }

    /** The fund password the server keeps, as the app sends it: pwdMd5(phone_password). */
    fun setFundPassword(a: BackendServer.Account, password: String) {
        a.data.getOrPut("fund") { JsonObject() }.addProperty("mpwd", EncryptUtil.pwdMd5(a.phone + "_" + password))
    }

    fun fund(a: BackendServer.Account): JsonObject = a.data.getOrPut("fund") { JsonObject() }

    /** A wallet account opened with its bound card, as 41002 leaves it. */
    fun openWallet(a: BackendServer.Account, balance: Double) {
        a.balance = balance
        a.data.getOrPut("bank") { JsonObject() }.apply {
            addProperty("tst", 1); addProperty("acst", 1); addProperty("cbst", 1); addProperty("cst", 1)
            addProperty("macct", "6230000000001234"); addProperty("bkne", "招商银行"); addProperty("ne", "张三")
        }
        a.data.getOrPut("card") { JsonObject() }.apply {
            addProperty("bcd", "C1"); addProperty("bac", "6222020000005678"); addProperty("ban", "张三")
            addProperty("bkne", "招商银行"); addProperty("ct", "借记卡")
        }
    }
}
