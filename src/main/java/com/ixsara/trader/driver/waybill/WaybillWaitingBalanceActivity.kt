/*
 * Shows a waybill that is waiting for settlement, with its route on a map and its latest operation
 * record. The id comes from the "wid" extra and goes to the view model, and each detail emission
 * fills the top layout, draws the route and then requests the first page of operation records.
 * Each record emission writes the newest entry into the bottom layout and rebuilds the popup that
 * lists them all. The record handler reads the lateinit detailBean, so it relies on the detail
 * arriving first, which holds because the record query is only issued from the detail handler.
 */
package com.ixsara.trader.driver.waybill

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.model.OrderOperationBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.utils.AMapUtil
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.popview.WaybillOperationPopView
import com.ixsara.basic.widget.waybill.WaybillOperationBottomLayout
import com.ixsara.basic.widget.waybill.WaybillTraderInfoLayout
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.waybill.WaybillTransferringDetailViewModel
import com.ixsara.trader.databinding.ActivityDriverWaybillTransferringDetailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 等待结算页
 */
@AndroidEntryPoint
class WaybillWaitingBalanceActivity : Hilt_WaybillWaitingBalanceActivity() {

    /**
     * Falls back to 0 when the intent carries no "wid" extra; the value is still sent to the
     * query.
     */
    private var waybillId:Long = 0 //运单id

    /**
     * Set by the detail observer before initWaybillInfo runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailBean: Waybill30018Bean

    private lateinit var binding: ActivityDriverWaybillTransferringDetailBinding

    private var traderPopView: WaybillOperationPopView? = null //交易信息弹窗
    /**
     * Holds the container returned by the first inflate, so later record lists reuse the same
     * views instead of adding another item.
     */
    private var operationLogLayout: View? = null

    private val viewModel: WaybillTransferringDetailViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_waybill_transferring_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and only assigned in initContentView, so that must already have run
        // inside super.onCreate or this line throws.
        binding.map.onCreate(savedInstanceState)
        observeToast(viewModel)
        observeLoading(viewModel)
        waybillId = intent.getLongExtra("wid", 0)
        viewModel.initMap(binding.map) //地图
        viewModel.queryWaybillDetailBean(waybillId)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            titleBar(binding.appBar.toolbar)
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            keyboardEnable(true)
            statusBarColor(R.color.common_color_primary)
            navigationBarColor(R.color.common_color_primary)
            init()
        }
        // Uses binding, so it also depends on initContentView having run first; the platform title
        // is hidden below and the custom toolbarTitle text view shows the title instead.
        binding.appBar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        binding.appBar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false) //把title设置到Toolbar上
        supportActionBar!!.setDisplayHomeAsUpEnabled(true) //设置返回按钮
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.appBar.toolbarTitle.text = "运单详情"
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())

        //查询运单详情返回
        viewModel.mMutableLiveData.observe(this) {
            // Stored before the call because initWaybillInfo and the record handler both read the
            // field rather than the parameter.
            detailBean = it
            //初始化信息
            initWaybillInfo(it)
        }

        //操作记录返回
        viewModel.listLiveData.observe(this) {
            // A null list is treated as empty, which leaves the latest-entry view and the popup
            // unchanged.
            showLatestOperationLog(it ?: emptyList())
        }
    }

    /**
     * 初始化运单信息
     */
    private fun initWaybillInfo(bean: Waybill30018Bean) {
        //运单基本信息初始化
        binding.waybillTopLayout.setWaybillNo(detailBean.wcd.toString()) //运单编号
        binding.waybillTopLayout.setLocations(detailBean.startLocationInfoSample, detailBean.endLocationInfoSample) //起止点位
        // The time shown is xte, labelled as delivery time on the next line.
        binding.waybillTopLayout.setLoadTimeView(TimeStringUtils.formatMonthDayHourTime(detailBean.xte)) //送达时间
        binding.waybillTopLayout.setLoadTimeIndicator("送达时间") //送达时间标题
        binding.waybillTopLayout.setTransferFee(detailBean.dyfString) //装卸费
        binding.waybillTopLayout.setTransferType(detailBean.loadingTypeDec) //装卸方式
        binding.waybillTopLayout.setTraderInfoListener(object : WaybillTraderInfoLayout.ITraderInfoCallback {
            override fun showElectronic(){
                //查看电子运单
                val intent = Intent(this@WaybillWaitingBalanceActivity, WaybillElectronicStubActivity::class.java)
                intent.putExtra("mBean", bean)
                startActivity(intent)
            }
        })

        //展示地图点位
        val start = AMapUtil.queryPoiFromId(detailBean.zid) //起始点
        val end = AMapUtil.queryPoiFromId(detailBean.xid) //终点
        viewModel.setPoiPoints(start, end)
        viewModel.showAllRoute() //展示路线

        // Both location shortcuts are hidden unconditionally on this page.
        binding.toLoadLocation.visibility = View.GONE
        binding.toUnloadLocation.visibility = View.GONE

        // All five action buttons do nothing here; only the record link has behaviour.
        binding.waybillBottomLayout.setBottomClickListener(object : WaybillOperationBottomLayout.IBottomBtnListener {
            override fun firstButton() {}
            override fun secondButton() {}
            override fun thirdButton() {}
            override fun fourthButton() {}
            override fun fifthButton() {}
            // Shows the popup; nothing happens until a non-empty log has created it.
            override fun showTransactionLog() {
                showTraderPopView()
            }
        })
        // The chained query result arrives through listLiveData and is handled by
        // showLatestOperationLog.
        binding.waybillBottomLayout.hideOperationLayout()
        //查询运单交易明细
        viewModel.queryFirstPageData()
    }

    /**
     * 交易信息弹窗
     */
    private fun showTraderPopView(){
        traderPopView?.let {
            it.showPopup()
        }
    }

    /**
     * 展示最新一条交易变更信息
     */
    private fun showLatestOperationLog(orderOperationBeanList: List<OrderOperationBean>) {
        if (orderOperationBeanList.isNotEmpty()) {
            // The last element is taken as the newest, so this relies on the list being ordered
            // oldest first.
            val operationBean = orderOperationBeanList[orderOperationBeanList.size - 1]
            //最新操作信息
            val layout = operationLogLayout ?: LayoutInflater.from(this).inflate(
                R.layout.item_waybill_operation,
                binding.waybillBottomLayout.findViewById(R.id.latest_transaction_info)
            ).also { operationLogLayout = it } //加载最新一条，只加载一次，之后覆盖
            //设置颜色
            layout.findViewById<TextView>(R.id.op_time).setTextColor(resources.getColor(R.color.common_deep_black))
            layout.findViewById<TextView>(R.id.op_user).setTextColor(resources.getColor(R.color.common_deep_black))
            layout.findViewById<TextView>(R.id.op_detail).setTextColor(resources.getColor(R.color.common_deep_black))
            layout.findViewById<View>(R.id.top_line).setBackgroundColor(resources.getColor(R.color.common_white))
            // Colours and backgrounds are set again on every call, even when the layout is reused.
            layout.findViewById<View>(R.id.circle_line)
                .setBackground(resources.getDrawable(R.drawable.widget_operation_log_circle_bg))
            layout.findViewById<View>(R.id.bottom_line).setBackgroundColor(resources.getColor(R.color.common_white))
            //设置文字
            layout.findViewById<TextView>(R.id.op_time)
                .setText(TimeStringUtils.formatChagneLineTime(operationBean.optm)) //变更时间
            layout.findViewById<TextView>(R.id.op_user).setText(operationBean.opne) //变更人
            layout.findViewById<TextView>(R.id.op_detail).setText(operationBean.opdc) //变更详情

            //初始化弹窗
            traderPopView = WaybillOperationPopView(this)
            traderPopView!!.setOperations(orderOperationBeanList)
            traderPopView!!.setWaybillInfo(
                detailBean.startLocationInfoSample,
                detailBean.endLocationInfoSample,
                detailBean.wcd
            )
        }
    }

    /**
     * The map view receives the activity's lifecycle calls so it can create, resume, pause and
     * release its resources alongside the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }



}
