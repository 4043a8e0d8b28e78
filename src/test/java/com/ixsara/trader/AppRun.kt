package com.ixsara.trader

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.user.UserInfoBean
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.data.user.UserToken
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app as a user does: the backend stand-in on 127.0.0.1 with the app's host setting pointed
 * at it, the manifest's Application, the launcher activity and whatever it routes to.
 */
object AppRun {
    val backend: BackendServer by lazy {
        BackendServer.start(0).also {
            HttpConfig.baseUrl = it.url()
            HttpConfig.alipayUrl = it.url()
            HttpConfig.BASE_HOST = it.url().removePrefix("http://")
        }
    }

    val app: ZXApplication get() = RuntimeEnvironment.getApplication() as ZXApplication

    val userManager: UserManager get() = app.userManager

    /** The intro pages and the privacy agreement are behind us, as on any start after the first. */
    fun pastFirstRun() {
        userManager.setAppInitiated()
        userManager.setCurrentVersionFirstInitialized(app)
        userManager.agreedProtocol()
    }

    /** A user of role [te] (1 shipper, 2 driver) whose login the app kept from an earlier run. */
    fun signedIn(te: Int, phone: String = "1380000000$te", password: String = "pass123"): BackendServer.Account {
        val account = backend.accountsByPhone[phone] ?: backend.account(phone, password, te)
        val session = backend.openSession(account)
        userManager.saveUserInfo(
            UserInfoBean().apply { this.te = te; tid = account.tid; this.phone = phone; name = account.name; em = 0 },
            UserToken().apply { si = session[0]; sessionkey = session[1] })
        return account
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

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Destroys the screens a test opened, so none stays registered on the app's EventBus for the next test. */
    fun closeAll() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        // screens a test built by other means: drop their EventBus registrations too
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        val field = bus.javaClass.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        (field.get(bus) as Map<*, *>).keys.toList()
            .filter { it is Activity || it is androidx.fragment.app.Fragment }
            .forEach { bus.unregister(it) }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main thread until [probe] gives a value, or [ms] pass (work runs on other threads too). */
    fun <T> await(ms: Long = 6000, probe: () -> T?): T? {
        val end = System.currentTimeMillis() + ms
        while (true) {
            idle()
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            Thread.sleep(50)
        }
    }

    /** Taps the shown view whose text is [text], on the screen or on a dialog in front of it. */
    fun tap(activity: Activity, text: String) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val dialog = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView
        val view = dialog?.let { find(it) } ?: find(activity.window.decorView)
            ?: throw AssertionError("no \"$text\" on screen: ${visibleTexts(activity)}")
        view.performClick()
        idle()
    }

    /** The texts a person sees on the screen (and on a dialog in front of it). */
    fun visibleTexts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView?.let { walk(it) }
        return out
    }

    /** Leaves target/<name>.png (drawn by Robolectric's native graphics) and target/<name>.txt. */
    fun snapshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val dialog = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView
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
