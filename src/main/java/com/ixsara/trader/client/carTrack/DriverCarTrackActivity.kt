/*
 * Shows an AMap map on which a driver looks up a vehicle by plate, either its current position
 * (tab 0) or its route over one chosen day (tab 1). query checks the plate and date fields, then
 * asks DriverCarTrackViewModel for data. The view model's LiveData results come back through
 * observeViewModel, which draws a red polyline, replaces markers, moves the camera, opens a
 * location dialog or fills the bottom info panel. The map view's lifecycle calls are forwarded
 * from the activity's own, starting with initMap in onCreate.
 */
package com.ixsara.trader.client.carTrack

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.model.TabEntity
import com.ixsara.basic.model.carLocation.CarCurrentLocationBean
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.widget.popview.carPopView.CarNoChoosePopView
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityDriverCarTrackBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Description:司机版车辆轨迹定位
 *
 **/
@AndroidEntryPoint
class DriverCarTrackActivity : Hilt_DriverCarTrackActivity(), AMap.OnMapClickListener {
    /**
     * Assigned in initContentView, and every view access goes through it, so using it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDriverCarTrackBinding

    private val viewModel: DriverCarTrackViewModel by viewModels()

    /**
     * Created on the first plate click and reused afterwards.
     */
    private var popView: CarNoChoosePopView? = null

    /**
     * Writes the chosen plate into the carNo field, which query later reads.
     */
    private val carNoListener =
        CarNoChoosePopView.IWidgetCarNoInterface { carNo -> setCarNo(carNo) }


    /**
     * Built in initLocationStyle, which onCreate must run before initMap, because initMap reads
     * this lateinit field.
     */
    private lateinit var locationStyle: MyLocationStyle

    /**
     * 设置地图级别
     */
    private var zoomLevel: Float = 10.0f

    /**
     * Gets one TabEntity per title in the tab string array when initTabs runs.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()

    /**
     * Holds the markers added by showMarkers, so the next list can remove exactly these and leave
     * other overlays alone.
     */
    private val shownMarkers = ArrayList<Marker>()


    override fun getLayoutId(): Int =
        R.layout.activity_driver_car_track

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    /**
     * The default toolbar title is switched off, so the page title is set on the custom
     * toolbar_title TextView instead.
     */
    override fun initStatusBar() {
        val tooBar = findViewById<Toolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(tooBar)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.common_color_primary)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = "定位轨迹"
        tooBar.run {
            setNavigationIcon(
                getDrawableCompat(R.drawable.ic_back)
            )
            setBackgroundColor(getColorCompat(R.color.common_color_primary))
            setSupportActionBar(tooBar)
            // supportActionBar is non-null here because setSupportActionBar was just given this
            // toolbar.
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Order matters: the location style must exist before initMap, and the map must exist before
     * observers can draw on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLocationStyle()
        initMap(savedInstanceState)
        observeViewModel()
        initTabs()
        initClickListeners()
        observeLoading(viewModel)
    }

    private fun initClickListeners() {
        binding.carNo.setOnClickListener(this::onPlateClick)
        binding.carTime.setOnClickListener(this::onDateClick)
        binding.queryBtn.setOnClickListener(this::onQueryClick)
    }

    private fun onPlateClick(view: View): Unit = showCarNoChoosePop()

    private fun onDateClick(view: View) = showTimePicker()

    private fun onQueryClick(view: View) = query()

    private fun setCarNo(carNo: String) = binding.carNo.setText(carNo)

    /**
     * The pop view is created once and cached in popView.
     */
    private fun showCarNoChoosePop() {
        val pop = popView ?: CarNoChoosePopView(this, carNoListener)
            .also { popView = it }

        val carNo = binding.carNo.text.toString()
        // Text equal to the placeholder counts as no plate, so the pop view opens with an empty
        // plate.
        if (carNo == "车牌号") {
            pop.setCarNo("")
        } else {
            pop.setCarNo(carNo)
        }
        pop.showPopup()

    }

    /**
     * The boolean array turns on year, month and day and turns off hour, minute and second, so
     * only a date is picked, starting from today.
     */
    private fun showTimePicker() {
        val calendar = Calendar.getInstance()
        val pvTime =
            TimePickerBuilder(this) { date, v -> onTimeSelected(date, v) }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(resources.getColor(R.color.text_gray_color))
                .setDate(calendar)
                .build()
        pvTime.show()
    }

    /**
     * Stores the day as yyyy-MM-dd text, which query later widens to a full-day range.
     */
    private fun onTimeSelected(date: Date, v: View) {
        val dateString = DateUtils.dateToStr(date, "yyyy-MM-dd")
        binding.carTime.setText(dateString)
    }

    /** 定位查询 */
    private fun query() {

        // Empty input and the placeholder text are rejected. The plate text is not otherwise validated.
        val length = binding.carNo.text.toString().length
        if (length == 0 || binding.carNo.text.toString() == "车牌号") {
            showToast("请输入车牌号")
            return
        }

        // Tab 1 is the track tab, and only it needs a date.
        if (binding.slidingTabs.currentTab == 1) {
            // 只有查询轨迹，时间才是必传参数
            if (binding.carTime.text.toString().isEmpty()) {
                showToast("请选择时间")
                return
            }
        }

        val carNo = binding.carNo.text.toString()

        // Tab 0 is the real-time location tab.
        if (binding.slidingTabs.currentTab == 0) {

            // 查询车实时位置
            viewModel.queryCarLocation(carNo)
        } else {
            // 查询轨迹
            val time = binding.carTime.text.toString()
            // A date text T becomes the range "T 00:00:00" to "T 23:59:59", which covers the whole
            // selected day.
            val bte = "$time 00:00:00"
            val ete = "$time 23:59:59"

            viewModel.queryDriverRoute(carNo, bte, ete)
        }
    }

    private fun initLocationStyle() {

        // 自定义系统定位蓝点
        locationStyle = MyLocationStyle()
        locationStyle.showMyLocation(true)
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        //设置定位蓝点的Style
        locationStyle.anchor(0.5f, 0.5f)
        locationStyle.myLocationIcon(
            BitmapDescriptorFactory
                .fromResource(R.drawable.amap_driver_circle)
        )
        // 设置圆形的填充颜色（透明）
        locationStyle.radiusFillColor(Color.TRANSPARENT)
        // 设置圆形的边框颜色（透明）
        locationStyle.strokeColor(Color.TRANSPARENT)
    }

    /**
     * The MapView must get onCreate with the saved state before its map is used, and the lifecycle
     * overrides below keep forwarding to it.
     */
    private fun initMap(savedInstanceState: Bundle? = null) {
        binding.map.onCreate(savedInstanceState)
        binding.map.map.apply {
            setMyLocationStyle(this@DriverCarTrackActivity.locationStyle) //定位显示方式
            setMyLocationEnabled(true)    // 显示定位层并可触发定位
            // Starts at zoom 10, and moveCameraTo reuses zoomLevel, so every animated move resets
            // the zoom to this level.
            moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))   //设置放大级别
            setOnMapClickListener(this@DriverCarTrackActivity)
            uiSettings.isZoomControlsEnabled = false
        }
    }


    private fun observeViewModel() {
        viewModel.pathPoints.observe(this) { drawTrack(it) }
        viewModel.carMarker.observe(this) { showMarker(it) }
        viewModel.markers.observe(this) { showMarkers(it) }
        viewModel.carLocation.observe(this) { onLocationUpdate(it) }
        viewModel.lastLocation.observe(this) { showLocationInfo(it) }
    }

    /**
     * clear removes every earlier overlay before the new polyline is drawn. With an empty list the
     * camera stays where it is; otherwise it centres on the list's last point.
     */
    private fun drawTrack(list: List<LatLng>): Unit = binding.map.map.run {
        clear()

        val polylineOptions = PolylineOptions()
            .addAll(list)
            .color(Color.rgb(255, 0, 0))
            .width(25f)
        addPolyline(polylineOptions)

        if (list.isNotEmpty()) {
            moveCameraTo(list.last())
        }
    }

    /**
     * Replaces everything on the map with this single marker.
     */
    private fun showMarker(options: MarkerOptions) = binding.map.map.run {
        clear()
        addMarker(options)
    }


    /**
     * The returned Markers are kept in shownMarkers so the next call can remove them.
     */
    private fun showMarkers(list: List<MarkerOptions>) = binding.map.map.run {
        // Removes only the markers of the previous list, so any track drawn stays. The new list
        // replaces the previous marker set.
        shownMarkers.forEach { it.remove() }
        shownMarkers.clear()
        list.forEach { shownMarkers.add(addMarker(it)) }
    }

    /**
     * Animates the camera to the car's coordinates and then opens the detail dialog.
     */
    private fun onLocationUpdate(location: CarCurrentLocationBean) {
        moveCameraTo(LatLng(location.latitude.toDouble(), location.longitude.toDouble()))
        showLocationDialog(location)
    }

    /**
     * A null value hides the bottom panel; otherwise the panel shows the time, address and plate.
     */
    private fun showLocationInfo(info: LastLocationBean?) {
        if (info == null) {
            binding.bottomView.visibility = View.GONE
            return
        }
        binding.bottomView.visibility = View.VISIBLE
        binding.lastTime.text = info.time
        binding.lastLocation.text = info.address
        binding.carNoTv.text = info.carNo

    }


    /**
     * locateTime is treated as epoch milliseconds. If it is missing or formatting fails, the time
     * text stays empty.
     */
    private fun showLocationDialog(location: CarCurrentLocationBean?) {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.view_alert_car_location, null)

        val address = view.findViewById<TextView>(R.id.address)
        val time = view.findViewById<TextView>(R.id.time)
        val sureBtn = view.findViewById<Button>(R.id.sure_btn)

        address.text = (location?.address ?: "")
        time.text = ""
        val date = (location?.locateTime)?.let { Date(it.toLong()) }

        if (date != null) {
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val timeString = simpleDateFormat.format(date)
                time.text = timeString
            } catch (e: Exception) {
            }
        }

        val dialog = builder.create()
        sureBtn.setOnClickListener { dismissDialog(dialog, it) }
        dialog.show() //show dialog

        // The custom view is set on the window after show, because the dialog builds its own
        // layout when it is shown and that layout would otherwise replace this view.
        dialog.window?.setContentView(view)
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) = dialog.dismiss()



    /**
     * Tab 0 is selected first, so the date row starts hidden.
     */
    private fun initTabs() {
        binding.carTimeView.visibility = (View.GONE)

        val menuTitle =
            resources.getStringArray(R.array.client_car_location_array)

        for (title in menuTitle) {
            tabEntities.add(TabEntity(title))
        }

        binding.slidingTabs.setTabData(menuTitle)
        binding.slidingTabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Going back to location mode hides the date row and the last-location panel; the
                // track tab shows only the date row.
                if (position == 0) {    //定位
                    binding.carTimeView.visibility = (View.GONE)
                    binding.bottomView.visibility = (View.GONE)
                } else {    //轨迹
                    binding.carTimeView.visibility = (View.VISIBLE)
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }


    /**
     * Animates over 300 ms to the target with no tilt or bearing, keeping zoomLevel; no completion
     * callback is passed.
     */
    private fun moveCameraTo(target: LatLng) {
        binding.map.map.animateCamera(
            CameraUpdateFactory.newCameraPosition(CameraPosition(target, zoomLevel, 0f, 0f)),
            300,
            null
        )
    }

    /**
     * Tapping the map recentres the camera on the tapped point.
     */
    override fun onMapClick(latLng: LatLng) {
        moveCameraTo(latLng)
    }


    /**
     * The MapView does not follow the activity lifecycle on its own, so each callback below is
     * passed on to it.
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }


}
