/*
 * Builds shared pieces for one-click login authorization pages around a verify helper. It provides
 * a centred switch view with an icon and a caption, a page size in dp that follows the requested
 * orientation, and teardown of the helper's listeners and registered layouts. Subclasses supply
 * the page setup through the AuthPageConfig methods and use the activity, context and helper kept
 * here.
 */
package com.ixsara.trader.login

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.TypedValue
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.umeng.umverify.UMVerifyHelper
import com.ixsara.basic.utils.DensityUtil
import com.ixsara.basic.utils.UiUtils
import com.ixsara.trader.R
import de.hdodenhof.circleimageview.CircleImageView

abstract class BaseAuthPage(activity: Activity, authHelper: UMVerifyHelper?) : AuthPageConfig{
    lateinit var mActivity: Activity
    lateinit var mContext: Context
    var authHelper: UMVerifyHelper? = null
    /**
     * The page size is in dp and is written only by updateScreenSize, so pageWidth and pageHeight
     * both read 0 until that method has run.
     */
    var pageWidth: Int = 0
    var pageHeight: Int = 0

    init {
        mActivity = activity
        // Views and resources below are created from the application context, not the activity.
        mContext = activity.applicationContext
        this.authHelper = authHelper
    }

    /**
     * Returns a full-width column 80dp high, pushed down by marginTop dp and centred horizontally.
     * It holds a 40dp round icon above a 30dp-high 15sp caption. Its params are RelativeLayout
     * ones, so it fits a RelativeLayout parent.
     */
    open fun createSwitchView(marginTop: Float): View {
        val switchView = LinearLayout(mContext)
        switchView.orientation = LinearLayout.VERTICAL
        switchView.gravity = Gravity.CENTER_HORIZONTAL
        val switchViewParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 80f))
        switchViewParams.setMargins(0, DensityUtil.dip2px(mContext, marginTop), 0, 0)
        switchViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        switchView.layoutParams = switchViewParams
        // 中央切换icon
        val switchImage = CircleImageView(mContext)
        switchImage.setImageResource(R.drawable.ic_login_phone_code)

        val imageParams = LinearLayout.LayoutParams(
                DensityUtil.dip2px(mContext, 40f),
                DensityUtil.dip2px(mContext, 40f))

        switchImage.layoutParams = imageParams
        switchView.addView(switchImage)

        // 切换说明tv
        val switchTV = TextView(mContext)
        val switchTvParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DensityUtil.dip2px(mContext, 30f))
        switchTV.setText(R.string.login_switch_msg)
        switchTV.setTextColor(mContext.resources.getColor(R.color.text_deep_primary_color))
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        switchTV.layoutParams = switchTvParams
        switchView.addView(switchTV)
        return switchView
    }



    open fun updateScreenSize(authPageScreenOrientation: Int) {
        val screenHeightDp = DensityUtil.px2dip(mContext, UiUtils.getScreenHeight(mContext).toFloat())
        val screenWidthDp = DensityUtil.px2dip(mContext, UiUtils.getScreenWidth(mContext).toFloat())
        var rotation = mActivity.windowManager.defaultDisplay.rotation
        var orientation = authPageScreenOrientation
        // BEHIND is replaced by the activity's own requested orientation before it is mapped.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            orientation = mActivity.requestedOrientation
        }
        // Landscape variants force ROTATION_90 and portrait variants force ROTATION_180. Any other
        // value keeps the display's current rotation.
        when (orientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> rotation = Surface.ROTATION_90
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> rotation = Surface.ROTATION_180
            else -> {
            }
        }
        // Rotations 0 and 180 keep the measured axes, while 90 and 270 swap them. For example, a
        // screen measured 360 wide and 780 high with a landscape request gives pageWidth 780 and
        // pageHeight 360.
        when (rotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> {
                pageWidth = screenWidthDp
                pageHeight = screenHeightDp
            }
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                pageWidth = screenHeightDp
                pageHeight = screenWidthDp
            }
            else -> {
            }
        }
    }


    override fun onResume() {

    }

    /**
     * Detaches both listeners and removes the registered view and XML configs from the helper.
     */
    override fun release() {
        authHelper!!.setAuthListener(null)
        authHelper!!.setUIClickListener(null)
        authHelper!!.removeAuthRegisterViewConfig()
        authHelper!!.removeAuthRegisterXmlConfig()
    }
}
