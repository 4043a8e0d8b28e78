/*
 * Shows one waybill on a screen with an embedded map and lets the user share it, call the driver,
 * open image upload, view the operation log and pay the outstanding freight. onCreate reads the
 * "wid" extra, starts the map and asks detailViewModel for the detail and first-page data. The
 * detail LiveData then drives bindDetail, which fills the top layout, the map route and the bottom
 * buttons, and the operation list LiveData drives showLatestOperation. Payment goes through
 * WaybillPayDialog and payViewModel, whose verifyCodeResult feeds onPayResult, while WeChat
 * payment outcomes and image upload completion arrive as SessionTimeoutEvent actions. mDetailBean
 * is assigned only in bindDetail, so the share, call, pay and WeChat-success paths need a detail
 * to have loaded first, and the MapView follows the activity lifecycle through onCreate, onResume,
 * onPause and onDestroy.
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
import androidx.lifecycle.Observer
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

/**
 * //描述：运单详情
 */
@AndroidEntryPoint
class WaybillClosingActivity : Hilt_WaybillClosingActivity() {
    /**
     * Activity-scoped view models, created lazily on first access and kept across configuration
     * changes by the viewModels delegate.
     */
    private val detailViewModel by viewModels<WaybillTransferringDetailViewModel>()
    private val payViewModel by viewModels<WayBillPayViewModel>()

    /**
     * Holds the "wid" extra, or 0 when the intent carries none, and is reused for every detail
     * reload and for the image upload screen.
     */
    private var waybillId = 0L
    private lateinit var viewBinding: ActivityClientWaybillTransferringDetailBinding
    /**
     * Assigned on each detail emission; reading it before the first emission throws
     * UninitializedPropertyAccessException, as it does for any lateinit property.
     */
    private lateinit var mDetailBean: Waybill30018Bean
    /**
     * Rebuilt on every non-empty operation list and null until then, so showTraderPopView does
     * nothing before the log has loaded.
     */
    private var mTraderPopView: WaybillOperationPopView? = null
    private var bankPayTax: TradeParameterBean.BankPayTax? = null
    /**
     * Inflated once into the bottom layout's latest_transaction_info container and reused on later
     * emissions, so the entry is not added twice.
     */
    private var operationLogLayout: View? = null
    /**
     * Replaced on each showPayDialog call; onPayResult acts on whichever dialog was created last.
     */
    private var payDialog: WaybillPayDialog? = null

    @Inject
    lateinit var userManager: UserManager

    private var paymentInProgress = false


    /**
     * Reads viewBinding, so it relies on initContentView having assigned the binding before this
     * runs.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appbar.toolbar)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .navigationBarEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewBinding.appbar.toolbar.setNavigationIcon(resources.getDrawable(R.drawable.ic_back))
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.appbar.toolbar)
        // setSupportActionBar on the line above has just installed the toolbar, which is why the
        // action bar can be dereferenced with !! here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "运单详情"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_client_waybill_transferring_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewBinding is used right after this call, so the base onCreate must already have run
        // initContentView.
        super.onCreate(savedInstanceState)

        //!!! 在onCreate方法中调用高德地图的onCreate方法创建地图
        viewBinding.map.onCreate(savedInstanceState) //创建地图

        //运单id
        waybillId = intent.getLongExtra("wid", 0L)

        //初始化加载地图
        detailViewModel.initMap(viewBinding.map)
        // The result arrives through mMutableLiveData and reaches bindDetail via the observer
        // registered in initContentView.
        detailViewModel.queryWaybillDetailBean(waybillId)
        detailViewModel.queryFirstPageData()
    }

    /**
     * Events are told apart only by their action string, and any other action is left to the base
     * class.
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        // WeChat success reports the paid waybill with its full yf, so mDetailBean must already be
        // bound when this event arrives.
        if (eventAction.action == "wxpay_back") { //收到微信支付成功的消息
            showToast("支付成功")

            //微信支付成功后查询支付结果
            payViewModel.onWayBillPaid(mDetailBean.wid, mDetailBean.yf)
        } else if (eventAction.action == "wxpay_fail_back") { //收到微信支付失败的消息
            showToast("支付失败")
        } else if (eventAction.action == "waybill_image_upload") { //运单影像上传成功

            //重新加载运单详情
            detailViewModel.queryWaybillDetailBean(waybillId)
        }

    }

    /**
     * Sets the content view and registers every observer against this activity's lifecycle, so
     * updates stop once it is destroyed.
     */
    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        //运单详情
        detailViewModel.mMutableLiveData.observe(this, Observer { bindDetail(it) })
        // A null list is turned into an empty one, which makes showLatestOperation skip all of its
        // work.
        detailViewModel.listLiveData.observe(this, Observer { showLatestOperation(it ?: emptyList()) })


        observeToast(detailViewModel)
        observeToast(payViewModel)
        observeLoading(detailViewModel)
        observeLoading(payViewModel)


        //支付结果
        payViewModel.verifyCodeResult.observe(this, Observer {
            onPayResult(it)
        })
    }

    /**
     * Runs on every detail emission, including the reload after an image upload, so every view
     * value and listener is set again each time.
     */
    private fun bindDetail(detailBean: Waybill30018Bean) {
        this.mDetailBean = detailBean
        viewBinding.waybillTopLayout.setWaybillNo(detailBean.wcd.toString())

        viewBinding.waybillTopLayout.setLocations(
            detailBean.startLocationInfoSample,
            detailBean.endLocationInfoSample
        )
        viewBinding.waybillTopLayout.setLoadTimeView(
            TimeStringUtils.formatMonthDayHourTime(
                detailBean.xte
            )
        )
        viewBinding.waybillTopLayout.setLoadTimeIndicator("送达时间")
        viewBinding.waybillTopLayout.setTransferFee(detailBean.yfString)
        viewBinding.waybillTopLayout.setTransferType(detailBean.loadingTypeDec)
        viewBinding.waybillTopLayout.setTraderInfoListener(object :
            WaybillTraderInfoLayout.ITraderInfoCallback {
            override fun showElectronic() {
                val intent =
                    Intent(this@WaybillClosingActivity, WaybillElectronicStubActivity::class.java)
                intent.putExtra("mBean", detailBean)
                startActivity(intent)
            }

        })


        //高德地图添加Maker和路线
        val start = AMapUtil.queryPoiFromId(detailBean.zid)
        val end = AMapUtil.queryPoiFromId(detailBean.xid)
        detailViewModel.setPoiPoints(start, end)
        detailViewModel.showAllRoute()

        //计算待支付运费，为0则不可支付
        var fee = 0.0
        // Type 1 subtracts pyf and oil from yf, type 2 subtracts only pyf, and any other type
        // leaves the fee at 0; with yf 1000, pyf 300 and oil 200, type 1 gives 500 and type 2
        // gives 700.
        if (detailBean.wt == 1) {
            // The difference goes through the shared formatter and back to Double, so the later
            // checks against 0.0 compare the formatted value.
            fee = BaseConfig.ConfigFormatter.format(detailBean.yf - detailBean.pyf - detailBean.oil)
                .toDouble()
        } else if (detailBean.wt == 2) {
            fee = BaseConfig.ConfigFormatter.format(detailBean.yf - detailBean.pyf).toDouble()
        }
        //底部按钮点击事件
        viewBinding.waybillBottomLayout.setBottomClickListener(object :
            WaybillOperationBottomLayout.IBottomBtnListener {
            override fun firstButton() {
                //分享收货人
                shareWaybillMessage()
            }

            override fun secondButton() {
                //联系司机
                if (!mDetailBean.cph.isNullOrEmpty()) {
                    dialPhoneDirect(mDetailBean.cph!!)
                }
            }

            override fun thirdButton() {
                //运单影像
                val intent = Intent(this@WaybillClosingActivity, WaybillImageUploadActivity::class.java)
                intent.putExtra("wid", waybillId)
                startActivity(intent)
            }

            // A fee of exactly 0.0 shows a toast that freight has already been paid instead of
            // opening the dialog.
            override fun fourthButton() {
                //支付运费
                if (fee != 0.0) {
                    //显示支付对话框
                    showPayDialog()
                } else {
                    showToast("已支付运费")
                }
            }

            override fun fifthButton() {
            }

            override fun showTransactionLog() {
                //显示运单操作日志
                showTraderPopView()
            }

        })
        viewBinding.waybillBottomLayout.setButtonContent(
            R.id.btn_first,
            "\n分享收货人",
            R.drawable.share_waybill
        )
        viewBinding.waybillBottomLayout.setButtonContent(
            R.id.btn_second,
            "\n联系司机",
            R.drawable.phone
        )
        // Both branches keep the same label and change only the icon, and the gray text colour is
        // applied only to the unpayable state.
        if (fee != 0.0) { //可以支付运费
            viewBinding.waybillBottomLayout.setButtonContent(
                R.id.btn_fourth,
                "\n支付运费",
                R.drawable.waybill_pay
            )
        } else { //不能支付运费
            viewBinding.waybillBottomLayout.setButtonContent(
                R.id.btn_fourth,
                "\n支付运费",
                R.drawable.waybill_pay_gray
            )
            viewBinding.waybillBottomLayout.setButtonTextColor(
                R.id.btn_fourth,
                R.color.text_gray_color
            )
        }

        //司机信息
        viewBinding.driverInfoLayout.setName(detailBean.cne)
        viewBinding.driverInfoLayout.setPlate(detailBean.cn)
    }


    /**
     * 分享运单信息
     */
    private fun shareWaybillMessage() {
        val shareMessageBean = ShareMessageBean()
        // With zct A, xct B and wcd 123 the title reads "A->B", then a line break and the waybill
        // number 123.
        val shareTitle = mDetailBean.zct.toString() + "->" + mDetailBean.xct + "\n运单号:" + mDetailBean.wcd.toString()
        shareMessageBean.title = shareTitle
        shareMessageBean.imageUrl = HttpConfig.imageBaseUrl + "weixin_share_goods_tracking.png"
        // The mini program page gets the waybill only through its wcd query parameter.
        shareMessageBean.path = "/subpages/sharePage/shareNologWaybillDetail?wcd=" + mDetailBean.wcd
        WeChatShareHelper.shareMiniProgram(this, shareMessageBean)
    }

    private fun showTraderPopView() {
        mTraderPopView?.showPopup()
    }

    /**
     * Only the last entry in the list is shown inline, and the whole list is handed to the pop
     * view.
     */
    private fun showLatestOperation(orderOperationBeanList: List<OrderOperationBean>) {
        if (orderOperationBeanList.isNotEmpty()) {

            //只显示最后一个日志消息
            val orderOperationBean =
                orderOperationBeanList[orderOperationBeanList.size - 1]

            //重复利用日志view
            if (operationLogLayout == null) {
                //加载订单操作信息
                operationLogLayout = LayoutInflater.from(this).inflate(
                    R.layout.item_waybill_operation,
                    viewBinding.waybillBottomLayout.findViewById<ViewGroup>(R.id.latest_transaction_info)
                )
            }
            // Colours and line backgrounds are set again on every update, before the texts are
            // filled in.
            operationLogLayout!!.findViewById<TextView>(R.id.op_time)
                .setTextColor(resources.getColor(R.color.common_deep_black))
            operationLogLayout!!.findViewById<TextView>(R.id.op_user)
                .setTextColor(resources.getColor(R.color.common_deep_black))
            operationLogLayout!!.findViewById<TextView>(R.id.op_detail)
                .setTextColor(resources.getColor(R.color.common_deep_black))
            operationLogLayout!!.findViewById<View>(R.id.top_line)
                .setBackgroundColor(resources.getColor(R.color.common_white))
            operationLogLayout!!.findViewById<View>(R.id.circle_line)
                .setBackground(resources.getDrawable(R.drawable.widget_operation_log_circle_bg))
            operationLogLayout!!.findViewById<View>(R.id.bottom_line)
                .setBackgroundColor(resources.getColor(R.color.common_white))

            //更新该view
            operationLogLayout!!.findViewById<TextView>(R.id.op_time)
                .setText(TimeStringUtils.formatChagneLineTime(orderOperationBean.optm))
            operationLogLayout!!.findViewById<TextView>(R.id.op_user).setText(orderOperationBean.opne)
            operationLogLayout!!.findViewById<TextView>(R.id.op_detail)
                .setText(orderOperationBean.opdc)

            // A new pop view is built for each list, so the log popup always reflects the latest
            // emission and mDetailBean's route and number.
            mTraderPopView = WaybillOperationPopView(this)
            mTraderPopView!!.setOperations(orderOperationBeanList)
            mTraderPopView!!.setWaybillInfo(
                mDetailBean.startLocationInfoSample,
                mDetailBean.endLocationInfoSample,
                mDetailBean.wcd
            )

        }
    }

    /**
     * 显示支付对话框
     */
    private fun showPayDialog() {
        //获取账户信息
        val accountInfoBean = userManager.userQualificationAccountInfoBean
        //计算待支付运费
        var fee = 0.0
        // Same fee formula as bindDetail, but it reads the current mDetailBean when the dialog
        // opens.
        if (mDetailBean.wt == 1) {
            fee = BaseConfig.ConfigFormatter.format(mDetailBean.yf - mDetailBean.pyf - mDetailBean.oil)
                .toDouble()
        } else if (mDetailBean.wt == 2) {
            fee = BaseConfig.ConfigFormatter.format(mDetailBean.yf - mDetailBean.pyf).toDouble()
        }
        // Without account information the dialog is never shown, so the pay button appears to do
        // nothing.
        if (accountInfoBean != null) {
            payDialog = WaybillPayDialog(this@WaybillClosingActivity)
            payDialog?.setListener(object : WaybillPayDialog.IPayWaybillDialogInterface {
                // The password path passes type 1 and the WeChat path type 2, each with the same
                // fee and 0.0 as the last argument.
                override fun passwordFinished(password: String?) {
                    //网银密码输入完成（开始支付）
                    payViewModel.acceptWayBill(mDetailBean, 1, password, fee, 0.0)
                }

                override fun applyForMyBankVerifyCode() {
                    //申请网银验证码
                    payViewModel.requestForPaymentVerifyCode(mDetailBean, 1, fee, 0.0)
                }

                override fun weixinBoxChecked() {
                    //微信支付
                    payViewModel.acceptWayBill(mDetailBean, 2, "", fee, 0.0)
                }

                // cbst 1 offers to open the wallet service, 2 requests a verification code, 4
                // shows a waiting notice, and any other value does nothing.
                override fun netbankBoxChecked() {
                    //网银选项勾选
                    //验证钱包信息
                    if (accountInfoBean.cbst == 1) { //未开通
                        showConfirmDialog("支付失败", "您未开通钱包支付服务，请点击\"" +
                                "我要开通\"进行业务办理", "我要开通", "取消") { materialDialog: MaterialDialog, which: DialogAction ->
                            if (which === DialogAction.POSITIVE) { //继续
                                val intent = Intent(
                                    this@WaybillClosingActivity,
                                    BankFirstPageActivity::class.java
                                )
                                startActivity(intent)
                            }
                        }
                    } else if (accountInfoBean.cbst == 2) { //已开通（申请验证码）
                        // The code request goes through the dialog, which leads back to
                        // applyForMyBankVerifyCode and payViewModel.
                        payDialog!!.requestVerifyCode() //申请验证码
                    } else if (accountInfoBean.cbst == 4) { //申请中（进行提醒）
                        showConfirmDialog(
                            "支付失败",
                            "钱包支付服务还在申请当中，请耐心等待审核通过",
                            "确认", "取消"
                        ) { materialDialog: MaterialDialog, which: DialogAction -> }
                    }
                }
            })
            // The dialog is shown first, and its amount, masked phone and code input are set on
            // the visible dialog afterwards.
            payDialog!!.show()
            payDialog!!.setMoney(BaseConfig.ConfigFormatter.format(fee))
            payDialog!!.setMaskedPhone(accountInfoBean.bkph)
            payDialog!!.enablePhoneCode()
            payDialog!!.hideWeixinArea()
        }
    }

    /**
     * 支付结果，回调
     */
    private fun onPayResult(isSuccess: Boolean) {
        // Only a true result re-enables and resets the phone code view on the current dialog;
        // false results are ignored here.
        if (isSuccess) { //支付成功
            if (payDialog != null) {
                payDialog!!.enablePhoneCode()
                payDialog!!.resetPhoneCodeView()
            }
        }
    }

    override fun onDestroy() {
        // The MapView is destroyed after the base class finishes its own teardown.
        super.onDestroy()
        //!!! 在activity的onDestroy中必须调用MapView的onDestroy
        viewBinding.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The map resumes and pauses together with the activity so that drawing stops while it is
        // hidden.
        viewBinding.map.onResume() //重新绘制加载地图
    }

    override fun onPause() {
        super.onPause()
        viewBinding.map.onPause() //暂停底图的绘制
    }


}
