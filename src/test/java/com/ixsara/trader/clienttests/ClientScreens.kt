package com.ixsara.trader.clienttests

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendServer
import backend.Market
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.StandInPlaces
import com.ixsara.basic.model.CityModel
import com.ixsara.trader.AppRun
import com.ixsara.trader.waybill.OtherParty
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Steps the shipper screen tests share: the shipper signed in, screens reached as the app reaches them. */
object ClientScreens {
    const val SHIPPER = "13811112221"
    const val DRIVER = "13822223332"

    val market: Market get() = Market.of(AppRun.backend)
    val shipper: BackendServer.Account get() = OtherParty.account(SHIPPER, 1)
    val driver: BackendServer.Account get() = OtherParty.account(DRIVER, 2)

    /** The shipper the app kept signed in, standing in Beijing (AMap's stand-in location). */
    fun asShipper(): BackendServer.Account {
        AppRun.pastFirstRun()
        AMapLocationClient.setStandInLocation(39.9088, 116.3975, "北京市", "北京市", "东城区", "110100", "010", "天安门广场", "天安门广场")
        StandInPlaces.register("上海外滩", 31.2400, 121.4900, "上海市", "上海市", "黄浦区", "310100", "021")
        return AppRun.signedIn(1, SHIPPER)
    }

    /** Forgets the stand-in location asShipper set, so later tests start without one. */
    fun forgetLocation() = AMapLocationClient.clearStandInLocation()

    /** The city table the app received from the server on an earlier start (31009), for screens opened directly. */
    fun citiesReceived() {
        if (CityModel.queryCityModelByFid(OtherParty.BEIJING) != null) return
        for (row in market.cityTable("")) {
            @Suppress("UNCHECKED_CAST") val r = row as Map<String, Any?>
            CityModel().apply {
                fId = r["id"] as String?; fName = r["ne"] as String?; fPId = r["pid"] as String?; fSName = r["sne"] as String?
                fLevel = (r["ll"] as Int); fMName = r["mne"] as String?; fMNameS = r["smne"] as String?
                fIng = r["ing"] as String?; fLat = r["lat"] as String?; fPinYin = r["py"] as String?
            }.save()
        }
    }

    fun open(cls: Class<out Activity>, extras: Intent.() -> Unit = {}): Activity =
        AppRun.open(Intent(AppRun.app, cls).apply(extras))

    /** The next screen the app started (system permission prompts passed over). */
    fun nextIntent(): Intent = await { shadowOf(AppRun.app).nextStartedActivity?.takeIf { it.component != null } }
        ?: throw AssertionError("no screen was started")

    fun next(expected: Class<out Activity>): Activity {
        val intent = nextIntent()
        assertEquals("started: $intent", expected.name, intent.component?.className)
        return AppRun.open(intent)
    }

    /** Like AppRun.await, and lets the screen's own timers run (delayed posts: auto-refresh, section builds). */
    fun <T> await(ms: Long = 8000, probe: () -> T?): T? {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            Thread.sleep(40)
        }
    }

    fun shows(activity: Activity, vararg texts: String) {
        await { AppRun.visibleTexts(activity).takeIf { seen -> texts.all { t -> seen.any { t in it } } } }
            ?: fail("want ${texts.toList()} on screen: ${AppRun.visibleTexts(activity)}")
    }

    fun toast(text: String) {
        await { ShadowToast.getTextOfLatestToast()?.takeIf { text in it } }
            ?: fail("no toast \"$text\"; latest: ${ShadowToast.getTextOfLatestToast()}")
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppRun.idle()
    }

    /** Taps a bottom-navigation tab: the label's clickable item, as a finger on it does. */
    fun tab(activity: Activity, label: String) = press(activity, label)

    /** A finger on the shown text [label]: the click goes to the nearest clickable view holding it (a list row, a tab). */
    fun press(activity: Activity, label: String) {
        fun find(v: View): View? {
            if (v is android.widget.TextView && v !is android.widget.EditText && v.text.toString() == label && v.isShown) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(activity.window.decorView) ?: throw AssertionError("no \"$label\" on screen: ${AppRun.visibleTexts(activity)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: throw AssertionError("\"$label\" is not in anything that takes a tap")).performClick()
        AppRun.idle()
    }

    fun waitFor(what: String, probe: () -> Boolean) {
        await { probe().takeIf { it } } ?: throw AssertionError("$what; latest toast: ${ShadowToast.getTextOfLatestToast()}")
    }
}
