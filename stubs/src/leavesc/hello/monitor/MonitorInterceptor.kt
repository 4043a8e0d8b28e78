// Stand-in for leavesC's Monitor library (not served): an OkHttp interceptor that records each
// exchange. This one logs method, URL, status and time to logcat; it has no inspection UI.
package leavesc.hello.monitor

import android.content.Context
import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class MonitorInterceptor(context: Context) : Interceptor {

    @Suppress("unused")
    private val appContext: Context = context.applicationContext ?: context

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d("Monitor", "${request.method} ${request.url} -> ${response.code} (${ms} ms)")
        return response
    }
}
