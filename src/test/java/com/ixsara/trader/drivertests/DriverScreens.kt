package com.ixsara.trader.drivertests

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import backend.Market
import com.amap.api.location.AMapLocationClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixsara.basic.model.CityModel
import com.ixsara.trader.AppRun
import com.ixsara.trader.driver.DriverMainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The driver's phone near Beijing, and what a shipper's phone sends to the backend stand-in. */
object DriverScreens {
    const val BEIJING = "110100"
    const val SHANGHAI = "310100"

    val market: Market get() = Market.of(AppRun.backend)

    /** A signed-in driver whose phone stands in Beijing with location allowed and the map guide seen. */
    fun driver(inShijiazhuang: Boolean = false): BackendServer.Account {
        AppRun.pastFirstRun()
        val me = AppRun.signedIn(2)
        if (inShijiazhuang) AMapLocationClient.setStandInLocation(38.04, 114.51, "河北省", "石家庄市", "长安区", "130100", "0311", "石家庄市长安区1号", "长安公园")
        else AMapLocationClient.setStandInLocation(39.91, 116.41, "北京市", "北京市", "东城区", "110100", "010", "北京市东城区王府井1号", "王府井百货")
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AppRun.app.getSharedPreferences("NewbieGuide", 0).edit().putInt("guide1", 1).commit()
        citiesReceived()
        return me
    }

    /** The city table the app got from the server (31009) on an earlier start, for screens opened directly. */
    private fun citiesReceived() {
        if (CityModel.queryCityModelByFid(BEIJING) != null) return
        for (row in market.cityTable("")) {
            @Suppress("UNCHECKED_CAST") val r = row as Map<String, Any?>
            CityModel().apply {
                fId = r["id"] as String?; fName = r["ne"] as String?; fPId = r["pid"] as String?; fSName = r["sne"] as String?
                fLevel = r["ll"] as Int; fMName = r["mne"] as String?; fMNameS = r["smne"] as String?
                fIng = r["ing"] as String?; fLat = r["lat"] as String?; fPinYin = r["py"] as String?
            }.save()
        }
    }

    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(AppRun.app, cls)
        extras.forEach { (k, v) -> when (v) { is Long -> intent.putExtra(k, v); is Boolean -> intent.putExtra(k, v); else -> intent.putExtra(k, v.toString()) } }
        @Suppress("UNCHECKED_CAST")
        return AppRun.open(intent) as T
    }

    fun main(): DriverMainActivity = open(DriverMainActivity::class.java)

    /** Idles the main looper, letting its clock run (the screens post delayed work), until [probe] gives a value. */
    fun <T> waitFor(ms: Long = 8000, probe: () -> T?): T? = AppRun.await(ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        probe()
    }

    /** Waits until each of [texts] is part of a text on the screen. */
    fun seen(a: Activity, vararg texts: String) = waitFor { AppRun.visibleTexts(a).takeIf { shown -> texts.all { t -> shown.any { t in it } } } }
        ?: throw AssertionError("${texts.toList()} not on screen: ${AppRun.visibleTexts(a)}")

    /** The next screen the app started (of [cls], when given). */
    fun nextStarted(cls: Class<*>?): Intent {
        val next = waitFor { shadowOf(AppRun.app).nextStartedActivity } ?: throw AssertionError("no screen was started")
        if (cls != null) org.junit.Assert.assertEquals(cls.name, next.component?.className)
        return next
    }

    /** Taps the list row (the RecyclerView's child) that shows [text]. */
    fun tapRow(a: Activity, text: String) {
        fun find(v: android.view.View): android.view.View? {
            if (!v.isShown) return null
            if (v is android.widget.TextView && text in v.text.toString()) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var row = find(a.window.decorView) ?: throw AssertionError("no \"$text\" on screen: ${AppRun.visibleTexts(a)}")
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
        row.performClick()
        AppRun.idle()
    }

    fun textsIn(v: android.view.View): List<String> = when {
        v is android.widget.TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { textsIn(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the view showing [text], or the nearest parent that takes the click. */
    fun tapItem(a: Activity, text: String) {
        fun find(v: android.view.View): android.view.View? {
            if (!v.isShown) return null
            if (v is android.widget.TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(a.window.decorView) ?: throw AssertionError("no \"$text\" on screen: ${AppRun.visibleTexts(a)}")
        while (!view.hasOnClickListeners() && view.parent is android.view.View) view = view.parent as android.view.View
        view.performClick()
        AppRun.idle()
    }

    fun shipper(phone: String = "13900000011"): BackendServer.Account =
        AppRun.backend.accountsByPhone[phone] ?: AppRun.backend.account(phone, "pass123", 1).also { it.name = "张货主" }

    /** Sends [apid] as [who] in the app's envelope; the reply's bd, or throws with rmsg. */
    fun call(who: BackendServer.Account, apid: Int, vararg body: Pair<String, Any?>): JsonObject {
        val req = Gson().toJson(mapOf("hd" to mapOf("pi" to apid, "si" to AppRun.backend.openSession(who)[0], "sq" to 1),
            "bd" to Gson().toJson(body.toMap())))
        val http = URL(AppRun.backend.url() + apid).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write(req.toByteArray()) }
        val reply = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        check(reply["hd"].asJsonObject["rid"].asInt == 0) { "$apid: ${reply["hd"].asJsonObject["rmsg"]}" }
        return JsonParser.parseString(reply["bd"].asString).asJsonObject
    }

    /** A shipper's order from Beijing, open for quotes; its oid. */
    fun order(goods: String = "钢材", to: String = SHANGHAI, who: BackendServer.Account = shipper()): Long {
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        val bd = call(who, 20001, "on" to goods, "te" to 1, "pte" to 1, "ct" to "1", "cl" to "3", "dw" to "20", "dv" to "30",
            "zdy" to day, "zte" to "08:00-12:00", "qyf" to "5000", "zid" to BEIJING, "xid" to to, "zad" to "朝阳区1号",
            "xad" to "浦东新区2号", "fhr" to "李发", "fhrp" to "13900000002", "shr" to "王收", "shrp" to "13900000001")
        return bd.getAsJsonArray("olst")[0].asJsonObject["oid"].asLong
    }
}
