/*
 * Shows one waybill in transit for a driver. It loads the waybill by the "wid" extra, then fills
 * the header, map, bottom action buttons and latest operation log from LiveData fed by
 * WaybillTransferringDetailViewModel. While the waybill is loaded but not unloaded, the map shows
 * the driver's recorded track; otherwise it shows the planned route between the load and unload
 * points. The bottom buttons call the trader, open signing or the signed agreement, open image
 * upload, and close the waybill with a chosen receipt time. A successful close leads to a wallet
 * account check, which either sends the driver to open a wallet or finishes the screen.
 */
package com.ixsara.trader.driver.waybill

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
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.OrderOperationBean
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.model.waybill.WaybillDriverRoute21001Bean
import com.ixsara.basic.utils.AMapUtil
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.popview.CloseFailedDialog
import com.ixsara.basic.widget.popview.WaybillOperationPopView
import com.ixsara.basic.widget.waybill.WaybillOperationBottomLayout
import com.ixsara.basic.widget.waybill.WaybillTraderInfoLayout
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.netbank.BankFirstPageActivity
import com.ixsara.trader.commonRole.waybill.DigitalDisplayActivity
import com.ixsara.trader.commonRole.waybill.DigitalSignActivity
import com.ixsara.trader.commonRole.waybill.WaybillImageUploadActivity
import com.ixsara.trader.commonRole.waybill.WaybillImageUploadViewModel
import com.ixsara.trader.commonRole.waybill.WaybillTransferringDetailViewModel
import com.ixsara.trader.databinding.ActivityDriverWaybillTransferringDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import app.timeslot.DateOptions
import java.util.Date

/**
 * Several callbacks read detailBean, which only showDetail assigns, so they rely on the detail
 * query having answered first; updateDriverRoute is the only one that checks this explicitly.
 */
@AndroidEntryPoint
class WaybillTransferringDetailActivity : Hilt_WaybillTransferringDetailActivity() {
    private val detailViewModel: WaybillTransferringDetailViewModel by viewModels()
    /**
     * Only its toast and loading outputs are observed here; the upload screen itself is
     * WaybillImageUploadActivity, started by the third bottom button.
     */
    private val imageUploadViewModel: WaybillImageUploadViewModel by viewModels()
    private lateinit var viewBinding: ActivityDriverWaybillTransferringDetailBinding
    private var waybillId: Long = 0
    /**
     * Replaced on every showDetail call; being lateinit, reading it before the first detail
     * response throws.
     */
    private lateinit var detailBean: Waybill30018Bean
    /**
     * Keeps the track query to one per activity instance, because showDetail runs again after
     * every detail refresh, such as those triggered by image upload or signing events.
     */
    private var trackRequested: Boolean = false
    /**
     * Inflated once into the bottom layout's latest_transaction_info container and reused on later
     * log updates, so repeated updates do not stack extra rows.
     */
    private var operationLogLayout: View? = null
    /**
     * Rebuilt on each non-empty log list and null until the first one arrives.
     */
    private var traderPopView: WaybillOperationPopView? = null
    private var timePickerView: OptionsPickerView<String>? = null

    /**
     * The toolbar becomes the support action bar with the back arrow shown and the built-in title
     * hidden, because toolbarTitle carries the title text instead.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this).titleBar(viewBinding.appBar.toolbar).fitsSystemWindows(false).statusBarDarkFont(true)
            .keyboardEnable(true).statusBarColor(R.color.common_color_primary).navigationBarColor(R.color.common_color_primary).init()
        viewBinding.appBar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appBar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.appBar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appBar.toolbarTitle.text = "运单详情"
    }

    override fun getLayoutId() = R.layout.activity_driver_waybill_transferring_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        // The map call below needs viewBinding, which only initContentView assigns, so that method
        // must already have run during super.onCreate or the lateinit access throws.
        super.onCreate(savedInstanceState)
        viewBinding.map.onCreate(savedInstanceState)
        // A missing "wid" extra leaves waybillId at 0, and 0 is still sent to queryWaybillDetailBean.
        waybillId = intent.getLongExtra("wid", 0)
        observeToast(imageUploadViewModel)
        observeToast(detailViewModel)
        observeLoading(imageUploadViewModel)
        observeLoading(detailViewModel)
        // The map is handed to the view model before the detail query, whose answers later draw
        // the route or track on it.
        detailViewModel.initMap(viewBinding.map)
        detailViewModel.queryWaybillDetailBean(waybillId)
    }

    override fun initContentView() {
        // Observers are registered once per activity here, and each forwards an emission to one
        // render method below.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        detailViewModel.mMutableLiveData.observe(this) { bean -> showDetail(bean) }
        detailViewModel.listLiveData.observe(this) { list: List<OrderOperationBean>? ->
            showOperationLogs(
                list ?: emptyList()
            )
        }
        // closeResultLiveData answers closeWaybill and accountInfoLiveData answers
        // queryQualificationAccountInfo, forming the close-then-account-check chain.
        detailViewModel.closeResultLiveData.observe(this) { aBoolean -> showCloseResultDialog(aBoolean) }
        detailViewModel.accountInfoLiveData.observe(this) { accountInfo -> handleAccountStatus(accountInfo) }
        detailViewModel.routeListLiveData.observe(this) { list -> updateDriverRoute(list) }
    }

    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        // After an image upload or signing event the detail is queried again, so showDetail
        // re-runs and re-evaluates the xpc and dsg checks that style the buttons; trackRequested
        // stops the track from being fetched twice.
        if ("waybill_image_upload" == eventAction.action || "waybill_digital_sign" == eventAction.action) {
            detailViewModel.queryWaybillDetailBean(waybillId)
        } else if ("waybill_received" == eventAction.action) {
            // This action only clears the loading indicator; no reload happens.
            hideLoading()
        }
    }

    /**
     * Runs on every detail emission, replacing detailBean and re-binding every click listener, so
     * the listeners always act on the latest bean.
     */
    private fun showDetail(detailBean: Waybill30018Bean) {
        this.detailBean = detailBean
        viewBinding.waybillTopLayout.setWaybillNo(detailBean.wcd.toString() + "")
        viewBinding.waybillTopLayout.setLocations(
            detailBean.startLocationInfoSample,
            detailBean.endLocationInfoSample
        )
        viewBinding.waybillTopLayout.setLoadTimeView(TimeStringUtils.formatMonthDayHourTime(detailBean.qzte))
        viewBinding.waybillTopLayout.setLoadTimeIndicator("装货时间")
        viewBinding.waybillTopLayout.setTransferFee(detailBean.dyfString)
        viewBinding.waybillTopLayout.setTransferType(detailBean.loadingTypeDec)
        viewBinding.waybillTopLayout.setTraderInfoListener(object :
            WaybillTraderInfoLayout.ITraderInfoCallback {
            override fun showElectronic() {
                val intent = Intent(
                    this@WaybillTransferringDetailActivity,
                    WaybillElectronicStubActivity::class.java
                )
                intent.putExtra("mBean", detailBean)
                startActivity(intent)
            }
        })
        // End of the track query window: qzte is parsed with the pattern "yyyy-MM-dd HH:mm:ss",
        // moved five units of "dd" forward, and formatted back. The same call moves today by one
        // to reach tomorrow in showReceiveTimePicker, so a load time of day D 08:00:00 gives day
        // D+5 08:00:00.
        val newDate = DateUtils.dateAddCompute(DateUtils.strToDate(detailBean.qzte, "yyyy-MM-dd HH:mm:ss"), 5, "dd")
        val newDateString = DateUtils.dateToStr(newDate, "yyyy-MM-dd HH:mm:ss")
        // Loaded but not yet unloaded: query the driver's track, otherwise show the planned route
        if (!detailBean.zpc.isNullOrEmpty() && detailBean.xpc.isNullOrEmpty()) {
            // cn and qzte are both needed by queryDriverRoute, so if either is missing only a
            // toast appears and the map gets neither track nor route.
            if (detailBean.cn == null || detailBean.qzte == null) {
                showToast("运单信息不完整，无法查询轨迹")
            } else if (!trackRequested) {
                detailViewModel.queryDriverRoute(detailBean.cn!!, detailBean.qzte!!, newDateString)
                trackRequested = true
            }
        } else {
            // Planned route: both endpoints are resolved from the zid and xid ids, and the view
            // model draws the whole route between them.
            val startPoint: Poi = AMapUtil.queryPoiFromId(detailBean.zid)
            val endPoint: Poi = AMapUtil.queryPoiFromId(detailBean.xid)
            detailViewModel.setPoiPoints(startPoint, endPoint)
            detailViewModel.showAllRoute()
        }
        viewBinding.toLoadLocation.setOnClickListener {
            // Looks up the load city in the local LitePal table by fId = zid; if no row is found,
            // the tap is ignored.
            val city = LitePal.where("fId=?", detailBean.zid).find(
                CityModel::class.java
            )
            if (null == city || city.isEmpty()) {
                return@setOnClickListener
            }
            // When intoGaoDeMap returns false, navigation falls back to navigateWithPoi using the
            // city's name, with fLat and fIng parsed as latitude and longitude.
            if (!AMapUtil.intoGaoDeMap(
                    this@WaybillTransferringDetailActivity,
                    city[0].getSimpleName(),
                    city[0].fLat,
                    city[0].fIng
                )
            ) {
                navigateWithPoi(
                    null, null, city[0].getSimpleName()!!,
                    LatLng(java.lang.Double.valueOf(city[0].fLat!!), java.lang.Double.valueOf(city[0].fIng!!))
                )
            }
        }

        viewBinding.toUnloadLocation.setOnClickListener {
            // Same flow as the load button, but for the unload city, keyed by xid.
            val city = LitePal.where("fId=?", detailBean.xid).find(
                CityModel::class.java
            )
            if (null == city || city.isEmpty()) {
                return@setOnClickListener
            }
            if (!AMapUtil.intoGaoDeMap(
                    this@WaybillTransferringDetailActivity,
                    city[0].getSimpleName(),
                    city[0].fLat,
                    city[0].fIng
                )
            ) {
                navigateWithPoi(
                    null,
                    null,
                    city[0].getSimpleName()!!,
                    LatLng(java.lang.Double.valueOf(city[0].fLat!!), java.lang.Double.valueOf(city[0].fIng!!))
                )
            }
        }
        // A new listener is built on each showDetail call with the current bean, so button actions
        // never use an older copy.
        viewBinding.waybillBottomLayout.setBottomClickListener(BottomButtonListener(detailBean, this))
        // The third button (image upload) is only greyed while xpc is empty; its click handler
        // does not check xpc and still opens the upload screen.
        if (detailBean.xpc.isNullOrEmpty()) {
            viewBinding.waybillBottomLayout.setButtonBackground(
                R.id.btn_third,
                R.drawable.bg_item_gray_corner_5
            )
            viewBinding.waybillBottomLayout.setButtonTextColor(
                R.id.btn_third,
                R.color.text_gray_color
            )
        } else {
            viewBinding.waybillBottomLayout.setButtonBackground(
                R.id.btn_third,
                R.drawable.bg_item_stroke
            )
        }
        // The second button is greyed until dsg is set; once set, it is relabelled to view the
        // agreement, matching secondButton, which then opens DigitalDisplayActivity instead of
        // DigitalSignActivity.
        if (detailBean.dsg.isNullOrEmpty()) {
            viewBinding.waybillBottomLayout.setButtonTextColor(
                R.id.btn_second,
                R.color.text_gray_color
            )
            viewBinding.waybillBottomLayout.setButtonBackground(
                R.id.btn_second,
                R.drawable.bg_item_gray_corner_5
            )
        } else {
            viewBinding.waybillBottomLayout.setButtonContent(
                R.id.btn_second,
                "\n查看协议", R.drawable.digital_sign
            )
            viewBinding.waybillBottomLayout.setButtonBackground(
                R.id.btn_second,
                R.drawable.bg_item_stroke
            )
        }
        // The fourth button uses the same condition as canTransfer, so pressing it while greyed
        // shows CloseFailedDialog instead of the time picker.
        if (detailBean.xpc.isNullOrEmpty() || detailBean.dsg.isNullOrEmpty()) {
            viewBinding.waybillBottomLayout.setButtonBackground(
                R.id.btn_fourth,
                R.drawable.bg_item_gray_corner_5
            )
            viewBinding.waybillBottomLayout.setButtonTextColor(
                R.id.btn_fourth,
                R.color.text_gray_color
            )
        } else {
            viewBinding.waybillBottomLayout.setButtonBackground(
                R.id.btn_fourth,
                R.drawable.bg_item_stroke
            )
            // Both branches end by calling queryFirstPageData.
            detailViewModel.queryFirstPageData()
            return
        }
        detailViewModel.queryFirstPageData()
    }

    private class BottomButtonListener(
        private val detailBean: Waybill30018Bean,
        private val owner: WaybillTransferringDetailActivity
    ) :
        WaybillOperationBottomLayout.IBottomBtnListener {
        /**
         * Prefers bph over dph; if both are null, the tap does nothing.
         */
        override fun firstButton() {
            if (detailBean.bph != null) {
                owner.dialPhoneDirect(detailBean.bph!!)
            } else if (detailBean.dph != null) {
                owner.dialPhoneDirect(detailBean.dph!!)
            }
        }

        override fun secondButton() {
            // The same null-or-empty dsg test used for the button styling chooses between signing
            // and viewing the signed agreement.
            if (detailBean.dsg.isNullOrEmpty()) {
                val intent = Intent(owner, DigitalSignActivity::class.java)
                intent.putExtra("mBean", detailBean)
                owner.startActivity(intent)
            } else {
                val intent = Intent(owner, DigitalDisplayActivity::class.java)
                intent.putExtra("mBean", detailBean)
                owner.startActivity(intent)
            }
        }

        override fun thirdButton() {
            val intent = Intent(owner, WaybillImageUploadActivity::class.java)
            // Passes the bean's own wid rather than the activity's waybillId extra.
            intent.putExtra("wid", detailBean.wid)
            owner.startActivity(intent)
        }

        override fun fourthButton() {
            // canTransfer shows its own failure dialog, so nothing else happens when it returns
            // false.
            if (owner.canTransfer()) {
                owner.showReceiveTimePicker() //选择收货时间
            }
        }

        override fun fifthButton() {}

        override fun showTransactionLog() {
            owner.showTransactionLogPopup()
        }
    }

    private fun showTransactionLogPopup() {
        // Before any non-empty log list has arrived there is no popup, so the tap is ignored.
        traderPopView?.showPopup()
    }

    /**
     * An empty list leaves the latest-log row and the popup as they were; otherwise the last
     * element of the list is shown as the latest entry.
     */
    private fun showOperationLogs(orderOperationBeanList: List<OrderOperationBean>) {
        if (orderOperationBeanList.isNotEmpty()) {
            val operationBean = orderOperationBeanList[orderOperationBeanList.size - 1]
            if (null == operationLogLayout) {
                // Passing the container as root attaches the inflated row to it, and the null
                // check keeps it to a single row.
                operationLogLayout = LayoutInflater.from(this).inflate(
                    R.layout.item_waybill_operation,
                    viewBinding.waybillBottomLayout.findViewById<ViewGroup>(R.id.latest_transaction_info)
                )
            }
            // Colours are set again on every call, giving the single row the current-entry look:
            // dark text and white connector lines.
            operationLogLayout!!.findViewById<TextView>(R.id.op_time)
                .setTextColor(resources.getColor(R.color.common_deep_black))
            operationLogLayout!!.findViewById<TextView>(R.id.op_user)
                .setTextColor(resources.getColor(R.color.common_deep_black))
            operationLogLayout!!.findViewById<TextView>(R.id.op_detail)
                .setTextColor(resources.getColor(R.color.common_deep_black))
            operationLogLayout!!.findViewById<View>(R.id.top_line)
                .setBackgroundColor(resources.getColor(R.color.common_white))
            operationLogLayout!!.findViewById<View>(R.id.circle_line)
                .background = resources.getDrawable(R.drawable.widget_operation_log_circle_bg)
            operationLogLayout!!.findViewById<View>(R.id.bottom_line)
                .setBackgroundColor(resources.getColor(R.color.common_white))
            operationLogLayout!!.findViewById<TextView>(R.id.op_time)
                .setText(TimeStringUtils.formatChagneLineTime(operationBean.optm))
            operationLogLayout!!.findViewById<TextView>(R.id.op_user).setText(operationBean.opne)
            operationLogLayout!!.findViewById<TextView>(R.id.op_detail).setText(operationBean.opdc)
            // A fresh popup holds the full list each time; it reads detailBean, so showDetail must
            // already have run.
            traderPopView = WaybillOperationPopView(this)
            traderPopView!!.setOperations(orderOperationBeanList)
            traderPopView!!.setWaybillInfo(
                detailBean.startLocationInfoSample,
                detailBean.endLocationInfoSample,
                detailBean.wcd
            )
        }
    }


    private fun showReceiveTimePicker() {
        // Both option sets are built for three days.
        val dayArray = DateOptions.createDayLabels(3)
        val timeArray = DateOptions.createHourSlots(3)
        timePickerView = OptionsPickerBuilder(this
        ) { options1: Int, options2: Int, _: Int, _: View? ->
            val day = dayArray[options1]
            // timeArray is indexed by the day index first, so each day has its own list of hour
            // slots.
            val time = timeArray[options1][options2]
            var realDay: String
            // The labels 今天 and 明天 become concrete yyyy-MM-dd dates, and any other label is used
            // as given. For example, choosing 明天 with slot t yields receiptTime "<tomorrow as
            // yyyy-MM-dd> t".
            if (day == "今天") {
                realDay = DateUtils.dateToStr(Date(), "yyyy-MM-dd")
            } else if (day == "明天") {
                realDay = DateUtils.dateToStr(DateUtils.dateAddCompute(Date(), 1, "dd"), "yyyy-MM-dd")
            } else {
                realDay = day
            }
            val receiptTime = "$realDay $time"
            // The result of closing returns through closeResultLiveData to showCloseResultDialog.
            detailViewModel.closeWaybill(detailBean, receiptTime, "对方已收到货")
        }.setSubmitText("确定").setCancelText("取消").setTitleText("请选择收货时间")
            .setLabels("", "", "").setSelectOptions(0, 0)
            .setCancelColor(resources.getColor(R.color.text_gray_color))
            .setTitleColor(resources.getColor(R.color.text_deep_primary_color))
            .setSubmitColor(resources.getColor(R.color.common_light_blue))
            .setLineSpacingMultiplier(2.5f).build()
        timePickerView?.setPicker(dayArray, timeArray)
        timePickerView?.show()
    }

    private fun showCloseResultDialog(isSuccess: Boolean) {
        // A false result shows nothing.
        if (isSuccess) {
            showConfirmDialog("关闭成功",
                "运费将转账到您的网商账号中，请留意到账信息", "我知道了", null,
                MaterialDialog.SingleButtonCallback { dialog: MaterialDialog?, which: DialogAction? ->
                    if (which === DialogAction.POSITIVE) {
                        // Only the confirm button moves on to the account check, whose result
                        // reaches handleAccountStatus.
                        detailViewModel.queryQualificationAccountInfo()
                    }
                })
        }
    }

    private fun handleAccountStatus(qualificationAccountInfoBean: QualificationAccountInfoBean) {
        // Any cbst other than 2 prompts to open the wallet, where both buttons end by finishing
        // this screen; cbst equal to 2 finishes straight away.
        if (qualificationAccountInfoBean.cbst != 2) {
            showConfirmDialog(
                "开通电子钱包提示",
                "您的电子钱包未开通，未能转账运费，请开通钱包功能后申请结账",
                "前往开通",
                "暂不开通",
                MaterialDialog.SingleButtonCallback { dialog: MaterialDialog?, which: DialogAction ->
                    if (which === DialogAction.POSITIVE) {
                        val intent = Intent(
                            this@WaybillTransferringDetailActivity,
                            BankFirstPageActivity::class.java
                        )
                        startActivity(intent)
                        finish()
                    } else if (which === DialogAction.NEGATIVE) {
                        finish()
                    }
                })
        } else {
            finish()
        }
        // Posted right after the dialog is shown, without waiting for the user's choice, and also
        // in the direct-finish branch, so "waybill_cancel" goes out on every account result.
        EventBus.getDefault().post(SessionTimeoutEvent("waybill_cancel"))
    }

    private fun updateDriverRoute(driverRouteBeans: List<WaybillDriverRoute21001Bean>) {
        // Guards against track data arriving before the first detail has set detailBean.
        if (!::detailBean.isInitialized) return
        val startPoint: Poi = AMapUtil.queryPoiFromId(detailBean.zid)
        val endPoint: Poi = AMapUtil.queryPoiFromId(detailBean.xid)
        detailViewModel.setPoiPoints(startPoint, endPoint)
        // An empty track falls back to drawing the planned route; otherwise the track points are
        // added to the map between the same endpoints.
        if (driverRouteBeans.isEmpty()) {
            detailViewModel.showAllRoute()
        } else {
            detailViewModel.addToMap(driverRouteBeans)
        }
    }

    /**
     * 是否满足交易条件
     *
     */
    private fun canTransfer(): Boolean {
        // Same condition that greys the fourth button: both xpc and dsg must be non-empty before
        // the receipt time picker opens.
        if (detailBean.xpc.isNullOrEmpty() || detailBean.dsg.isNullOrEmpty()) {
            val dialog = CloseFailedDialog(this)
            dialog.show()
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MapView needs each lifecycle step forwarded to it, matching the onCreate call made
        // in this activity's onCreate.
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
