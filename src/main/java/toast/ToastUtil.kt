/*
 * Shows short toasts from any thread; null or empty text shows nothing, and calls off the main
 * thread are posted to a Handler on the main looper.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import appcontext.AppContextHolder

/**
 * Short toasts from any thread; without a Context the application context is used.
 */
object ToastUtil {

    @JvmStatic
    fun show(msg: String?) {
        show(AppContextHolder.getContext(), msg)
    }

    @JvmStatic
    fun show(context: Context, msg: String?) {
        if (msg.isNullOrEmpty()) return
        // Falls back to the given context only when it has no application context.
        val appContext = context.applicationContext ?: context
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
