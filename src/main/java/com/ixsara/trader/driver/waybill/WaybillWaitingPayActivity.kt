/*
 * Shows a driver the details of a waybill that is waiting for payment and lets the driver pay for
 * it. The waybill id comes from the "wid" extra, and transferViewModel loads the detail.
 * showDetail then stores it in mDetailBean, fills the layouts and sets up the bottom buttons and
 * route navigation. Pressing pay asks payViewModel for qualification info. Its observer opens
 * either a real-name prompt or the pay dialog, and the dialog sends password, verify-code or
 * WeChat payment requests back through payViewModel. mDetailBean is the shared state: the pay
 * dialog and the WeChat result event both read it, so neither may run before the first detail
 * arrives.
 */
package com.ixsara.trader.driver.waybill

import android.content.Intent
import android.widget.Toolbar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.qualification.DriverBindCarBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.popview.WaybillPayDialog
import com.ixsara.basic.widget.waybill.RouteDistanceClick
import com.ixsara.basic.widget.waybill.WaybillSignBottomLayout
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.netbank.BankFirstPageActivity
import com.ixsara.trader.commonRole.waybill.WayBillPayViewModel
import com.ixsara.trader.commonRole.waybill.WaybillTransferringDetailViewModel
import com.ixsara.trader.databinding.ActivityDriverWaitingPayBinding
import com.ixsara.trader.driver.qualification.DriverQualificationSettingActivity
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaybillWaitingPayActivity : Hilt_WaybillWaitingPayActivity() {

    /**
     * Assigned in initContentView; every view access in this class goes through it, so nothing may
     * touch it before that call.
     */
    private lateinit var viewBinding: ActivityDriverWaitingPayBinding

    private val transferViewModel: WaybillTransferringDetailViewModel by viewModels()
    private val payViewModel: WayBillPayViewModel by viewModels()
    /**
     * Stays 0L when the "wid" extra is absent, and that value is still passed to
     * queryWaybillDetailBean.
     */
    private var waybillId: Long = 0L
    /**
     * Set only in showDetail; showPayDialog and handleEventAction read it and would throw if
     * called before the first detail is delivered.
     */
    private lateinit var mDetailBean: Waybill30018Bean

    @Inject
    lateinit var userManager: UserManager
    /**
     * Recreated on each showPayDialog call that finds account info; onPayResult checks
     * isInitialized because a verify-code result may arrive before any dialog exists.
     */
    private lateinit var payDialog: WaybillPayDialog

    lateinit var mToolbar: Toolbar

    /**
     * Reads viewBinding, so it only works after initContentView has assigned the binding.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this).titleBar(viewBinding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewBinding.appbar.toolbar.setNavigationIcon(resources.getDrawable(R.drawable.ic_back))
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.appbar.toolbar)
        // The built-in title is hidden because the text is written into the custom toolbarTitle
        // view below; the non-null assertions rely on setSupportActionBar having just installed
        // the toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "运单详情"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_waiting_pay
    }

    override fun initContentView() {
        // The binding must be created first, because every observer callback below writes into its
        // views.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        waybillId = intent.getLongExtra("wid", 0L)
        observeToast(transferViewModel)
        observeToast(payViewModel)
        observeLoading(transferViewModel)
        observeLoading(payViewModel)
        // The detail query runs here, and its result reaches showDetail through mMutableLiveData;
        // this activity is the lifecycle owner of all three observers.
        transferViewModel.queryWaybillDetailBean(waybillId)
        transferViewModel.mMutableLiveData.observe(this) { detailBean ->
            showDetail(detailBean)
        }
        payViewModel.queryDriverQualification()
        payViewModel.verifyCodeResult.observe(this) { success ->
            this.onPayResult(success)
        }
        payViewModel.qualificationInfo.observe(this) { value ->
            this.onQualificationChecked(value)
        }
    }

    /**
     * "waybill_pay_fee" closes the screen; the two wxpay actions report the result of a WeChat
     * payment, and only success notifies payViewModel.
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        if (eventAction.action == "waybill_pay_fee") { finish() }
        else if (eventAction.action == "wxpay_back")  {
            showToast("支付成功")
            // Needs showDetail to have run first, because mDetailBean is lateinit and reading it
            // earlier throws. The amount reported is dch, the same amount the pay dialog shows.
            payViewModel.onWayBillPaid(mDetailBean.wid, mDetailBean.dch)
        } else if (eventAction.action == "wxpay_fail_back") { showToast("支付失败")}
    }

    private fun showDetail(detailBean: Waybill30018Bean) {
        mDetailBean = detailBean
        // 更新支付信息
        viewBinding.payInfoLayout.setMoney(BaseConfig.ConfigFormatter.formatMoney(detailBean.dyf))
        viewBinding.payInfoLayout.setDepositMoney(BaseConfig.ConfigFormatter.formatMoney(detailBean.dch))
        // 更新装车时间
        viewBinding.goodsInfoLayout.setLoadTime(TimeStringUtils.formatMonthDayHourTime(mDetailBean.qzte))
        // 更新货物信息
        viewBinding.goodsInfoLayout.setGoodsItem(detailBean.goodsInfoDesc + " | " + mDetailBean.goodsDW)
        // 更新车辆信息
        viewBinding.goodsInfoLayout.setCarItem(detailBean.getCtClInfo(baseContext))
        // 更新运单编号
        viewBinding.goodsInfoLayout.setOrderNo(detailBean.wcd)
        // 更新单证编号
        val orderDCPrefix = detailBean.odc
        val transDCPrefix = detailBean.dc
        var dc = ""
        if (!orderDCPrefix.isNullOrEmpty() && !transDCPrefix.isNullOrEmpty()) {
            dc = detailBean.odc + " | " + detailBean.dc
        } else if (!orderDCPrefix.isNullOrEmpty()) {
            dc = orderDCPrefix
        } else if (!transDCPrefix.isNullOrEmpty()) {
            dc = transDCPrefix
        }
        // isBlank also catches a prefix made only of spaces: odc "  " with dc null yields "  ",
        // which is shown as "--".
        if (dc.isBlank()) {
            viewBinding.goodsInfoLayout.setDc("--")
        } else {
            viewBinding.goodsInfoLayout.setDc(dc)
        }
        // 底部操作按钮
        viewBinding.signBottomLayout.setBottomClickListener(object :
            WaybillSignBottomLayout.IBottomBtnListener {
            override fun shareWaybill() {
            }

            // bph takes priority over dph; if both are null, pressing the button does nothing.
            override fun callPhone() {
                if (detailBean.bph != null) {
                    dialPhoneDirect(detailBean.bph!!)
                } else if (detailBean.dph != null) {
                    dialPhoneDirect(detailBean.dph!!)
                }
            }

            // The pay dialog is not opened here; the qualification result comes back through the
            // qualificationInfo observer, which calls onQualificationChecked.
            override fun payWaybill() {
                payViewModel.queryQualificationInfo()
            }

            override fun changeOrder() {
            }
        })
        // 路程导航信息
        CoroutineScope(Dispatchers.IO).launch {
            val routeInfoBean = transferViewModel.getLocationBean()
            CoroutineScope(Dispatchers.Main).launch {
                if (routeInfoBean == null) return@launch
                viewBinding.routeInfo.setRouteInfo(routeInfoBean)
                viewBinding.distanceView.setLoadDistance(routeInfoBean.distanceToLoad)
                viewBinding.distanceView.setTotalDistance(routeInfoBean.transDistance)
                viewBinding.distanceView.setRouteListener(object : RouteDistanceClick {
                    override fun navigateToLoadLocation() {
                        pushToLoadPlace()
                    }

                    override fun navigateFromLoadLocationToDestination() {
                        pushToTransPath()
                    }
                })
            }
        }
    }

    /**
     * If the user manager has no qualification account info, no dialog is shown. All payment paths
     * charge dch, and each passes 0.0 as the final argument.
     */
    private fun showPayDialog() {
        val qualificationAccountInfoBean = userManager.userQualificationAccountInfoBean
        val amount = mDetailBean.dch
        if (qualificationAccountInfoBean != null) {
            payDialog = WaybillPayDialog(this)
            payDialog.setListener(object : WaybillPayDialog.IPayWaybillDialogInterface {
                // The password path sends type 1 with the entered code, while the WeChat checkbox
                // below sends type 2 with an empty code.
                override fun passwordFinished(code: String?) {
                    payViewModel.acceptWayBill(mDetailBean, 1, code, amount, 0.0)
                }

                override fun applyForMyBankVerifyCode() {
                    payViewModel.requestForPaymentVerifyCode(mDetailBean,1, amount, 0.0)
                }

                override fun weixinBoxChecked() {
                    payViewModel.acceptWayBill(mDetailBean,2,"", amount, 0.0)
                }

                // The wallet option branches on cbst. With 1, a prompt offers to open the bank
                // page; with 2, the dialog requests a verify code; with 4, a notice says the
                // application is pending. Any other value does nothing.
                override fun netbankBoxChecked() {
                    if (qualificationAccountInfoBean.cbst == 1) {
                        showConfirmDialog("支付失败",
                            "您未开通钱包支付服务，请点击\"我要开通\"进行业务办理",
                            "我要开通", "取消",
                            callback = { dlg, action -> openBankFirstPage(this@WaybillWaitingPayActivity, dlg, action) })
                    } else if (qualificationAccountInfoBean.cbst == 2) {
                        payDialog.requestVerifyCode()
                    } else if (qualificationAccountInfoBean.cbst == 4) {
                        showConfirmDialog("支付失败", "钱包支付服务还在申请当中，请选择其他支付方式",
                            null, null,
                            callback = { dlg, action -> ignoreAction(dlg, action) })
                    }
                }

                private fun openBankFirstPage(
                    activity: WaybillWaitingPayActivity,
                    dialog: MaterialDialog,
                    which: DialogAction
                ) {
                    // Only the positive button ("我要开通") opens BankFirstPageActivity; cancelling
                    // just closes the prompt.
                    if (which == DialogAction.POSITIVE) {
                        val intent = Intent(activity, BankFirstPageActivity::class.java)
                        activity.startActivity(intent)
                    }
                }

                private fun ignoreAction(dialog: MaterialDialog, which: DialogAction) {
                    if (which == DialogAction.POSITIVE) {

                    }
                }
            })
            payDialog.show()
            // The amount and masked phone number come from the same amount and account info that
            // the listener above uses, so what is shown matches what is charged.
            payDialog.setMoney(BaseConfig.ConfigFormatter.formatMoney(amount))
            payDialog.setMaskedPhone(qualificationAccountInfoBean.bkph)
            payDialog.enablePhoneCode()
        }
    }

    /**
     * Both outcomes re-enable the phone-code input; only success also resets the code view.
     */
    private fun onPayResult(isSuccess: Boolean) {
        if (isSuccess) {
            if (this::payDialog.isInitialized) {
                payDialog.enablePhoneCode()
                payDialog.resetPhoneCodeView()
            }
        } else {
            if (this::payDialog.isInitialized) {
                payDialog.enablePhoneCode()
            }
        }
    }

    /**
     * Only st == 2 opens the pay dialog; every other value shows the real-name prompt instead.
     */
    private fun onQualificationChecked(bean: DriverBindCarBean) {
        // 开始进行签约
        if (bean.st == 2) {
            // 认证成功，弹出支付框
            showPayDialog()
        } else {
            // 认证还未成功弹框跳转去认证吧
            showConfirmDialog(
                "实名认证提示",
                "完成实名认证才能签约运单", "是", "否",
                callback = { dialog, action -> onRealNameDialogAction(this, dialog, action)
                }
            )
        }
    }

    private fun onRealNameDialogAction(
        activity: WaybillWaitingPayActivity,
        dialog: MaterialDialog,
        action: DialogAction
    ) {
        // Only the positive answer ("是") opens the qualification settings screen.
        if (action == DialogAction.POSITIVE) {
            val intent = Intent(activity, DriverQualificationSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Navigates from the vehicle's current position, passed as null start name and coordinate, to
     * the load place. A missing load place or coordinate quietly does nothing.
     */
    private fun pushToLoadPlace() {
        CoroutineScope(Dispatchers.IO).launch {
            val loadPlace = transferViewModel.getLoadPlaceLatInfo()
            if (loadPlace?.latLng == null) return@launch
            CoroutineScope(Dispatchers.Main).launch {
                // 车辆所在位置 -> 装货地
                navigateWithPoi(
                    null, null, loadPlace.name, loadPlace.latLng!!
                )
            }
        }
    }

    /**
     * Navigates from the load place to the destination; both places need coordinates, otherwise no
     * navigation starts.
     */
    private fun pushToTransPath() {
        CoroutineScope(Dispatchers.IO).launch {
            val loadPlace = transferViewModel.getLoadPlaceLatInfo()
            val destinationPlace = transferViewModel.getDestinationPlaceLatInfo()
            if (loadPlace?.latLng == null) return@launch
            if (destinationPlace?.latLng == null) return@launch
            CoroutineScope(Dispatchers.Main).launch {
                // 装货 -> 卸货地的导航
                navigateWithPoi(
                    loadPlace.name, loadPlace.latLng, destinationPlace.name, destinationPlace.latLng!!
                )
            }
        }
    }
}
