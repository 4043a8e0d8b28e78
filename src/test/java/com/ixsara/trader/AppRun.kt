package com.ixsara.trader

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Market
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.user.UserInfoBean
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.data.user.UserToken
import com.ixsara.basic.model.CityModel
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app as a user does: the backend stand-in on 127.0.0.1 with the app's host setting pointed
 * at it, the manifest's Application, the launcher activity and whatever it routes to.
 */
object AppRun {
    val backend: BackendServer by lazy {
        BackendServer.start(0).also {
            HttpConfig.baseUrl = it.url()
            HttpConfig.alipayUrl = it.url()
            HttpConfig.BASE_HOST = it.socket.host()
        }
    }

    val app: ZXApplication get() = RuntimeEnvironment.getApplication() as ZXApplication

    val userManager: UserManager get() = app.userManager

    val market: Market get() = Market.of(backend)

    /** The intro pages and the privacy agreement are behind us, as on any start after the first. */
    fun pastFirstRun() {
        userManager.setAppInitiated()
        userManager.setCurrentVersionFirstInitialized(app)
        userManager.agreedProtocol()
    }

    /** The backend's account of [phone] (made with role [te] and password pass123 when new). */
    fun account(phone: String, te: Int, password: String = "pass123"): BackendServer.Account =
        backend.accountsByPhone[phone] ?: backend.account(phone, password, te)

    /** A user of role [te] (1 shipper, 2 driver) whose login the app kept from an earlier run. */
    fun signedIn(te: Int, phone: String = "1380000000$te", password: String = "pass123"): BackendServer.Account {
        val account = account(phone, te, password)
        val session = backend.openSession(account)
        userManager.saveUserInfo(
            UserInfoBean().apply { this.te = te; tid = account.tid; this.phone = phone; name = account.name; em = 0 },
            UserToken().apply { si = session[0]; sessionkey = session[1] })
        return account
    }

    /** The city table the app got from the server (31009) on an earlier start, for screens opened directly. */
    fun citiesReceived() {
        if (CityModel.queryCityModelByFid("110100") != null) return
        for (row in market.cityTable("")) {
            @Suppress("UNCHECKED_CAST") val r = row as Map<String, Any?>
            CityModel().apply {
                fId = r["id"] as String?; fName = r["ne"] as String?; fPId = r["pid"] as String?; fSName = r["sne"] as String?
                fLevel = r["ll"] as Int; fMName = r["mne"] as String?; fMNameS = r["smne"] as String?
                fIng = r["ing"] as String?; fLat = r["lat"] as String?; fPinYin = r["py"] as String?
            }.save()
        }
    }

    /** Sends [apid] as [who] in the app's envelope, as that user's other phone does; the reply's bd, or throws with rmsg. */
    fun call(who: BackendServer.Account, apid: Int, vararg body: Pair<String, Any?>): JsonObject {
        val si = backend.openSession(who)[0]
        val req = Gson().toJson(mapOf("hd" to mapOf("pi" to apid, "si" to si, "sq" to 1), "bd" to Gson().toJson(body.toMap())))
        val http = URL(backend.url() + apid).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write(req.toByteArray()) }
        val reply = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        val hd = reply.getAsJsonObject("hd")
        if (hd["rid"].asInt != 0) throw IllegalStateException("$apid: ${hd["rmsg"].asString}")
        return JsonParser.parseString(reply["bd"].asString).asJsonObject
    }

    /** Starts the launcher activity and follows where it routes; returns the screen reached. */
    fun startFromLauncher(): Activity {
        backend
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var current: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().also { opened += it }.get()
        val next = await { shadowOf(app).nextStartedActivity } ?: return current
        current = open(next)
        return current
    }

    /** Starts the activity [intent] names, as the system would. */
    fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()
        idle()
        return activity
    }

    /** Opens the screen [cls] with [extras], as another screen of the app starts it. */
    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any?>): T =
        cls.cast(open(Intent(app, cls).putExtras(bundleOf(*extras))))!!

    /** The next screen the app started (of [cls], passing over others it fired, such as system ones); fails when none. */
    fun started(cls: Class<out Activity>? = null): Intent =
        await { shadowOf(app).nextStartedActivity?.takeIf { cls == null || it.component?.className == cls.name } }
            ?: throw AssertionError("${cls?.simpleName ?: "no screen"} was not started")

    /** The screen of [cls] the app started, opened as the system would. */
    fun <T : Activity> next(cls: Class<T>): T = cls.cast(open(started(cls)))!!

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Destroys the screens a test opened, so none stays registered on the app's EventBus for the next test. */
    fun closeAll() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        // screens and services a test built by other means: drop their EventBus registrations too
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        val field = bus.javaClass.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        (field.get(bus) as Map<*, *>).keys.toList()
            .filter { it is Activity || it is androidx.fragment.app.Fragment || it is android.app.Service }
            .forEach { bus.unregister(it) }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main thread, its clock going too (the screens post delayed work: auto-refresh, timers), until [probe]
     * gives a value, or [ms] pass (work runs on other threads too).
     */
    fun <T> await(ms: Long = 8000, probe: () -> T?): T? {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            Thread.sleep(40)
        }
    }

    fun waitFor(what: String, probe: () -> Boolean) {
        await { probe().takeIf { it } } ?: throw AssertionError("$what; latest toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    /** Waits until each of [texts] is part of a text shown on [activity] (or a dialog in front of it). */
    fun shows(activity: Activity, vararg texts: String) {
        await { visibleTexts(activity).takeIf { seen -> texts.all { t -> seen.any { t in it } } } }
            ?: throw AssertionError("want ${texts.toList()} on screen: ${visibleTexts(activity)}")
    }

    /** Waits until the latest toast holds [text]. */
    fun toast(text: String) {
        await { ShadowToast.getTextOfLatestToast()?.takeIf { text in it } }
            ?: throw AssertionError("no toast \"$text\"; latest: ${ShadowToast.getTextOfLatestToast()}")
    }

    private fun dialogView(): View? = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView

    /** The first shown text view in [v] that [match] takes. */
    private fun shownText(v: View, match: (TextView) -> Boolean): View? {
        if (!v.isShown) return null
        if (v is TextView && match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) shownText(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Taps [text] as a finger does, once it shows (on a dialog in front, else on the screen): the nearest clickable
     * view holding it gets the click.
     */
    fun tap(activity: Activity, text: String) {
        val label = { v: TextView -> v !is EditText && v.text.toString() == text }
        var view = await { dialogView()?.let { shownText(it, label) } ?: shownText(activity.window.decorView, label) }
            ?: throw AssertionError("no \"$text\" on screen: ${visibleTexts(activity)}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Taps the list row (the RecyclerView's child) that shows a text holding [text]. */
    fun tapRow(activity: Activity, text: String) {
        var row = await { shownText(activity.window.decorView) { text in it.text.toString() } }
            ?: throw AssertionError("no \"$text\" on screen: ${visibleTexts(activity)}")
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        idle()
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Grants what the screen asked for, as the user does on the system's permission dialog. */
    fun grant(activity: Activity) {
        val asked = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle()
    }

    private fun picture(file: File): File = file.apply {
        parentFile?.mkdirs()
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Taps the view [id] that opens the camera; the camera can't run here, so its photo is written where the screen
     * asked, and the result comes back as from the camera.
     */
    fun photo(activity: Activity, id: Int) {
        click(activity, id)
        val camera = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("camera not started: ${visibleTexts(activity)}")
        picture(File(camera.intent.getStringExtra("outputFilePath")!!))
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
    }

    /** With the photo pop-up open: the user allows the camera and storage, taps "相册" and picks a picture. */
    fun fromAlbum(activity: Activity) {
        grant(activity)
        tap(activity, "相册")
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picked = picture(File(app.cacheDir, "album.jpg"))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
    }

    /** The texts a person sees on the screen (and on a dialog in front of it). */
    fun visibleTexts(activity: Activity): List<String> =
        visibleTexts(activity.window.decorView) + (dialogView()?.let { visibleTexts(it) } ?: emptyList())

    /** The texts shown in [root]. */
    fun visibleTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Leaves target/<name>.png (drawn by Robolectric's native graphics) and target/<name>.txt. */
    fun snapshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val dialog = dialogView()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        if (dialog != null) {
            canvas.translate(((root.width - dialog.width) / 2).toFloat(), ((root.height - dialog.height) / 2).toFloat())
            dialog.draw(canvas)
        }
        File("target").mkdirs()
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/$name.txt").writeText(visibleTexts(activity).joinToString("\n") + "\n")
    }
}
