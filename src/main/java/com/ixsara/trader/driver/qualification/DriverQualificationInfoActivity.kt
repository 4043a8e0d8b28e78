/*
 * Shows a driver's qualification status with masked identity and vehicle details, and lets the
 * driver pull to refresh them. A pull, a delayed auto refresh, an OK activity result or a matching
 * event each call queryQualificationInfo. The view model then posts a DriverBindCarBean to
 * qualificationInfo, and its observer passes it to renderQualificationState. That method first
 * applies the unverified baseline, then changes the layout based on st, then fills the detail rows
 * through showDriverInfo, which also ends the refresh spinner. viewBinding is assigned in
 * initContentView and must exist before initStatusBar or setupRefresh touch it.
 */
package com.ixsara.trader.driver.qualification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ixsara.basic.model.qualification.DriverBindCarBean
import com.ixsara.basic.utils.RegexValidationUtil
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityDriverQualificationInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent

@AndroidEntryPoint
class DriverQualificationInfoActivity :
    Hilt_DriverQualificationInfoActivity() {

    private lateinit var viewBinding: ActivityDriverQualificationInfoBinding

    private val viewModel by viewModels<DriverQualificationInfoViewModel>()

    override fun initStatusBar() {
        // Reads the toolbar from viewBinding, so this can run only after initContentView has set
        // the content view.
        ImmersionBar.with(this).titleBar(viewBinding.appbar.toolbar).fitsSystemWindows(false)
            .statusBarDarkFont(true).keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary).init()
        viewBinding.appbar.toolbar.navigationIcon = resources.getDrawable( R.drawable.ic_back)
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor( R.color.common_color_primary))
        setSupportActionBar(viewBinding.appbar.toolbar);
        // The non-null assertions rely on setSupportActionBar having just installed the toolbar as
        // the action bar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "实名认证"

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_qualification_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRefresh()
    }

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView<ActivityDriverQualificationInfoBinding>(
            this, getLayoutId()
        )
        // The observer is tied to this activity's lifecycle, so each bean posted while the
        // activity is active redraws the whole screen.
        viewModel.qualificationInfo.observe(this) { bean ->
            renderQualificationState(bean)
        }
        observeToast(viewModel)
    }

    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        // Any other action string is ignored.
        if (eventAction.action == "update_qualification_info") {
            viewModel.queryQualificationInfo()
        }
    }
    private fun renderQualificationState(bean: DriverBindCarBean) {
        // 处理认证状态显示
        showUnverifiedState()
        viewBinding.emptyView.visibility = View.VISIBLE

        when (bean.st) {
            1 -> { // 待审核
                with(viewBinding) {
                    qulificationBtn.isEnabled = false
                    qulificationBtn.visibility = View.VISIBLE
                    qulificationBtn.text = "等待审核..."
                    qulificationBtn.background =
                        resources.getDrawable(R.drawable.driver_bg_money_out_disabled)
                    tips.text = "等待后台审核"
                    changeView.visibility = View.GONE
                    container.visibility = View.VISIBLE
                    emptyImg.background =
                        resources.getDrawable(R.drawable.driver_waiting_authorized)
                }
            }

            2 -> { // 通过
                with(viewBinding) {
                    changeView.visibility = View.VISIBLE
                    tips.text = "审核通过"
                    qulificationBtn.visibility = View.GONE
                    emptyImg.background =
                        resources.getDrawable(R.drawable.driver_verified_success)
                    container.visibility = View.VISIBLE
                    changeTips.setOnClickListener {
                        openSettingActivity()
                    }
                }
            }

            3 -> { // 审核未通过，重新认证
                with(viewBinding) {
                    qulificationBtn.visibility = View.VISIBLE
                    qulificationBtn.isEnabled = true
                    qulificationBtn.background =
                        resources.getDrawable(R.drawable.driver_bg_money_out_enabled)
                    emptyImg.background =
                        resources.getDrawable(R.drawable.driver_not_verified)
                    tips.text = "审核未通过"
                    qulificationBtn.text = "重新认证"
                    changeView.visibility = View.GONE
                    container.visibility = View.VISIBLE
                    qulificationBtn.setOnClickListener {
                        openSettingActivity()

                    }
                }
            }
        }

        // 显示司机信息
        showDriverInfo(bean)
    }

    private fun openSettingActivity() {
        val intentSetting = Intent(
            this@DriverQualificationInfoActivity, DriverQualificationSettingActivity::class.java
        )
        startActivity(intentSetting)
    }

    private fun showUnverifiedState() {
        viewBinding.emptyImg.background = resources.getDrawable(R.drawable.driver_not_verified)
        viewBinding.tips.text = "您尚未进行实名认证"
        viewBinding.tips.visibility = View.VISIBLE
        viewBinding.qulificationBtn.text = "去认证"
    }


    private fun showDriverInfo(bean: DriverBindCarBean) {
        viewBinding.refreshLayout.finishRefresh(true)
        // 司机姓名
        var driverName = bean.ne
        // A value of one character or less becomes a single star, and an empty string does too.
        if (driverName.length <= 1) {
            viewBinding.name.setDetail("*")
        } else {
            // The pattern captures the first CJK character and matches the rest. For example,
            // "张三丰" with replacement "$1**" becomes "张**". Text with no character in that range
            // does not match and is shown unchanged.
            val pattern = "([\\u4e00-\\u9fa5]{1})(.*)"
            val replacement = "$1" + buildMaskedStars((driverName.length - 1))
            driverName = driverName.replace(pattern.toRegex(), replacement)
            viewBinding.name.setDetail( driverName)
        }

        // 身份证号
        if (!bean.idc.isNullOrEmpty() && RegexValidationUtil.isValidIDCardNumber(bean.idc)) {
            // Keeps the first 6 and last 4 characters. An 18-character number stays 18 characters
            // long, with 8 stars in the middle.
            val maskedIdCardNo =
                bean.idc!!.substring(0, 6) + "********" + bean.idc!!
                    .substring(bean.idc!!.length - 4)
            viewBinding.idCardNo.setDetail( maskedIdCardNo)
        } else {
            // Numbers that fail validation are shown in full, and null becomes an empty row.
            viewBinding.idCardNo.setDetail( bean.idc ?: "")
        }


        // 车牌号码
        val carNumber: String = (bean.cn as String?) ?: ""
        if (RegexValidationUtil.isValidNormalCarPlate(carNumber)) {
            // Assumes a 7-character plate: "京A12345" becomes "京A1***5".
            val str = carNumber.substring(0, 3) + "***" + carNumber.substring(6, 7)
            viewBinding.plateNumber.setDetail( str)
        } else if (RegexValidationUtil.isValidNewEnergyCarPlate(carNumber)) {
            // Assumes an 8-character plate: "京AD12345" becomes "京AD***45".
            val str = carNumber.substring(0, 3) + "***" + carNumber.substring(6, 8)
            viewBinding.plateNumber.setDetail( str)
        } else viewBinding.plateNumber.setDetail( carNumber)

        // 车架号码
        val carFrameNumber: String? = bean.vin
        // Values of 10 characters or fewer, or null, leave the vin row untouched, so it keeps
        // whatever text it had before.
        if (carFrameNumber != null && carFrameNumber != "" && carFrameNumber.length > 10) {
            // Keeps the first 9 and last 3 characters, so a 17-character value becomes 15
            // characters.
            val str = carFrameNumber.substring(0, 9) + "***" + carFrameNumber.substring(carFrameNumber.length - 3)
            viewBinding.vin.setDetail( str)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves the current data as it is.
        if (resultCode == RESULT_OK) {
            viewModel.queryQualificationInfo()
        }
    }

    ///构建星号
    private fun buildMaskedStars(length: Int): String {
        val str = StringBuffer()
        // Zero or a negative length returns an empty string.
        if (length > 0) {
            var i = 0
            // The pre-increment starts the count at 1, so the loop appends exactly length stars.
            // For length 3, i takes the values 1, 2 and 3, then stops at 4.
            while (++i <= length) {
                str.append("*")
            }
            return str.toString()
        } else return ""
    }

    private fun setupRefresh() {
        val header = ClassicsHeader(this)
        header.setAccentColor(resources.getColor(R.color.common_text_black))
        viewBinding.refreshLayout.setRefreshHeader(header)
        // Only pull-down refresh is used, because the screen shows a single record.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            viewModel.queryQualificationInfo()
        }
        // Starts a refresh after an 800 ms delay, which fires the listener above and loads the
        // first data without any user gesture.
        viewBinding.refreshLayout.autoRefresh(800)
    }
}
