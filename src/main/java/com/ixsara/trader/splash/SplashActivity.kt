/*
 * Launch screen that waits for SplashViewModel's initialization result and then routes the user. A
 * true loginStatus schedules one-shot routing on a timer thread 1000 ms later. Any other value
 * opens a reload-or-exit dialog that can call startInit again. Routing either shows the privacy
 * agreement dialog on first launch, where agreeing records first-run flags and starts push and
 * analytics, or opens the navigation, role main or login screen. onDestroy cancels the pending
 * timer, so routing that has not yet started does not fire for a destroyed screen.
 */
package com.ixsara.trader.splash

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.utils.SpannableStringUtils
import com.ixsara.trader.R
import com.ixsara.trader.client.ClientMainActivity
import com.ixsara.trader.commonRole.about.ZXJYIntroduceActivity
import com.ixsara.trader.databinding.ActivitySplashBinding
import com.ixsara.trader.driver.DriverMainActivity
import com.ixsara.trader.login.LoginActivity
import com.ixsara.trader.login.NavigationPageActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    override fun getLayoutId(): Int = R.layout.activity_splash

    /**
     * Scoped to this activity by viewModels(); startInit is called from onCreate and again from
     * the reload dialog.
     */
    private val viewModel: SplashViewModel by viewModels()

    /**
     * Holds the timer of the pending routing, so a newer true result or onDestroy can cancel it.
     */
    private var nextPageTimer: Timer? = null

    /**
     * Injected by Hilt; read on the timer thread for the initiated, version and login checks, and
     * written when the privacy dialog is agreed to.
     */
    @Inject
    lateinit var userManager: UserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListener()
        viewModel.startInit()
    }

    override fun onDestroy() {
        // Cancelling drops a routing that has not started; a run already executing on the timer
        // thread is not interrupted.
        nextPageTimer?.cancel()
        super.onDestroy()
    }


    fun setupListener() {
        viewModel.loginStatus.observe(this) { state ->
            when (state) {
                true -> {
                    // Each true emission replaces the routing still pending (a recreated screen
                    // gets the kept true and then its own), so one routing runs 1000 ms after the
                    // last. run() executes on the timer thread, not the main thread.
                    nextPageTimer?.cancel()
                    // A new non-daemon timer thread named turnNextPage is created for each true
                    // emission.
                    val timer = Timer("turnNextPage", false)
                    nextPageTimer = timer
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // The task runs only once, so cancelling its own timer lets the timer
                            // thread end after this run.
                            timer.cancel()
                            // Routing: on first launch, show the privacy dialog (同意 marks the
                            // app and version). On a new version, open the navigation page.
                            // Otherwise open the role main screen, or login if signed out.
                            if (userManager.isAppInitiated()) {
                                if (!userManager.isCurrentVersionFirstInitialized(this@SplashActivity)) {
                                    startActivity(
                                        Intent(
                                            this@SplashActivity,
                                            NavigationPageActivity::class.java
                                        )
                                    )
                                    finish()
                                } else {
                                    // Runs on every normal launch after the first, recording
                                    // agreement again and setting the analytics scenario, but
                                    // without the push start done in agreeProtocolAndPush.
                                    agreeProtocol()
                                    if (userManager.isUserLogin()) {
                                        // te equal to 2 opens DriverMainActivity; every other
                                        // value opens ClientMainActivity.
                                        if (userManager.userInfoBean.te == 2){
                                            startActivity(Intent(this@SplashActivity, DriverMainActivity::class.java))
                                        }else {
                                            startActivity(Intent(this@SplashActivity, ClientMainActivity::class.java))
                                        }

                                    } else {
                                        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                                    }
                                    finish()
                                }
                                // Runs after both branches, so the navigation page appears once
                                // per version: after an update the first launch opens it and marks
                                // the version, and the second launch goes to the main or login
                                // screen.
                                userManager.setCurrentVersionFirstInitialized(this@SplashActivity)
                            } else {
                                // The first-run flags are written once the dialog is agreed to.
                                // Dialogs must be shown on the main thread; the timer thread
                                // cannot show them.
                                CoroutineScope(Dispatchers.Main).launch {
                                    showPrivacyDialog()
                                }
                            }
                        }
                    }, 1000)
                }
                else -> {
                    // Reload calls startInit again, and its next result comes back through this
                    // same observer; the other button finishes the activity.
                    showConfirmDialog("提示", "初始化数据失败,请重新尝试", "重新加载", "退出", object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                            if (which == DialogAction.POSITIVE) {
                                viewModel.startInit()
                            } else {
                                finish()
                            }
                        }
                    })
                }
            }
        }

    }

    private fun showPrivacyDialog() {
        // Inflated without a parent because the layout becomes the body of the dialog below.
        val privacyLayout = LayoutInflater.from(this).inflate(R.layout.privacy_notify_layout, null)
        // The !! makes a layout without tv_protocol fail here with an exception.
        val privacyProtocol = privacyLayout.findViewById<TextView>(R.id.tv_protocol)!!
        val service = "服务协议"
        // Each agreement title appears twice, once in quotes and once in 《》 brackets; only the
        // bracketed forms are made clickable below.
        val privacy = "请你务必审慎阅读、充分理解“$service”和“隐私协议”各项条款，包括但不限于：为了向你提供货物运输、发货等服务，我们需要收" +
                "集你的设备信息、操作日志、位置信息等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你" +
                "的授权。\n你可阅读《服务协议》和《隐私协议》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。"
        privacyProtocol.text = privacy
        // Opens the service agreement page in ZXJYIntroduceActivity, passing its address and title
        // as extras.
        val clickableServiceSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(this@SplashActivity, ZXJYIntroduceActivity::class.java)
                intent.putExtra("baseUrl", "https://docs.example/protocol/service_protocol.html")
                intent.putExtra("title", "服务协议")
                startActivity(intent)
            }

            // The link is drawn in the blue order text color with no underline or shadow.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.order_color_text_blue)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val clickableContractSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intentPolicy = Intent(this@SplashActivity, ZXJYIntroduceActivity::class.java)
                intentPolicy.putExtra("baseUrl", "https://docs.example/protocol/privacy_agreement.html")
                intentPolicy.putExtra("title", "隐私协议")
                // Unlike the service span, this one also passes isNeedChangeSize as true.
                intentPolicy.putExtra("isNeedChangeSize", true)
                startActivity(intentPolicy)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.order_color_text_blue)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // The first call puts the service span on 《服务协议》; the second adds the privacy span on
        // 《隐私协议》 to that result and is given the plain text as well.
        var spannableString = SpannableStringUtils.filterClickableMessage(
            privacyProtocol.text.toString(),
            "《服务协议》",
            clickableServiceSpan
        )
        spannableString = SpannableStringUtils.filterClickableMessage(
            spannableString,
            privacyProtocol.text.toString(),
            "《隐私协议》",
            clickableContractSpan
        )
        privacyProtocol.text = spannableString
        // LinkMovementMethod lets the ClickableSpans in the text receive taps.
        privacyProtocol.movementMethod = LinkMovementMethod.getInstance()
        showViewDialog(
            "服务协议和隐私协议",
            privacyLayout,
            "同意",
            "暂不使用",
            callback = { dialog, which ->
                if (which == DialogAction.POSITIVE) {
                    // Agreeing marks the app as initiated and this version as seen, so the next
                    // launch skips both this dialog and the navigation page and goes to the main
                    // or login screen.
                    userManager.setAppInitiated()
                    userManager.setCurrentVersionFirstInitialized(this)
                    // Within this activity, the push agent is started only here, after agreement.
                    agreeProtocolAndPush()
                    val intent = Intent(this, NavigationPageActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // Declining leaves the first-run flags unset, so the dialog appears again on
                    // the next launch.
                    finish()
                }
            })
    }

    /**
     * 用户已同意协议，可以进行推送，以及友盟的采集初始化
     */
    private fun agreeProtocolAndPush() {
        userManager?.agreedProtocol()
        // Reached only from the privacy dialog's agree button, so within this screen onAppStart
        // runs only on the launch where agreement is first given.
        PushAgent.getInstance(this).onAppStart()
        MobclickAgent.setScenarioType(
            this,
            MobclickAgent.EScenarioType.E_UM_NORMAL
        )
    }


    /**
     * Same steps as agreeProtocolAndPush without the push start; used on launches where agreement
     * was given earlier.
     */
    private fun agreeProtocol() {
        userManager?.agreedProtocol()
        MobclickAgent.setScenarioType(
            this,
            MobclickAgent.EScenarioType.E_UM_NORMAL
        )
    }


}
