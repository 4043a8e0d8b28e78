/*
 * Shows the detail screen for a finished waybill: a map route between the start and end points,
 * the waybill header, driver info, a row of bottom action buttons and the newest entry of its
 * operation log. onCreate reads the waybill id from the "wid" extra, prepares the map and asks the
 * view model for the detail. Each detail that arrives is passed to bindDetail, which fills the
 * views, draws the route and only then requests the operation log. Each non-empty log list fills
 * the bottom row with its last entry and rebuilds the popup that lists every entry. The map view
 * receives the activity's create, resume, pause and destroy calls.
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
import com.amap.api.maps.model.Poi
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.model.OrderOperationBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.utils.AMapUtil
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.popview.WaybillOperationPopView
import com.ixsara.basic.widget.waybill.WaybillOperationBottomLayout
import com.ixsara.basic.widget.waybill.WaybillTraderInfoLayout
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.waybill.DigitalDisplayActivity
import com.ixsara.trader.commonRole.waybill.WaybillImageViewActivity
import com.ixsara.trader.commonRole.waybill.WaybillTransferringDetailViewModel
import com.ixsara.trader.databinding.ActivityClientWaybillTransferringDetailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 运单详情页面 - 已结束
 */
@AndroidEntryPoint
class WaybillClosedActivity : Hilt_WaybillClosedActivity() {

    /**
     * Drives both the detail query and the log query; the activity only observes its two LiveData
     * fields and hands the map view to it.
     */
    private val viewModel: WaybillTransferringDetailViewModel by viewModels()
    /**
     * Stays null until a non-empty operation list arrives, so tapping the log entry before then
     * does nothing.
     */
    private var mTraderPopView: WaybillOperationPopView? = null
    /**
     * Caches the container returned by the first inflate, so the operation row is added to the
     * bottom layout only once.
     */
    private var operationLogLayout: View? = null
    private  lateinit var viewBinding: ActivityClientWaybillTransferringDetailBinding
    /**
     * Set only in bindDetail; reading it earlier throws, which is why the log query is started
     * from bindDetail.
     */
    private  lateinit var mDetailBean: Waybill30018Bean
    /**
     * Stays 0 when the intent has no "wid" extra, and that 0 is still sent to the detail query and
     * the image screen.
     */
    private var waybillId: Long = 0

    /**
     * Reads viewBinding, so it depends on initContentView having already assigned it.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()

        // Uses the older Resources getters without a theme; the toolbar gets a back icon and a
        // white background.
        viewBinding.appbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.appbar.toolbar)
        //固定的，这里需要用这个
        supportActionBar!!.setDisplayShowTitleEnabled(false)  //隐藏掉原本的标题
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "运单详情"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_client_waybill_transferring_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view gets savedInstanceState before the view model receives it through initMap.
        viewBinding.map.onCreate(savedInstanceState)
        waybillId = intent.getLongExtra("wid", 0)
        viewModel.initMap(viewBinding.map)
        viewModel.queryWaybillDetailBean(waybillId)
    }

    override fun initContentView() {
        viewBinding =
            DataBindingUtil.setContentView<ActivityClientWaybillTransferringDetailBinding>(
                this,
                getLayoutId()
            )
        // Both observers use the activity as lifecycle owner, so updates reach bindDetail and
        // showOperationLogs only while the screen is active.
        viewModel.mMutableLiveData.observe(this) { detailBean -> bindDetail(detailBean) }
        // A null list becomes an empty one, which showOperationLogs ignores.
        viewModel.listLiveData.observe(this) { orderOperationBeans -> showOperationLogs(orderOperationBeans ?: emptyList())}
        observeToast(viewModel)
        observeLoading(viewModel)
    }

    /**
     * Runs on every detail emission, replacing mDetailBean and setting the listeners again, so a
     * second emission redraws the route and starts another log query.
     */
    private fun bindDetail(detailBean: Waybill30018Bean) {
        mDetailBean = detailBean
        viewBinding.waybillTopLayout.setWaybillNo(mDetailBean.wcd.toString())
        viewBinding.waybillTopLayout.setLocations(
            mDetailBean.startLocationInfoSample,
            mDetailBean.endLocationInfoSample
        )
        viewBinding.waybillTopLayout.setLoadTimeView(
            TimeStringUtils.formatMonthDayHourTime(mDetailBean.xte)
        )
        // The time shown above is xte, formatted as month, day and hour, and labelled as the
        // delivery time.
        viewBinding.waybillTopLayout.setLoadTimeIndicator("送达时间")
        viewBinding.waybillTopLayout.setTransferFee(mDetailBean.yfString)
        viewBinding.waybillTopLayout.setTransferType(mDetailBean.loadingTypeDec)
        viewBinding.waybillTopLayout.setTraderInfoListener(object : WaybillTraderInfoLayout.ITraderInfoCallback {
            override fun showElectronic() {
                val intent = Intent(this@WaybillClosedActivity, WaybillElectronicStubActivity::class.java)
                // Passes the bean captured for this call; the bottom-bar listeners below read the
                // mDetailBean field when clicked instead.
                intent.putExtra("mBean", detailBean)
                startActivity(intent)
            }
        })

        // Start and end points come from the zid and xid ids; setPoiPoints has to run before
        // showAllRoute so the route has both ends.
        val startPoint: Poi = AMapUtil.queryPoiFromId(mDetailBean.zid)
        val endPoint: Poi = AMapUtil.queryPoiFromId(mDetailBean.xid)
        viewModel.setPoiPoints(startPoint, endPoint)
        viewModel.showAllRoute()

        viewBinding.waybillBottomLayout.setBottomClickListener(object : WaybillOperationBottomLayout.IBottomBtnListener {
            override fun firstButton() {
                val intent = Intent(this@WaybillClosedActivity, DigitalDisplayActivity::class.java)
                intent.putExtra("mBean", mDetailBean)
                startActivity(intent)
            }

            override fun secondButton() {
                val cph = mDetailBean.cph
                // A null or empty cph makes the button do nothing; otherwise the number is
                // dialled.
                if (cph != null && cph.isNotEmpty()) {
                    dialPhoneDirect(cph)
                }
            }

            override fun thirdButton() {
                val intent = Intent(this@WaybillClosedActivity, WaybillImageViewActivity::class.java)
                // Passes the id from the intent, not a field of the detail bean.
                intent.putExtra("wid", waybillId)
                startActivity(intent)
            }

            // This button is hidden below; the fifth callback is empty as well.
            override fun fourthButton() {

            }

            override fun fifthButton() {

            }

            override fun showTransactionLog() {
                // Opens the popup. It does nothing until a non-empty log list has arrived.
                showTraderPopView()
            }
        })
        viewBinding.waybillBottomLayout.setButtonContent(R.id.btn_first, "\n查看签名", R.drawable.digital_sign)
        viewBinding.waybillBottomLayout.setButtonContent(R.id.btn_second, "\n联系司机", R.drawable.phone)
        viewBinding.waybillBottomLayout.setButtonContent(R.id.btn_third, "\n查看图片", R.drawable.goods_pic)
        // Only the first three buttons get a label and icon here.
        viewBinding.waybillBottomLayout.hideButton(R.id.btn_fourth)

        viewBinding.driverInfoLayout.setName(mDetailBean.cne)
        viewBinding.driverInfoLayout.setPlate(mDetailBean.cn)
        // Runs after mDetailBean is set, so the log list it produces can be bound against the
        // current detail.
        viewModel.queryFirstPageData()
    }

    /**
     * Opens the popup built by the latest non-empty log list.
     */
    private fun showTraderPopView() {
        if (mTraderPopView != null) {
            mTraderPopView!!.showPopup()
        }
    }

    /**
     * Shows only the last list element in the bottom row; for a list of three entries, index 2 is
     * shown. An empty list leaves the row and the popup as they were.
     */
    private fun showOperationLogs(orderOperationBeanList: List<OrderOperationBean>) {
        if (orderOperationBeanList.isNotEmpty()) {
            val orderOperationBean: OrderOperationBean =
                orderOperationBeanList[orderOperationBeanList.size - 1]
            //把列表最后一个订单操作显示到界面底部
            val inflater = LayoutInflater.from(this)
            // With a non-null root, inflate attaches the row to latest_transaction_info and
            // returns that root, so every findViewById below searches the whole container and
            // returns its first match. The row is inflated once; later lists overwrite it.
            val lastOperationView: View = operationLogLayout ?: inflater.inflate(
                R.layout.item_waybill_operation,
                viewBinding.waybillBottomLayout.findViewById<ViewGroup>(R.id.latest_transaction_info)
            ).also { operationLogLayout = it }
            //重置状态
            lastOperationView.findViewById<TextView>(R.id.op_time)
                .setTextColor(resources.getColor(R.color.common_deep_black))
            // Colours are reset on every call because the same cached row is reused for each new
            // list.
            lastOperationView.findViewById<TextView>(R.id.op_user)
                .setTextColor(resources.getColor(R.color.common_deep_black))
            lastOperationView.findViewById<TextView>(R.id.op_detail)
                .setTextColor(resources.getColor(R.color.common_deep_black))
            lastOperationView.findViewById<View>(R.id.top_line)
                .setBackgroundColor(resources.getColor(R.color.common_white))
            lastOperationView.findViewById<View>(R.id.circle_line)
                .setBackground(resources.getDrawable(R.drawable.widget_operation_log_circle_bg))
            lastOperationView.findViewById<View>(R.id.bottom_line)
                .setBackgroundColor(resources.getColor(R.color.common_white))
            //填充数据
            lastOperationView.findViewById<TextView>(R.id.op_time)
                .setText(TimeStringUtils.formatChagneLineTime(orderOperationBean.optm))
            lastOperationView.findViewById<TextView>(R.id.op_user)
                .setText(orderOperationBean.opne)
            lastOperationView.findViewById<TextView>(R.id.op_detail)
                .setText(orderOperationBean.opdc)
            //通过请求回来的交易记录创建弹框展示交易记录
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
     * The map view is destroyed after the base class finishes its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBinding.map.onDestroy()
    }

    /**
     * Forwarded so the map view resumes drawing together with the activity.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.map.onResume()
    }

    /**
     * Forwarded so the map view pauses together with the activity.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.map.onPause()
    }
}
