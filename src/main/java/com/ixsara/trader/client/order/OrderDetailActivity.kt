/*
 * Shows the details of one order. It reads the order id from the intent, asks
 * WaybillDetailViewModel to load that order, and fills the goods, vehicle, order-number and dc
 * views each time orderDetailLiveData emits. After binding, it loads a location bean off the main
 * thread to fill the route and distance views. It also wires their click callbacks to navigation
 * toward the load place, or from the load place to the destination. initStatusBar reads the
 * lateinit viewBinding, so it needs initContentView to have run first.
 */
package com.ixsara.trader.client.order

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.model.history.OrderDetail30004Bean
import com.ixsara.basic.widget.waybill.RouteDistanceClick
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity
import com.ixsara.trader.commonRole.waybill.WaybillDetailViewModel
import com.ixsara.trader.databinding.ActivityOrderDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class OrderDetailActivity : Hilt_OrderDetailActivity() {

    private var orderId = 0

    private val viewModel: WaybillDetailViewModel by viewModels()

    /**
     * Assigned only in initContentView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityOrderDetailBinding

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()

        viewBinding.appbar.toolbar.navigationIcon =
            resources.getDrawable(R.drawable.ic_back)

        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))

        setSupportActionBar(viewBinding.appbar.toolbar)
        // The !! holds because setSupportActionBar has just installed the toolbar; the built-in
        // title is hidden so only toolbarTitle shows text.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        viewBinding.appbar.toolbarTitle.text = "订单详情"
    }

    override fun getLayoutId(): Int = R.layout.activity_order_detail

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())

        // A missing "oid" extra falls back to 0, and that 0 is still passed to queryOrderDetail.
        orderId = intent.getIntExtra("oid", 0)

        // Toast and loading observers are attached before the query starts, so messages and
        // progress from that request are shown.
        observeToast(viewModel)

        observeLoading(viewModel)

        // The query may start before the observer below is attached: LiveData hands the latest
        // value to a new active observer, so a quick result is not lost.
        viewModel.queryOrderDetail(orderId)

        viewModel.orderDetailLiveData.observe(this) {
            bindDetail(it)
        }
    }

    private fun bindDetail(detailBean: OrderDetail30004Bean) {
        viewBinding.goodsInfoLayout.setLoadTime(
            "${detailBean.zdy} ${detailBean.zte}"
        )

        // goodsDW is appended with no separator only when non-empty, e.g. "10" and "t" give "10t".
        if (detailBean.goodsDW.isEmpty()) {
            viewBinding.goodsInfoLayout.setGoodsItem(detailBean.goodsInfoDesc)
        } else {
            viewBinding.goodsInfoLayout.setGoodsItem("${detailBean.goodsInfoDesc}${detailBean.goodsDW}")
        }

        viewBinding.goodsInfoLayout.setCarItem(
            "${detailBean.loadingTypeDec} | ${detailBean.ctClInfo}"
        )

        viewBinding.goodsInfoLayout.setOrderNo(detailBean.ocd)

        // Join odc and dc when both are present, otherwise use whichever one is set
        val odc = detailBean.odc
        // Example: odc "A" with dc null gives "A"; "A" and "B" give "A | B"; both null or empty
        // leave "" and the view shows "--".
        var dc = ""
        if (!odc.isNullOrEmpty() && !detailBean.dc.isNullOrEmpty()) {
            dc = StringBuilder().append(detailBean.odc).append(" | ").append(detailBean.dc).toString()
        } else if (!odc.isNullOrEmpty()) {
            dc = detailBean.odc!!
        } else if (!detailBean.dc.isNullOrEmpty()) {
            dc = detailBean.dc!!
        }
        // isBlank also sends whitespace-only values to "--".
        if (dc.isBlank()) {
            viewBinding.goodsInfoLayout.setDc("--")
        } else {
            viewBinding.goodsInfoLayout.setDc(dc)
        }

        // getLocationBean runs on the IO dispatcher, and the views are then updated on Main, since
        // views may only be touched from the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // Each emission of orderDetailLiveData starts another coroutine here. lifecycleScope
            // cancels it when the activity is destroyed.
            val location = viewModel.getLocationBean()
            withContext(Dispatchers.Main) {
                viewBinding.routeInfo.setRouteInfo(location)
                viewBinding.distanceView.setLoadDistance(location.distanceToLoad)
                viewBinding.distanceView.setTotalDistance(location.transDistance)
                // The listener is replaced on every bind, so clicks use the latest view model
                // state.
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

    private fun pushToTransPath() {
        lifecycleScope.launch(Dispatchers.IO) {
            val startPlace = viewModel.getLoadPlaceLatInfo()

            val endPlace = viewModel.getDestinationPlaceLatInfo()

            // Both places are fetched before either is checked; if either lacks coordinates, the
            // click does nothing. After these checks, latLng is smart-cast to non-null.
            if (startPlace?.latLng == null) return@launch

            if (endPlace?.latLng == null) return@launch

            withContext(Dispatchers.Main) {

                navigateWithPoi(
                    startName = startPlace.name,
                    slat = startPlace.latLng,
                    endName = endPlace.name,
                    dlat = endPlace.latLng
                )
            }
        }
    }

    private fun pushToLoadPlace() {
        lifecycleScope.launch(Dispatchers.IO) {
            // takeIf drops a place without coordinates, which is what makes the !! below hold.
            val place = viewModel.getLoadPlaceLatInfo()?.takeIf {
                it.latLng != null
            } ?: return@launch

            withContext(Dispatchers.Main) {
                // Only a destination is given here; the start name and coordinates are passed as
                // null.
                navigateWithPoi(
                    startName = null,
                    slat = null,
                    endName = place.name,
                    dlat = place.latLng!!
                )
            }
        }
    }
}
