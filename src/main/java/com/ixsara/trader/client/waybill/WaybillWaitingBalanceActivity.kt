/*
 * Shows the detail screen for one waybill, picked by the "wid" intent extra, and lets the user pay
 * the freight still owed. onCreate asks the detail view model to load the waybill. Its LiveData
 * feeds bindDetail, which fills the header, route, driver and bottom buttons, while the log-list
 * LiveData fills the latest-operation row and the operation pop-up. Payment goes through
 * WaybillPayDialog, whose callbacks call the pay view model, and verify-code results return
 * through updatePayDialogState. mDetailBean is set only in bindDetail, and the button, payment,
 * log and event handlers all read it.
 */
package com.ixsara.trader.client.waybill

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.OrderOperationBean
import com.ixsara.basic.model.ShareMessageBean
import com.ixsara.basic.model.local.trade.TradeParameterBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.utils.AMapUtil
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.popview.WaybillOperationPopView
import com.ixsara.basic.widget.popview.WaybillPayDialog
import com.ixsara.basic.widget.waybill.WaybillOperationBottomLayout
import com.ixsara.basic.widget.waybill.WaybillTraderInfoLayout
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.netbank.BankFirstPageActivity
import com.ixsara.trader.commonRole.waybill.WayBillPayViewModel
import com.ixsara.trader.commonRole.waybill.WaybillImageUploadActivity
import com.ixsara.trader.commonRole.waybill.WaybillTransferringDetailViewModel
import com.ixsara.trader.databinding.ActivityClientWaybillTransferringDetailBinding
import com.ixsara.trader.util.WeChatShareHelper
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import javax.inject.Inject

@AndroidEntryPoint
class WaybillWaitingBalanceActivity : Hilt_WaybillWaitingBalanceActivity() {

    @Inject
    lateinit var userManager: UserManager

    /**
     * Read from the "wid" extra. It stays 0 when the extra is absent, and 0 is still sent to the
     * detail query and the image-upload screen.
     */
    private var waybillId: Long = 0
    private lateinit var viewBinding: ActivityClientWaybillTransferringDetailBinding
    /**
     * Assigned only in bindDetail. Reading it earlier throws UninitializedPropertyAccessException,
     * so every handler that reads it depends on the detail having arrived first.
     */
    private lateinit var mDetailBean: Waybill30018Bean
    /**
     * Stays null until the first non-empty log list arrives, and is replaced by a new instance on
     * each later list.
     */
    private var mTraderPopView: WaybillOperationPopView? = null
    private var operationLogLayout: View? = null
    private var bankPayTax: TradeParameterBean.BankPayTax? = null
    /**
     * Holds the dialog most recently built by showPayDialog, so that verify-code results can
     * update it. It is null until the pay button first opens a dialog.
     */
    private var payDialog: WaybillPayDialog? = null

    private var payInProgress = false

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes.
     */
    private val transferringDetailViewModel: WaybillTransferringDetailViewModel by viewModels()
    private val payViewModel: WayBillPayViewModel by viewModels()

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewBinding.appbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.appbar.toolbar)
        // The built-in title is hidden, so only the custom toolbarTitle text shows.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "运单详情"
    }

    override fun getLayoutId() = R.layout.activity_client_waybill_transferring_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewBinding must already be assigned here because the map is reached through it. The map
        // view also needs the saved state passed on to it.
        viewBinding.map.onCreate(savedInstanceState)
        waybillId = intent.getLongExtra("wid", 0)
        transferringDetailViewModel.initMap(viewBinding.map)
        transferringDetailViewModel.queryWaybillDetailBean(waybillId)
    }

    /**
     * Maps event actions to screen reactions. A WeChat success shows a toast and reports the paid
     * waybill using mDetailBean's wid and dyf. A failure only shows a toast. "waybill_pay_fee"
     * closes the screen.
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        if (eventAction.action == "wxpay_back") {
            showToast("支付成功")
            payViewModel.onWayBillPaid(mDetailBean.wid, mDetailBean.dyf)
        } else if (eventAction.action == "wxpay_fail_back") {
            showToast("支付失败")
        } else if (eventAction.action == "waybill_pay_fee") {
            finish()
        }
    }

    override fun initContentView() {
        // Inflates and binds the layout in one step. Every other use of viewBinding in this class
        // depends on this assignment.
        viewBinding =
            DataBindingUtil.setContentView(this, getLayoutId())

        observeToast(transferringDetailViewModel)
        observeToast(payViewModel)
        observeLoading(transferringDetailViewModel)
        observeLoading(payViewModel)

        // Each emission rebinds the whole screen, including a fresh bottom-button listener.
        transferringDetailViewModel.mMutableLiveData.observe(this) {
            bindDetail(it)
        }
        transferringDetailViewModel.listLiveData.observe(this) {
            // A null list is treated as empty, which showOperationLogs ignores.
            showOperationLogs(it ?: emptyList())
        }
        payViewModel.verifyCodeResult.observe(this){
            updatePayDialogState(it)
        }
    }

    /**
     * Fills every view from one detail bean and recomputes the outstanding fee. The fee decides
     * both what the pay button does and which icon it shows.
     */
    private fun bindDetail(detailBean: Waybill30018Bean) {

        this.mDetailBean = detailBean
        viewBinding.waybillTopLayout.setWaybillNo("${this.mDetailBean.wcd}")
        viewBinding.waybillTopLayout.setLocations(
            this.mDetailBean.startLocationInfoSample,
            this.mDetailBean.endLocationInfoSample
        )
        viewBinding.waybillTopLayout.setLoadTimeView(
            TimeStringUtils.formatMonthDayHourTime(this.mDetailBean.xte)
        )
        viewBinding.waybillTopLayout.setLoadTimeIndicator("送达时间")
        viewBinding.waybillTopLayout.setTransferFee(this.mDetailBean.yfString)
        viewBinding.waybillTopLayout.setTransferType(this.mDetailBean.loadingTypeDec)

        //弹出即开电子存根
        val traderInfoCallback: WaybillTraderInfoLayout.ITraderInfoCallback =
            object : WaybillTraderInfoLayout.ITraderInfoCallback {
                override fun showElectronic() {
                    val intent =
                        Intent(this@WaybillWaitingBalanceActivity, WaybillElectronicStubActivity::class.java)
                    // The whole bean is passed to the stub screen under "mBean".
                    intent.putExtra("mBean", detailBean)
                    startActivity(intent)
                }
            }
        viewBinding.waybillTopLayout.setTraderInfoListener(traderInfoCallback)


        // The start and end POIs are looked up from zid and xid, then handed to the view model,
        // which draws the full route.
        val start = AMapUtil.queryPoiFromId(this.mDetailBean.zid)
        val end = AMapUtil.queryPoiFromId(this.mDetailBean.xid)
        transferringDetailViewModel.setPoiPoints(start, end)
        transferringDetailViewModel.showAllRoute()

        //运费
        var fee = 0.0
        // The outstanding fee depends on wt. For example, with yf 1000, pyf 300 and oil 200, wt 1
        // gives 500.0 and wt 2 gives 700.0. Any other wt leaves 0.0, which the screen treats as
        // already paid.
        if (this.mDetailBean.wt == 1) {
            fee = BaseConfig.format(this.mDetailBean.yf - this.mDetailBean.pyf - this.mDetailBean.oil).toDouble()
        } else if (this.mDetailBean.wt == 2) {
            fee = BaseConfig.format(this.mDetailBean.yf - this.mDetailBean.pyf).toDouble()
        }

        // The listener captures this bind's fee, so a later detail emission replaces it together
        // with the updated fee.
        viewBinding.waybillBottomLayout.setBottomClickListener(object : WaybillOperationBottomLayout.IBottomBtnListener {

            override fun firstButton() {
                shareWaybill()
            }

            override fun secondButton() {
                // The driver is dialed only when cph is both non-null and non-empty. Otherwise the
                // tap does nothing.
                mDetailBean.cph?.let {
                    if (it.isNotEmpty()) {
                        dialPhoneDirect(mDetailBean.cph!!)
                    }
                }
            }

            override fun thirdButton() {
                val intent = Intent(this@WaybillWaitingBalanceActivity, WaybillImageUploadActivity::class.java)
                intent.putExtra("wid", waybillId)
                startActivity(intent)
            }

            override fun fourthButton() {
                // A zero fee only shows a toast. showPayDialog recomputes its own fee from
                // mDetailBean rather than reusing this one.
                if (fee != 0.0) {
                    showPayDialog()
                } else {
                    showToast("已支付运费")
                }
            }

            override fun fifthButton() {

            }

            override fun showTransactionLog() {
                showTraderPopView()
            }

        })

        //第一排
        viewBinding.waybillBottomLayout.setButtonContent(
            R.id.btn_first, "\n分享收货人", R.drawable.share_waybill
        )
        viewBinding.waybillBottomLayout.setButtonContent(
            R.id.btn_second, "\n联系司机", R.drawable.phone
        )

        //未支付运费的情况
        if (fee != 0.0) {
            // An outstanding fee gets the normal pay icon. A zero fee gets the gray icon and gray
            // text, although the button still reacts by showing the toast.
            viewBinding.waybillBottomLayout.setButtonContent(
                R.id.btn_fourth, "\n支付运费", R.drawable.waybill_pay
            )
        } else {
            viewBinding.waybillBottomLayout.setButtonContent(
                R.id.btn_fourth, "\n支付运费", R.drawable.waybill_pay_gray
            )
            viewBinding.waybillBottomLayout.setButtonTextColor(
                R.id.btn_fourth, R.color.text_gray_color
            )

        }

        viewBinding.driverInfoLayout.setName(this.mDetailBean.cne)
        viewBinding.driverInfoLayout.setPlate(this.mDetailBean.cn)

        // First-page data is requested again after every detail bind.
        transferringDetailViewModel.queryFirstPageData()

    }

    private fun showTraderPopView() {
        mTraderPopView?.showPopup()
    }

    /**
     * Shows only the newest operation inline and rebuilds the pop-up that lists all operations. An
     * empty list returns early, leaving any previously shown row and pop-up unchanged.
     */
    private fun showOperationLogs(orderOperationBeanList: List<OrderOperationBean>) {

        if (orderOperationBeanList.isEmpty()) return
        // The last element is taken as the latest. In a three-entry list, index 2 is shown.
        val orderOperationBean = orderOperationBeanList[orderOperationBeanList.size - 1]

        val layoutInflater = LayoutInflater.from(this)
        // Passing the container as root attaches the row to it, and the returned view is that
        // container, so the lookups below search the whole container. The row is inflated once;
        // later lists overwrite it.
        val opView = operationLogLayout ?: layoutInflater.inflate(
            R.layout.item_waybill_operation,
            viewBinding.waybillBottomLayout.findViewById(R.id.latest_transaction_info) as ViewGroup
        ).also { operationLogLayout = it }
        // The text colors and line backgrounds are set again on every call, because the cached row
        // is reused.
        opView.findViewById<TextView>(R.id.op_time)
            .setTextColor(resources.getColor(R.color.common_deep_black))
        opView.findViewById<TextView>(R.id.op_user)
            .setTextColor(resources.getColor(R.color.common_deep_black))
        opView.findViewById<TextView>(R.id.op_detail)
            .setTextColor(resources.getColor(R.color.common_deep_black))
        opView.findViewById<TextView>(R.id.op_time)
            .text = TimeStringUtils.formatChagneLineTime(orderOperationBean.optm)
        opView.findViewById<TextView>(R.id.op_user)
            .text = orderOperationBean.opne
        opView.findViewById<TextView>(R.id.op_detail)
            .text = orderOperationBean.opdc
        opView.findViewById<View>(R.id.top_line)
            .setBackgroundColor(resources.getColor(R.color.common_white))
        opView.findViewById<View>(R.id.circle_line)
            .background = resources.getDrawable(R.drawable.widget_operation_log_circle_bg)
        opView.findViewById<View>(R.id.bottom_line)
            .setBackgroundColor(resources.getColor(R.color.common_white))
        //运单操作列表弹窗
        mTraderPopView = WaybillOperationPopView(this)
        //设置运单操作列表
        mTraderPopView!!.setOperations(orderOperationBeanList)
        // Reads mDetailBean, so this relies on bindDetail having run before the first log list.
        mTraderPopView!!.setWaybillInfo(
            mDetailBean.startLocationInfoSample,
            mDetailBean.endLocationInfoSample,
            mDetailBean.wcd
        )
    }

    /**
     * Opens the payment dialog for the current fee, using the user's qualification account. When
     * that account is null, nothing is shown.
     */
    private fun showPayDialog() {

        val qualificationAccountInfoBean = userManager.userQualificationAccountInfoBean

        //运费
        var fee = 0.0
        if (mDetailBean.wt == 1) {
            // Uses the same wt rule and arithmetic as bindDetail, but reads mDetailBean at the
            // moment of the tap.
            fee = BaseConfig.format(mDetailBean.yf - mDetailBean.pyf - mDetailBean.oil).toDouble()
        } else if (mDetailBean.wt == 2) {
            fee = BaseConfig.format(mDetailBean.yf - mDetailBean.pyf).toDouble()
        }

        if (qualificationAccountInfoBean != null) {
            payDialog = WaybillPayDialog(this)
            payDialog!!.setListener(object : WaybillPayDialog.IPayWaybillDialogInterface {
                override fun passwordFinished(password: String?) {
                    //密码
                    payViewModel.acceptWayBill(mDetailBean, 1, password, fee, 0.0)
                }

                override fun applyForMyBankVerifyCode() {
                    payViewModel.requestForPaymentVerifyCode(mDetailBean, 1, fee, 0.0)
                }

                override fun weixinBoxChecked() {
                    // Payment type 2 is sent with an empty password.
                    payViewModel.acceptWayBill(mDetailBean, 2, "", fee, 0.0)
                }

                override fun netbankBoxChecked() {
                    // Only cbst values 1, 2 and 4 are handled. With any other value, checking the
                    // bank box does nothing.
                    if (qualificationAccountInfoBean.cbst == 1) {
                        showConfirmDialog(
                            title = "支付失败",
                            message = "您未开通钱包支付服务，请点击\"我要开通\"进行业务办理",
                            positive = "我要开通",
                            negative = "取消",
                            callback = { dialog: MaterialDialog, which: DialogAction ->
                                openBankFirstPage(this@WaybillWaitingBalanceActivity, dialog, which)
                            }
                        )
                    } else if (qualificationAccountInfoBean.cbst == 2) {
                        // With cbst 2, the dialog itself asks for a verify code. The result comes
                        // back through verifyCodeResult into updatePayDialogState.
                        payDialog?.requestVerifyCode()
                    } else if (qualificationAccountInfoBean.cbst == 4) {
                        showConfirmDialog(
                            title = "支付失败",
                            message = "钱包支付服务还在申请当中，请选择其他支付方式",
                            positive = null,
                            negative = null
                        ) { dialog: MaterialDialog, which: DialogAction ->
                            dismissDialog(dialog, which)
                        }
                    }
                }

                private fun openBankFirstPage(
                    activity: WaybillWaitingBalanceActivity,
                    dialog: MaterialDialog,
                    which: DialogAction
                ) {
                    // The bank first page opens only on the positive button. Any other action
                    // simply closes the confirm dialog.
                    if (which == DialogAction.POSITIVE) {
                        val intent = Intent(activity, BankFirstPageActivity::class.java)
                        activity.startActivity(intent)
                    }
                }

                private fun dismissDialog(
                    dialog: MaterialDialog,
                    which: DialogAction
                ) {
                    if (which == DialogAction.POSITIVE) {
                    }
                }

            })

            // The money, masked phone and phone-code state are set right after the dialog is
            // shown.
            payDialog!!.show()
            // The fee is formatted again with BaseConfig.format before it is displayed.
            payDialog!!.setMoney(BaseConfig.format(fee))
            payDialog!!.setMaskedPhone(qualificationAccountInfoBean.bkph)
            payDialog!!.enablePhoneCode()
            payDialog!!.hideWeixinArea()

        }
    }

    /**
     * Re-enables phone-code entry after either result, but resets the code view only on success.
     * The safe calls cover a result that arrives while no dialog exists.
     */
    private fun updatePayDialogState(isSuccess: Boolean) {
        if (isSuccess) {
            payDialog?.enablePhoneCode()
            payDialog?.resetPhoneCodeView()
        } else {
            payDialog?.enablePhoneCode()
        }
    }

    //分享运单
    private fun shareWaybill() {
        // Builds a WeChat mini-program share. The title joins zct and xct with an arrow, followed
        // by wcd on a new line, and the page path carries wcd as its query parameter.
        val shareMessageBean = ShareMessageBean()
        shareMessageBean.title = (
            mDetailBean.zct + "->" + mDetailBean.xct + "\n运单号:" + mDetailBean.wcd
        )
        // The share image is loaded from HttpConfig.imageBaseUrl.
        shareMessageBean.imageUrl = (HttpConfig.imageBaseUrl + "weixin_share_goods_tracking.png")
        shareMessageBean.path = (
            "/subpages/sharePage/shareNologWaybillDetail?wcd=" + mDetailBean.wcd
        )
        WeChatShareHelper.shareMiniProgram(this@WaybillWaitingBalanceActivity, shareMessageBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is driven by the activity's lifecycle, so onDestroy, onResume and onPause
        // are each passed on to it.
        viewBinding.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.map.onPause()
    }

}
