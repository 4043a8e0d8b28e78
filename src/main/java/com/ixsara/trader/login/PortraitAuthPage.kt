/*
 * Configures a full-screen portrait one-click login page on the verify helper and reports requests
 * to switch to another login method. configAuthPage installs three things in one pass: a click
 * callback that parses each event's JSON and acts on its code, a custom XML layout whose two
 * buttons pick a PageChangeType, and the page's look and orientation. Those buttons go through
 * changePage to the listener given by setPageChangeListener and then close the page. With no
 * listener set, the request is dropped but the page still closes.
 */
package com.ixsara.trader.login

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import com.ixsara.basic.utils.DensityUtil
import com.ixsara.basic.utils.UiUtils
import com.ixsara.trader.R
import org.json.JSONException
import org.json.JSONObject

class PortraitAuthPage(activity: Activity, authHelper: UMVerifyHelper) : BaseAuthPage(activity, authHelper) {
    /**
     * This is a single slot, so a second setPageChangeListener call replaces the first.
     */
    private var pageChangeListener: ((pageChange: PageChangeType) -> Unit)? = null

    private val logTag = "全屏竖屏样式"

    fun setPageChangeListener(change: (pageChange: PageChangeType) -> Unit) {
        pageChangeListener = change
    }

    override fun configAuthPage() {
        // 设置授权页点击事件回调
        authHelper!!.setUIClickListener { code: String?, context: Context?, jsonString: String ->
            try {
                // The payload is parsed before the code is checked, so a payload that is not valid
                // JSON skips every branch, including the back-button one.
                val jsonObj = JSONObject(jsonString)
                if (code != null) {
                    when (code) {
                        "700000" -> {
                            Log.e(logTag, "点击了授权页默认返回按钮")
                            // Closes the auth page first, then finishes the activity that hosts
                            // this page.
                            authHelper!!.quitLoginPage()
                            mActivity.finish()
                        }
                        "700001" -> {
                            // 700001为点击切换按钮时触发
                            Log.e(logTag, "点击了授权页默认切换其他登录方式")
                        }
                        "700002" -> {
                            // 700002为登录框的checkBox未被勾选时，点击一键登录按钮后的回调
                            if (!jsonObj.getBoolean("isChecked")) {
                                // Shown only when the payload's isChecked is false.
                                Toast.makeText(mContext, R.string.login_custom_toast, Toast.LENGTH_SHORT).show()
                            }
                        }
                        "700003" -> {
                            // 700003为checkBox状态
                            Log.e(logTag, "checkbox状态变为" + jsonObj.getBoolean("isChecked"))
                        }
                        "700004" -> {
                            // 700004为协议文字点击事件
                            Log.e(logTag, "点击协议，name: " + jsonObj.getString("name") + ", url: " + jsonObj.getString("url"))
                        }
                    }
                }
            } catch (e: JSONException) {
            }
        }
        // 切换其他登录方式布局

        authHelper!!.removeAuthRegisterXmlConfig()
        // Earlier view and XML registrations are removed first, so calling configAuthPage again
        // replaces the switch layout instead of adding a second one.
        authHelper!!.removeAuthRegisterViewConfig()

        authHelper!!.addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_login_auth_switch, object : UMAbstractPnsViewDelegate() {

                    override fun onViewCreated(view: View) {
                        // The container keeps the width and height from the XML but gets new
                        // RelativeLayout params. These anchor it to the bottom with a 110dp
                        // margin, which is about 330px at density 3.
                        val containerView = findViewById<View>(R.id.auth_switch_view)
                        val containerParams =
                                RelativeLayout.LayoutParams(containerView.layoutParams.width, containerView.layoutParams.height)
                        containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                        containerParams.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 110f))

                        containerView.layoutParams = containerParams

                        // Each button reports its PageChangeType before closing the auth page, so
                        // the listener runs while the page is still open.
                        findViewById<View>(R.id.turn_phone_code).setOnClickListener {
                            changePage(PageChangeType.PhoneCodeType)
                            authHelper!!.quitLoginPage()
                        }
                        findViewById<View>(R.id.turn_phone_pwd).setOnClickListener {
                            changePage(PageChangeType.PwdType)
                            authHelper!!.quitLoginPage()
                        }
                    }
                })
                .build())

        // The page follows the sensor in portrait, except on Android 8.0 (API 26), where it
        // follows the orientation of the activity behind it.
        var authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }

        // 授权页配置
        val statusBarHeight = UiUtils.getStatusHeight(mContext)
        // The status bar height is converted from px to dp. At density 3, a 72px bar is 24dp,
        // which puts the logo at 104dp.
        val statusDp = DensityUtil.px2dip(mContext, statusBarHeight.toFloat())
        // Offsets and sizes are plain numbers handed to the builder, and image and background
        // paths are resource names given as strings. With a transparent status bar and the
        // fullscreen layout flag, content starts under the status bar, hence statusDp in the logo
        // offset. The helper's own navigation bar and switch-account entry are hidden, leaving the
        // custom XML buttons as the switch route.
        authHelper!!.setAuthUIConfig(UMAuthUIConfig.Builder()
                .setAppPrivacyOne("《粤城配用户服务协议》", "https://terms.example/protocol/service_protocol.html")
                .setAppPrivacyTwo("《隐私协议》", "https://terms.example/protocol/privacy_agreement.html")
                .setPrivacyBefore("同意")
                .setPrivacyEnd("并使用本机号码登录")
                .setAppPrivacyColor(mContext.resources.getColor(R.color.text_deep_primary_color), mContext.resources.getColor(R.color.common_text_light_blue))
                .setPrivacyTextSize(14)
                .setPrivacyOffsetY_B(40)
                .setCheckedImgPath("ic_checkbox_select")
                .setUncheckedImgPath("ic_checkbox_unselect")
                .setLogoImgPath("ic_launcher")
                .setLogoWidth(100)
                .setLogoHeight(100)
                .setLogoOffsetY(80 + statusDp)
                .setSloganText("")
                .setSloganTextSize(10)
                .setSloganTextColor(Color.WHITE)
                .setSloganOffsetY(0)
                .setNumFieldOffsetY(240)
                .setLogBtnHeight(44)
                .setLogBtnMarginLeftAndRight(20)
                .setLogBtnOffsetY(290)
                .setNavHidden(true)
                .setBottomNavColor(Color.WHITE)
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(true)
                .setWebNavTextSize(20)
                .setAuthPageActIn("dismiss_in", "dismiss_out")
                .setAuthPageActOut("dismiss_in", "dismiss_out")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(authPageOrientation)
                .create())
    }

    /**
     * Forwards to the page-change listener and does nothing when none was set.
     */
    override fun changePage(type: PageChangeType) {
        pageChangeListener?.invoke(type)
    }

}
