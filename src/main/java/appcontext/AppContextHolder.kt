package appcontext

import android.annotation.SuppressLint
import android.content.Context

/**
 * Holds the application context for code that has no Context at hand. ZXApplication sets it first thing.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    private var appContext: Context? = null

    @JvmStatic
    fun setContext(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context =
        appContext ?: throw IllegalStateException("AppContextHolder.setContext has not been called")
}
