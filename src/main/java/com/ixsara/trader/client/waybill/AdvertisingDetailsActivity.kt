/*
 * Shows a web page in a ProgressWebView and passes the logged-in user's session to it.
 * loadMakeUpPage sets up the WebView, then loads the URL taken from the intent, or a default page.
 * Each time a page finishes loading, the user data is pushed into the page by a JavaScript call.
 * For a booked order, the rule page is then opened once. The page calls back through the "android"
 * bridge to go back, dial a number or log out, and the lifecycle methods pause and resume the
 * WebView along with its timers.
 */
package com.ixsara.trader.client.waybill

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.local.H5UserBean
import com.ixsara.basic.widget.ProgressWebView
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import javax.inject.Inject

/**
 * Hilt fills userManager during super.onCreate, so onPageFinished can read it.
 */
@AndroidEntryPoint
class AdvertisingDetailsActivity : Hilt_AdvertisingDetailsActivity() {

    var container: LinearLayout? = null

    var webView: ProgressWebView? = null

    // Set once the rule page has been opened for a booked order
    private var rulePageShown: Boolean = false

    /**
     * Taken from the "isBooked" extra and false when that extra is absent; only the rule-page
     * check in onPageFinished reads it.
     */
    var booked = false

    var makeUpUrl: String? = null

    // ViewModel
    private var makeUpViewModel: AdvertisingMakeUpViewModel? = null

    @Inject
    lateinit var userManager: UserManager

    /**
     * The container is used as the immersion title bar, and its background is then set to the
     * make-up status bar colour.
     */
    override fun initStatusBar() {
        container = findViewById(R.id.continer)
        ImmersionBar.with(this).titleBar(container).fitsSystemWindows(false).statusBarDarkFont(false).statusBarColor(R.color.common_color_primary).init()
        container!!.background = resources.getDrawable(R.color.waybill_price_make_up_status_bar)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_web_view
    }

    /**
     * webView must be found before loadMakeUpPage runs, because configureWebView and loadUrl use
     * it through !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = findViewById(R.id.progress_view)

        loadMakeUpPage()

        // Built with Hilt's default factory; only the logout method of the bridge uses it.
        makeUpViewModel =
            ViewModelProvider(this, DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory))
                .get(AdvertisingMakeUpViewModel::class.java)
    }

    /**
     * configureWebView runs before loadUrl, so the settings, client and bridge are in place for
     * the first load.
     */
    fun loadMakeUpPage() {
        configureWebView()

        makeUpUrl = intent.getStringExtra("makeUpUrl")
        booked = intent.getBooleanExtra("isBooked", false)

        // Fall back to the default make-up page when no URL was passed
        if (makeUpUrl == null || makeUpUrl!!.isEmpty() || makeUpUrl == "") {
            makeUpUrl = "https://h5.example/makeup/index.html#/"
        }
        webView!!.loadUrl(makeUpUrl)

    }

    private fun configureWebView() {
        webView!!.apply {
            webView.settings.apply {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                userAgentString = System.getProperty("http.agent")
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                setAppCacheEnabled(true)
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }

            setProgressWebViewClient(object : ProgressWebView.ProgressWebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Navigation away from the loaded page is blocked
                    return true
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap) {
                }

                // Runs after every finished page load. When the token, the user info or the
                // account info is missing, no data is sent and the rule page is not opened either.
                override fun onPageFinished(view: WebView, url: String) {
                    // Hands the logged-in user's data to the page
                    val userToken = userManager.userToken
                    val userInfo = userManager.userInfoBean
                    val accountInfo = userManager.userQualificationAccountInfoBean

                    if (userToken == null || userInfo == null || accountInfo == null) {
                        return
                    }

                    val userBean = H5UserBean()
                    userBean.si = userToken.si
                    userBean.sk = userToken.sessionkey
                    userBean.tid = userInfo.tid
                    userBean.name = accountInfo.name
                    userBean.phone = userInfo.phone
                    userBean.em = userInfo.em
                    userBean.type = 2

                    // Gson turns the bean into a JSON object literal that becomes the function's
                    // argument, giving for example
                    // javascript:infoLoadFromApp({"name":"…","type":2,…}).
                    this@AdvertisingDetailsActivity.webView!!.setJavascriptFunctionName("javascript:infoLoadFromApp(" + Gson().toJson(userBean) + ")")
                    this@AdvertisingDetailsActivity.webView!!.runJavascriptFunction()

                    // For a booked order, opens the rule page once after the page has fully loaded
                    if (this@AdvertisingDetailsActivity.webView!!.webView.progress == 100 && booked && !rulePageShown) {
                        this@AdvertisingDetailsActivity.webView!!.setJavascriptFunctionName("javascript:turnToRulePage()")
                        this@AdvertisingDetailsActivity.webView!!.runJavascriptFunction()
                        rulePageShown = true
                    }
                }
            })
        }

        // The page reaches the bridge methods as android.goToBack(), android.callPhone(…) and
        // android.logout().
        webView!!.webView.addJavascriptInterface(AdvertisingJsBridge(this), "android")
    }

    /**
     * For the back key, onBackPressed runs only when handleBack() returns true. Either way false
     * is returned, so super.onKeyDown never sees that key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView!!.handleBack()) {
                onBackPressed()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        webView!!.webView.onPause()
        webView!!.webView.pauseTimers()
        super.onPause()
    }

    override fun onStop() {
        // Repeats the onPause steps.
        webView!!.webView.onPause()
        webView!!.webView.pauseTimers()
        super.onStop()
    }

    /**
     * The WebView and its timers resume before super.onResume.
     */
    override fun onResume() {
        webView!!.webView.onResume()
        webView!!.webView.resumeTimers()
        super.onResume()
    }


    // Methods the page calls through the "android" JavaScript object
    inner class AdvertisingJsBridge(private val context: Context) {
        /**
         * JavascriptInterface methods are called off the UI thread, so each one posts its work
         * with runOnUiThread. The context is this activity, passed in at registration, which makes
         * the ZXBaseActivity cast hold.
         */
        @JavascriptInterface
        fun goToBack() {
            runOnUiThread {
                (context as ZXBaseActivity).onBackPressed()
            }
        }

        @JavascriptInterface
        fun callPhone(phone: String?) {
            // phone comes straight from the page and is asserted non-null before it is dialled.
            runOnUiThread {
                (context as ZXBaseActivity).dialPhoneDirect(phone!!)
            }
        }

        @JavascriptInterface
        fun logout() {
            runOnUiThread {
                // The ViewModel was created in onCreate, so it exists by the time the page can
                // call this.
                makeUpViewModel!!.logoutAndRestart()
            }
        }
    }
}
