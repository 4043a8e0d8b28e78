/*
 * Shows a map of nearby goods sources, with clusters of markers that the user can tap. After the
 * map view is created, the fragment either shows a four-page guide or, if the guide's label is
 * already recorded, asks for location permission and requests a location from the view model. A
 * received location, or a tap on loadingButton, starts a load: wave and tag views run, map
 * gestures are switched off, and the view model is queried at a point. The resulting list arrives
 * through LiveData and becomes an empty-state popup or a ClusterOverlay, whose icons and clicks
 * this fragment supplies. Every load ends through two delayed posts on resultHandler.
 */
package com.ixsara.trader.driver.pushSource

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.pushsource.PushSourceBean
import com.ixsara.basic.utils.DensityUtil
import com.ixsara.basic.utils.DeviceUtil
import com.ixsara.basic.widget.popview.BasePopView
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity
import com.ixsara.trader.databinding.FragmentDriverPushSourceMainBinding
import com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailActivity
import com.ixsara.trader.driver.pushSource.view.cluster.ClusterClickListener
import com.ixsara.trader.driver.pushSource.view.cluster.ClusterItem
import com.ixsara.trader.driver.pushSource.view.cluster.ClusterRender
import com.ixsara.trader.driver.pushSource.view.source.IBelbeNorEmptyListener
import com.ixsara.trader.driver.pushSource.view.source.IBelbeNorListener
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListActivity
import com.ixsara.trader.socket.SocketService

import dagger.hilt.android.AndroidEntryPoint

import app.belbenor.popup.BelbeNorEmptyPopup
import app.belbenor.popup.BelbeNorListPopup

import event.SessionTimeoutEvent

import com.app.hubert.guide.NewbieGuide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import javax.inject.Inject

import cluster.ClusterOverlay

@AndroidEntryPoint
class PushSourceFragment : Hilt_PushSourceFragment(), ClusterRender, AMap.OnMapLoadedListener, ClusterClickListener {

    /**
     * Supplies the stored device tokens that handleEventAction uploads through the view model.
     */
    @Inject
    lateinit var userManager: UserManager

    /**
     * Null until initMap runs. onCreateView clears it when the view is rebuilt, so the new
     * MapView's map is the one that gets bound.
     */
    private var aMap: AMap? = null
    /**
     * Rebuilt on every render; the previous overlay is destroyed first.
     */
    private var clusterManager: ClusterOverlay? = null
    private lateinit var binding: FragmentDriverPushSourceMainBinding
    /**
     * The coroutine that builds the latest cluster items. It is cancelled before each new build
     * and in onDestroy.
     */
    private var pushJob: Job? = null
    /**
     * Kept so that the empty popup's own listener can dismiss it after opening settings.
     */
    private var popView: BasePopView? = null
    /**
     * Replaced with a fresh instance each time initLocationStyle runs.
     */
    private lateinit var myLocationStyle: MyLocationStyle

    private val viewModel by viewModels<PushSourceViewModel>()



    // 常量定义
    private val clusterSize = 100


    /**
     * Keyed by size tier (1 to 4) from getDrawAble rather than by count, so each tier's drawable
     * is built once per fragment instance.
     */
    private val drawableCache = HashMap<Int, Drawable>()
    /**
     * Used both as the guide library's label and as the SharedPreferences key that checkGuideShown
     * reads.
     */
    private val guideKey = "guide1"

    /**
     * Lays the toolbar out under a light-text status bar in the primary colour, and sets a white
     * title on the toolbar background drawable.
     */
    override fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
            .titleBar(binding.appBarBinding.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
        immersionBar!!.init()
        binding.appBarBinding.toolbarTitle.text = "附近货源"
        binding.appBarBinding.toolbarTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.common_white
            )
        )
        binding.appBarBinding.root.setBackgroundResource(R.drawable.bg_toolbar_background)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the same fragment instance inflates again, binding still points at the old view. Its
        // overlay and MapView are released here, before binding is replaced.
        if (::binding.isInitialized) {
            // 视图重建时释放旧地图及其聚合层
            clusterManager?.destroy()
            clusterManager = null
            binding.mapView.onDestroy()
            aMap = null
        }
        binding = FragmentDriverPushSourceMainBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // The MapView must receive onCreate before initMap reads its map.
        binding.mapView.onCreate(savedInstanceState)
        initMap()
        // Applies the my-location and zoom-control settings again one second after the view is
        // created.
        Handler(Looper.getMainLooper()).postDelayed({
            setupMyLocation(savedInstanceState)
        }, 1000)

        // 初始化观察者
        observeViewModel()

        // 初始化点击事件
        initClickListeners()

        // In mock mode the guide label is reset, so the guide appears on every view creation.
        if (HttpConfig.IS_MOCK_ENABLED) {
            NewbieGuide.resetLabel(activity, guideKey)
        }
        // Either the guide or the location query runs now; after the guide, the query waits until
        // the guide is removed.
        checkGuideShown()
    }

    private fun initMap() {
        // Binds the map only once per view, then sets the map type, the location style, the
        // my-location layer and this fragment as the load listener.
        if (aMap == null) {
            aMap = binding.mapView.map
            aMap!!.apply {
                mapType = AMap.MAP_TYPE_NORMAL
                initLocationStyle()
                setupMyLocation()
                setOnMapLoadedListener(this@PushSourceFragment)
            }

        }
    }

    /**
     * Uploads a push token chosen by the event's action string; any other action is ignored.
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        when (eventAction.action) {
            "mi_device_token" -> {
                val deviceToken = userManager.miDeviceToken
                viewModel.uploadUMengPushToken(
                    BaseConfig.PUSHTOKENTYPE.MIUI,
                    deviceToken
                )
            }
            "umeng_device_token" -> {
                val deviceToken =
                    userManager.umDeviceToken
                // Token type is UMENG unless DeviceUtil.isMIUI() returns true, in which case it is
                // MIUI, even though the umDeviceToken is still the token that gets sent.
                val tokenType = if (!DeviceUtil.isMIUI()) {
                    BaseConfig.PUSHTOKENTYPE.UMENG
                } else {
                    BaseConfig.PUSHTOKENTYPE.MIUI
                }
                viewModel.uploadUMengPushToken(tokenType, deviceToken)
            }
        }
    }

    private fun observeViewModel() {
        // All three observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        viewModel.pushSourceList.observe(viewLifecycleOwner) { orders ->
            updatePushOrders(orders)
        }

        // Any error message ends the current load as a failure after the usual delay; the message
        // itself is not shown.
        viewModel.errorMessages.observe(viewLifecycleOwner) {
            showResultAfterDelay(false)
        }

        viewModel.location.observe(viewLifecycleOwner) {
            // A null location is ignored. A non-null one moves the camera there and starts a load
            // at that point.
            it?.let { location -> onLocationReceived(location) }
        }
    }

    private fun initClickListeners() {

        // Passes no point, so the load queries at the current camera target.
        binding.loadingButton.setOnClickListener {
            moveToLocation()
        }

        binding.interestGoodsButton.setOnClickListener {
            val intent = Intent(context, InterestPushBelbeNorActivity::class.java)
            requireActivity().startActivity(intent)
        }

        binding.settingButton.setOnClickListener {
            val intent = Intent(context, BelbeNorPushSettingListActivity::class.java)
            requireActivity().startActivity(intent)
        }

        // Only recentres on the last known location, without loading. It does nothing before the
        // first location arrives.
        binding.locationFocusView.setOnClickListener {
            if (viewModel.location.value != null) {
                animateCameraTo(
                    LatLng(
                        viewModel.location.value!!.latitude,
                        viewModel.location.value!!.longitude
                    )
                )
            }
        }
    }

    private fun checkGuideShown() {
        // 检查是否需要显示引导页
        val sp = activity?.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE)
        // Any positive value stored under guideKey counts as "guide shown"; a missing key reads as
        // 0 and leads to the guide.
        val showed = sp!!.getInt(guideKey, 0)
        if (showed > 0) {
            //引导已显示
            queryLocation()
        } else {
            // 显示引导页
            showGuide()
        }
    }

    private fun queryLocation(){
        requestLocationPermission {
            // If permission is denied, nothing else happens: no location arrives, so no automatic
            // load starts.
            if (it) {
                initLocationStyle()
                startLocationService()
                // The result comes back through viewModel.location, which observeViewModel turns
                // into a camera move and a load.
                viewModel.queryGaoDeLocation()
            }
        }
    }

    private fun showGuide() {
        NewbieGuide.with(this)
            .setLabel(guideKey)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(binding.locationTagView)
                    .setLayoutRes(R.layout.view_guide_simple)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(binding.loadingButton)
                    .setLayoutRes(R.layout.view_guide_simple_2)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(binding.interestCard)
                    .setLayoutRes(R.layout.view_guide_simple_3)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(binding.settingCard)
                    .setLayoutRes(R.layout.view_guide_simple_4)
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {}
                // The location query is started only once the guide is dismissed.
                override fun onRemoved(controller: Controller?) {
                    queryLocation()
                }
            })
            .show()
    }

    private fun moveToLocation(latLng: LatLng? = null) {

        // 显示加载按钮
        loadOrders(latLng)
    }

    private fun loadOrders(latLng: LatLng?) {
        // The button is disabled before loading starts, so taps cannot start another load until
        // restoreMapState enables it again.
        synchronized(this) {
            binding.loadingButton.isEnabled = false
            binding.loadingButton.startLoading()

            // 异步加载订单数据
            startLoading(latLng)
        }
    }

    private fun updatePushOrders(list: List<PushSourceBean>) {
        // An empty list still counts as a successful load; the empty popup opens when the success
        // state is applied.
        if (list.size == 0) {
            // 货源为空
            showResultAfterDelay(true) {
                showEmptyPopView()
            }
        } else {
            // 取消之前的异步任务
            pushJob?.cancel()
            // buildRegionList runs on the IO dispatcher; the built items are then handed to a
            // Main-dispatcher coroutine.
            pushJob = CoroutineScope(Dispatchers.IO).launch {
                // 处理数据并生成聚类项
                val clusterItems = viewModel.buildRegionList(list)

                // This scope is not a child of pushJob, so cancelling pushJob after this point
                // does not stop the render.
                CoroutineScope(Dispatchers.Main).launch {
                    // 显示成功状态并重置UI
                    showResultAfterDelay(true) {
                        renderClusters(clusterItems)
                    }
                }
            }
        }
    }

    private fun showEmptyPopView() {
        // A new popup replaces the stored one on each empty result.
        popView = BelbeNorEmptyPopup(
            requireActivity(),
            object : IBelbeNorEmptyListener {
                override fun turnSetting() {
                    val intent = Intent(activity, BelbeNorPushSettingListActivity::class.java)
                    startActivity(intent)
                    popView?.dismiss()
                }
            }
        )

        popView?.showRootView(true)
    }

    // Posts the delayed load results; onDestroy drops what is still pending.
    private val resultHandler = Handler(Looper.getMainLooper())

    /**
     * Example: a call at t=0 stops the wave, restores gestures, marks the button and runs the
     * callback at 2000 ms. At 4000 ms the button is reset and enabled again. Both posts go through
     * resultHandler, so onDestroy drops them.
     */
    private fun showResultAfterDelay(isSuccess: Boolean, callback: (() -> Unit)? = null) {
        resultHandler.postDelayed({
            applyLoadResult(isSuccess, callback)
        }, 2000)

        resultHandler.postDelayed({
            restoreMapState()
        }, 4000)
    }


    /**
     * Runs the callback only after the map is unlocked, so clusters or the popup appear together
     * with the success or failure state.
     */
    private fun applyLoadResult(isSuccess: Boolean, callback: (() -> Unit)?) {
        resetMapView()
        if (isSuccess) {
            binding.loadingButton.loadingSuccessful()
        } else {
            binding.loadingButton.loadingFailed()
        }
        callback?.invoke()
    }

    private fun restoreMapState() {
        binding.loadingButton.reset()
        binding.loadingButton.isEnabled = true
    }

    private fun onLocationReceived(location: AMapLocation) {
        // Location-driven loads query at the fix itself rather than at the camera target, which
        // may still be moving.
        val latLng = LatLng(location.latitude, location.longitude)
        animateCameraTo(latLng)
        loadOrders(latLng)
    }

    private fun animateCameraTo(target: LatLng) {
        // Keeps the current zoom and resets tilt and bearing to zero over 300 ms. With no map,
        // nothing happens; the inner aMap!! is evaluated only when aMap is non-null.
        aMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    target,
                    aMap!!.cameraPosition.zoom,
                    0f,
                    0f
                )
            ),
            300, // 动画时长300ms
            null
        )
    }


    private fun renderClusters(items: List<ClusterItem>) {
        try {
            // The old overlay is destroyed before the new one is built from the full item list.
            clusterManager?.destroy()
            clusterManager = ClusterOverlay(
                aMap!!,
                items,
                DensityUtil.dip2px(requireActivity(), clusterSize.toFloat()),
                requireActivity().applicationContext
            )
            // This fragment supplies both the click handling (onClick) and the icons (getDrawAble)
            // for the new overlay.
            clusterManager!!.setOnClusterClickListener(this)
            clusterManager!!.setClusterRenderer(this)
        } catch (ex: Exception) {
            // Any exception while building the overlay is only printed, and the map is left with
            // no cluster overlay.
            ex.printStackTrace()
        }
    }

    private fun resetMapView() {
        // Undoes startLoading: the wave stops, the tag is hidden and the map gestures come back.
        binding.waveView.stop()
        binding.tagView.setVisibility(View.INVISIBLE)

        // 恢复地图手势
        binding.mapView.map.uiSettings.isAllGesturesEnabled = true
    }

    private fun initLocationStyle() {
        // 设置定位样式
        myLocationStyle = MyLocationStyle()
        myLocationStyle.showMyLocation(true)
        // LOCATION_TYPE_LOCATE with a centred custom icon; the accuracy circle's fill and stroke
        // are made transparent below.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        // 设置定位蓝点的锚点
        myLocationStyle.anchor(0.5f, 0.5f) // 统一设置为0.5
        // 设置定位点图标
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromResource(R.drawable.amap_driver_circle)
        )
        // 设置定位点范围圈样式（例如完全透明）
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        // 设置定位点轮廓颜色（例如完全透明）
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        // 将样式应用到地图
        binding.mapView.map.setMyLocationStyle(myLocationStyle)
    }

    private fun setupMyLocation(savedInstanceState: Bundle? = null) {
        // Turns on the my-location layer and hides the zoom buttons; it is called from initMap and
        // again from the one-second delayed post.
        binding.mapView.map.isMyLocationEnabled = true
        //关闭地图缩放控件
        binding.mapView.map.uiSettings.isZoomControlsEnabled = false
    }

    @Synchronized
    private fun startLoading(latLng: LatLng?) {
        binding.tagView.setVisibility(View.VISIBLE)
        // The wave and tag animation runs until applyLoadResult stops it.
        binding.waveView.start()

        // 禁用地图手势
        binding.mapView.map.uiSettings.isAllGesturesEnabled = false

        requestViewModelLocation(latLng);
    }

    private fun requestViewModelLocation(latLng: LatLng?) {
        // With no explicit point, the query uses the camera target. If the map is missing or the
        // camera is abroad, no query is issued and the loading state is ended as a failure.
        when {
            latLng != null -> viewModel.queryWithLatLng(latLng)
            aMap != null && !aMap!!.cameraPosition.isAbroad -> viewModel.queryWithLatLng(
                aMap!!.cameraPosition.target
            )
            else -> showResultAfterDelay(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The MapView's lifecycle calls follow the fragment's, as the map SDK expects.
        binding.mapView.onResume()
    }

    private fun startLocationService() {
        val startIntent = Intent(activity, SocketService::class.java)
        // Asks SocketService, through this action string, to open its location handling.
        startIntent.action = "action_location_open"
        requireActivity().startService(startIntent)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The delayed load results go with the screen.
        resultHandler.removeCallbacksAndMessages(null)
        // Releases the overlay and map, cancels the cluster build and stops the view model's
        // query.
        clusterManager?.destroy()
        binding.mapView.onDestroy()
        pushJob?.cancel()
        viewModel.cancelQuery()
    }

    /**
     * Map load events are received but need no handling here.
     */
    override fun onMapLoaded() {}

    // 自定义聚合标记点实现
    override fun getDrawAble(clusterNum: Int): Drawable {
        // Tiers by count: 1 uses location_start; 2 to 4 (and any count of 0 or less) use key 2; 5
        // to 9 use key 3; 10 and above use key 4. With dimen of 60 dp, each generated circle
        // bitmap is 120 dp square.
        val dimen = DensityUtil.dip2px(requireActivity(), 60f)

        return when {
            clusterNum == 1 -> drawableCache.getOrPut(1) {
                ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    R.drawable.location_start,
                    null
                )!!
            }

            clusterNum < 5 -> drawableCache.getOrPut(2) {
                BitmapDrawable(null, createClusterBitmap(dimen, Color.argb(159, 210, 154, 6)))
            }

            clusterNum < 10 -> drawableCache.getOrPut(3) {
                BitmapDrawable(null, createClusterBitmap(dimen, Color.argb(199, 217, 114, 0)))
            }

            else -> drawableCache.getOrPut(4) {
                BitmapDrawable(null, createClusterBitmap(dimen, Color.argb(235, 215, 66, 2)))
            }
        }
    }

    // 标记点点击事件处理
    override fun onClick(marker: Marker, clusterItems: List<ClusterItem>) {
        // A tap with no items is ignored. Otherwise each item's bean is cast to PushSourceBean for
        // the list popup.
        if (clusterItems.size == 0) return
        val orders: List<PushSourceBean> = clusterItems.map { it.getBean() as PushSourceBean }

        val popView = BelbeNorListPopup(
            requireActivity(),
            orders,
            object : IBelbeNorListener {
                override fun callPhone(bean: PushSourceBean) {
                    // 打电话逻辑
                    bean.tph?.let {
                        (activity as ZXBaseActivity).callPhone(it) {
                            viewModel.driverQuotePrice(bean.oid)
                        }
                    }
                }

                override fun showDetail(bean: PushSourceBean) {
                    // 显示货源详情
                    val bundle = Bundle().apply {
                        // The detail screen receives the order id as a Long extra under "oid".
                        putLong("oid", bean.oid)
                    }

                    val intent =
                        Intent(requireActivity(), PushGoodsDetailActivity::class.java).apply {
                            this.putExtras(bundle)
                        }
                    startActivity(intent)
                }
            }
        )

        popView.showRootView(true)
    }

    // 创建聚合图标Bitmap
    private fun createClusterBitmap(dimen: Int, color: Int): Bitmap {
        // The bitmap is twice dimen on each side, and the full 360° arc with useCenter fills the
        // circle inscribed in it.
        val bitmap = Bitmap.createBitmap(dimen * 2, dimen * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 绘制圆形背景
        val paint = Paint().apply {
            // Only the colour is set, so the rest of the Paint settings keep their defaults.
            this.color = color
        }
        val rectF = RectF(0f, 0f, (dimen * 2).toFloat(), (dimen * 2).toFloat())
        canvas.drawArc(rectF, 0f, 360f, true, paint)
        return bitmap
    }


}
