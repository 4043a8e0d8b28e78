/*
 * Lets the user pick an address on an AMap map by dragging it under a fixed centre marker, by
 * tapping it, or by choosing a search or history result, and returns the choice to the caller.
 * Camera movements feed ChooseAddressViewModel, which reverse-geocodes the map centre or runs POI
 * searches. Its LiveData (address list, device location, city, selected address) drives the list,
 * the marker title and the confirm button. Two flags, hasInitialAddress and ignoreCameraMove, are
 * shared by the observers and the camera callbacks so that a restored or picked address is not
 * overwritten by a geocode of the same move. The map view itself is created one second after
 * onCreate.
 */
package com.ixsara.trader.client.createOrder.map

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.data.user.MapChoosedAddress
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.utils.SoftKeyBroadManager
import com.ixsara.basic.widget.address.OrderAddressInfoAddType
import com.ixsara.basic.widget.address.OrderAddressInfoAddView
import com.ixsara.basic.widget.address.OrderAddressInfoListener
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityClientChooseAddressBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

/**
 * Besides being the map click listener, the activity receives contact data through onContactRead
 * after the address-info view requests contact access.
 */
@AndroidEntryPoint
class ChooseAddressActivity : Hilt_ChooseAddressActivity(), AMap.OnMapClickListener {
    private lateinit var viewBinding: ActivityClientChooseAddressBinding

    private val viewModel by viewModels<ChooseAddressViewModel>()

    private var softKeyBoardManager: SoftKeyBroadManager? = null

    private lateinit var addressSection: MapAddressSection
    private lateinit var adapter: SectionedRecyclerViewAdapter
    private lateinit var type: ChooseAddressType
    /**
     * True only while an address passed in by the caller is being restored. The first location
     * update consumes it and resets it, and while it is true the selectedAddress observer leaves
     * the camera where it is.
     */
    private var hasInitialAddress = false

    private lateinit var myLocationStyle: MyLocationStyle
    /**
     * Zoom used by every moveCameraTo call. It starts at 17 and afterwards follows the zoom the
     * user leaves the map at.
     */
    private var zoomLevel: Float = 0f
    private var currentTarget: LatLng? = null
    /**
     * While true, camera callbacks neither blank the title nor reverse-geocode. The next
     * onCameraChangeFinish clears it, so it suppresses exactly one finished move.
     */
    private var ignoreCameraMove: Boolean = false
    private var bounceAnimator: ValueAnimator? = null
    /**
     * Created once by initMarkLayoutParams, then mutated and reapplied on each animation frame.
     */
    private var markLayoutParams: ConstraintLayout.LayoutParams? = null

    /**
     * Sends the current city under the "city" extra and reads the result back only on RESULT_OK; a
     * cancelled picker yields null and changes nothing.
     */
    private val cityLauncher = registerForActivityResult(
        object : ActivityResultContract<CityModel?, CityModel?>() {
            override fun createIntent(context: Context, input: CityModel?): Intent {
                val intent = Intent(context, ChooseCityActivity::class.java)
                if (input != null) {
                    val bundle = Bundle()
                    bundle.putParcelable("city", input)
                    intent.putExtras(bundle)
                }
                return intent
            }

            override fun parseResult(resultCode: Int, intent: Intent?): CityModel? {
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    return intent.extras?.getParcelable<CityModel?>("city")
                }
                return null
            }
        }
    ) { city ->
        if (city != null) {
            viewModel.showCity(city)
            hideSearchResults()
            // fLat and fIng are force-unwrapped, so a returned city without coordinates throws
            // here.
            moveCameraTo(LatLng(city.fLat!!.toDouble(), city.fIng!!.toDouble()))
        }
    }

    // Maximum bottom offset of the marker during its bounce animation
    private val markMaxMargin: Int = 30

    override fun getLayoutId() = R.layout.activity_client_choose_address

    /**
     * viewBinding is lateinit and is assigned only here, so this must run before any setup method
     * that touches views.
     */
    override fun initContentView() {
        viewBinding =
            DataBindingUtil.setContentView<ActivityClientChooseAddressBinding>(this, getLayoutId())
        viewBinding.viewModel = viewModel
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).titleBar(viewBinding.toolbar).fitsSystemWindows(false).statusBarColor(R.color.common_color_primary)
            .statusBarDarkFont(true).keyboardEnable(true).statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary).init()
        viewBinding.toolbar.navigationIcon = this.getDrawableCompat(R.drawable.ic_back)
        viewBinding.toolbar.setBackgroundColor(this.getColorCompat(R.color.common_color_primary))
        setSupportActionBar(viewBinding.toolbar)
        // The action bar exists only after setSupportActionBar above, which is why the
        // force-unwraps follow it.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    /**
     * Observers are attached before restoreAddress so its selectAddress call is observed.
     * readIntentInfo sets type before validateInput can need it, and the address presence picks
     * the location style. ignoreCameraMove copies hasInitialAddress so the camera move made by
     * restoreAddress does not trigger a reverse geocode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        setupMapCameraListener()
        setupAddressList()
        setupListeners()
        setupScrollListener()
        val address: ChooseAddressInfo? = readIntentInfo()
        setupMapAndLocation(savedInstanceState, address != null)
        if (address != null) {
            restoreAddress(address)
        }
        ignoreCameraMove = hasInitialAddress
        viewModel.getLocalLocation(hasInitialAddress)
    }

    private fun observeViewModel() {
        viewModel.addressList.observe(this) { data -> showAddressList(data) }
        // The first location after a restored address only clears hasInitialAddress; later
        // locations recenter the camera as usual.
        viewModel.location.observe(this) { data ->
            val location = viewModel.location.value
            if (location != null) {
                if (!hasInitialAddress) {
                    Log.e("TAG", "onCameraChange2")
                    moveCameraTo(LatLng(location.latitude, location.longitude))
                } else {
                    hasInitialAddress = false
                }
            }
        }
        viewModel.city.observe(this) { data -> viewBinding.locationText.text = data.fName }
        viewModel.selectedAddress.observe(this) { data ->
            showAddressInfo(data)
            updateConfirmButton(data)
            hideKeyboard()
            val mapAddress: MapChoosedAddress? = data?.bean
            if (mapAddress != null) {
                if (!hasInitialAddress) {
                    moveCameraTo(LatLng(mapAddress.lat, mapAddress.lan))
                }
                // When the camera move is suppressed, the finish callback will not bounce the
                // marker, so the bounce starts here instead.
                if (ignoreCameraMove) {
                    startMarkerBounce()
                }
            }
        }
    }

    /**
     * Drops stale search results: a list whose first key is "ab" that arrives after the text
     * became "abc" is ignored. An empty list, or one whose first key is null or empty, is always
     * shown.
     */
    private fun showAddressList(data: List<AddressBean>) {
        if (data.size > 0 && !data[0].key.isNullOrEmpty()) {
            if (data[0].key != viewBinding.searchEdit.text.toString()) {
                return
            }
        }
        addressSection.setAddresses(data)
        adapter.notifyDataSetChanged()
    }

    private fun showAddressInfo(poiItem: AddressBean?) {
        // && binds tighter than ||, so the placeholder shows for null or when both address fields
        // are empty. Otherwise address is preferred and detailAddress is the fallback.
        if (poiItem == null || poiItem.address.isEmpty() && poiItem.detailAddress.isEmpty()) {
            viewBinding.markTitle.text = "未搜索到该地址信息"
        } else {
            viewBinding.markTitle.text =
                if (poiItem.address.isEmpty()) poiItem.detailAddress else poiItem.address
        }
    }

    private fun updateConfirmButton(poiItem: AddressBean?) {
        // Uses the same condition as showAddressInfo, so the button is enabled exactly when a real
        // title is shown.
        viewBinding.bottomBtn.isEnabled =
            !(poiItem == null || poiItem.address.isEmpty() && poiItem.detailAddress.isEmpty())
    }

    private fun setupListeners() {
        viewBinding.locationView.setOnClickListener { view -> launchCityPicker() }
        viewBinding.addressInfo
            .setListener(object : OrderAddressInfoListener {
                override fun chooseContract(view: OrderAddressInfoAddView) = requestContactsPermission()
            })
        val keyboardManager =
            SoftKeyBroadManager(viewBinding.root)
        softKeyBoardManager = keyboardManager
        // When the keyboard opens for the address-info fields, the bottom panel is lifted above
        // it. When it opens for the search box, the results appear and the panel stays down,
        // because the list covers it.
        keyboardManager.addSoftKeyboardStateListener(
            object : SoftKeyBroadManager.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                    if (!viewBinding.searchEdit.isFocused) {
                        adjustLayoutForKeyboard()
                    } else {
                        showSearchResults()
                        resetLayoutForKeyboard()
                    }
                }

                override fun onSoftKeyboardClosed() {
                    if (!viewBinding.searchEdit.isFocused) {
                        resetLayoutForKeyboard()
                    }
                }
            })
        viewBinding.searchEdit.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }

                // Clearing the text restores the default list; any other text starts a POI search
                // whose results are filtered by showAddressList.
                override fun afterTextChanged(s: Editable?) {
                    val search = s.toString()
                    if (search.isEmpty()) {
                        viewModel.buildAddressList()
                    } else {
                        viewModel.searchPOI(search)
                    }
                }
            })
        viewBinding.bottomBtn.setOnClickListener { view ->
            if (validateInput()) {
                submitResult()
            }
        }
    }

    override fun onContactRead(name: String, phone: String) {
        viewBinding.addressInfo.setName(name)
        viewBinding.addressInfo.setPhone(phone)
    }

    /**
     * The phone is optional except for STARTLOCATION, but when given it must be 11 characters.
     * "1234" fails, "" passes for ENDLOCATION, and "" fails for STARTLOCATION. A missing selection
     * fails silently with no toast.
     */
    private fun validateInput(): Boolean {
        if (viewModel.selectedAddress.value == null) {
            return false
        }
        if (viewBinding.addressInfo.getPhone().length > 0 && viewBinding.addressInfo.getPhone().length != 11) {
            showToast("请输入正确的电话")
            return false
        } else if (type == ChooseAddressType.STARTLOCATION) {
            if ((viewBinding.addressInfo.getPhone().length == 0)) {
                showToast("请输入电话")
                return false
            }
        }
        return true
    }

    private fun submitResult() {
        // A city must already be set in viewModel.city, because its value is force-unwrapped
        // below.
        if (viewModel.selectedAddress.value != null) {
            // The name, phone and detail come from the form; the POI bean and city come from the
            // view model.
            val info = ChooseAddressInfo(
                viewBinding.addressInfo.getName(),
                viewBinding.addressInfo.getPhone(),
                viewBinding.addressInfo.getDetailAddress(),
                viewModel.selectedAddress.value!!.bean,
                viewModel.city.value!!
            )
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable(infoKey, info)
            // The type goes back as its ordinal. Callers compare it with ChooseAddressType
            // ordinals, so the enum order must not change.
            bundle.putInt(typeKey, type.ordinal)
            intent.putExtras(bundle)
            finishWithResult(intent)
        }
    }

    /**
     * Besides reading the extras, this sets the button text and passes type.ordinal to
     * OrderAddressInfoAddType.fromValue to configure the info view. It returns the caller's
     * previous address, if any.
     */
    private fun readIntentInfo(): ChooseAddressInfo? {
        // With no type extra this falls back to fromType(0).
        type = ChooseAddressType.fromType(getIntent().extras?.getInt(typeKey) ?: 0)
        setupButtonTextByType()
        viewBinding.addressInfo.setInfoType(OrderAddressInfoAddType.fromValue(type.ordinal))
        return getIntent().extras?.getParcelable<ChooseAddressInfo?>(infoKey)
    }

    /**
     * The form fields are always filled. The map state is restored only when the POI has a
     * non-empty poiName, and its detailAddress is then force-unwrapped.
     */
    private fun restoreAddress(info: ChooseAddressInfo) {
        viewBinding.addressInfo.setName(info.name ?: "")
        viewBinding.addressInfo.setPhone(info.phone ?: "")
        viewBinding.addressInfo.setDetailAddress(info.detailBuildAddress ?: "")

        if (info.cityModel != null) {
            viewModel.showCity(info.cityModel)
        }
        val poiItem: MapChoosedAddress? = info.poiItem
        if (poiItem != null && !poiItem.poiName.isNullOrEmpty()) {
            val bean =
                AddressBean(AddressType.CurrentLocation, poiItem.poiName!!, poiItem.detailAddress!!, poiItem)
            hideSearchResults()
            viewBinding.markTitle.text = poiItem.poiName
            // Set before the camera move so the location observer and the selectedAddress
            // observer leave the camera on this address.
            hasInitialAddress = true
            updateConfirmButton(bean)
            // The bean is typed CurrentLocation, matching how the item-click handler skips saving
            // CurrentLocation entries.
            viewModel.selectAddress(bean)
            val location: LatLng = LatLng(poiItem.lat, poiItem.lan)
            moveCameraTo(location)
            startMarkerBounce()
        }
    }

    /**
     * MIDDLE also hides the optional fields of the info view. Any other type keeps the layout's
     * default button text.
     */
    private fun setupButtonTextByType() {
        when (type) {
            ChooseAddressType.ENDLOCATION -> viewBinding.bottomBtn.text = "确认卸货地"
            ChooseAddressType.MIDDLE -> {
                viewBinding.bottomBtn.text = "确认途径地"
                viewBinding.addressInfo.hideOptionalViews()
            }

            ChooseAddressType.STARTLOCATION -> viewBinding.bottomBtn.text = "确认装货地"
            else -> {}
        }
    }

    private fun launchCityPicker() {
        cityLauncher.launch(viewModel.getCurrentCity())
    }

    /**
     * Keyboard height is estimated as root height minus the visible frame bottom minus the panel
     * height. With 2000, 1200 and 300 the panel gets a bottom margin of 500.
     */
    private fun adjustLayoutForKeyboard() {
        val rect = Rect()
        viewBinding.root.getWindowVisibleDisplayFrame(rect)
        val layoutParams = viewBinding.bottomView.getLayoutParams()
        val keypadHeight = viewBinding.root.height - rect.bottom - layoutParams.height
        applyBottomMargin(keypadHeight)
    }

    private fun resetLayoutForKeyboard() {
        applyBottomMargin(0)
    }

    /**
     * A fresh LayoutParams is built each time, so only the width, height, margin and
     * bottom-to-container constraint survive; any other constraints the panel had are dropped.
     */
    private fun applyBottomMargin(bottomMargin: Int) {
        val oldLayoutParams = viewBinding.bottomView.getLayoutParams()
        val layoutParams =
            ConstraintLayout.LayoutParams(oldLayoutParams.width, oldLayoutParams.height)
        layoutParams.bottomMargin = bottomMargin
        layoutParams.bottomToBottom = R.id.container
        viewBinding.bottomView.setLayoutParams(layoutParams)
    }

    private fun showSearchResults() {
        viewBinding.searchRecycle.visibility = View.VISIBLE
    }

    private fun setupAddressList() {
        // Picked entries that carry a bean are saved through the view model, except
        // CurrentLocation entries.
        addressSection = MapAddressSection(this, object : MapAddressSectionClick {
            override fun itemClicked(bean: AddressBean) {
                onAddressItemSelected(bean)
                bean.bean?.let {
                    if (bean.type != AddressType.CurrentLocation) {
                        viewModel.saveAddress(it)
                    }
                }
            }
        })
        adapter = SectionedRecyclerViewAdapter()
        adapter.addSection(addressSection)
        viewBinding.searchRecycle.layoutManager = LinearLayoutManager(this)
        viewBinding.searchRecycle.adapter = adapter
        val drawable =
            ContextCompat.getDrawable(this, R.drawable.drawable_recycleview_item_divider)
        val itemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }
        viewBinding.searchRecycle.addItemDecoration(itemDecoration)
    }

    /**
     * Any scroll or scroll-state change closes the keyboard so the list can be browsed.
     */
    private fun setupScrollListener() {
        viewBinding.searchRecycle
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    hideKeyboard()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    hideKeyboard()
                }
            })
    }

    /**
     * ChooseMap only closes the list, leaving the user to drag the map. Other types set
     * ignoreCameraMove first, so the camera move caused by the selection keeps the picked address
     * instead of geocoding over it.
     */
    private fun onAddressItemSelected(bean: AddressBean) {
        when (bean.type) {
            AddressType.ChooseMap -> hideSearchResults()
            else -> {
                ignoreCameraMove = true
                viewModel.selectAddress(bean)
                hideSearchResults()
            }
        }
    }

    /**
     * The root takes focus so that the keyboard listener no longer sees the search box as focused.
     */
    private fun hideSearchResults() {
        viewBinding.searchRecycle.visibility = View.GONE
        viewBinding.searchEdit.clearFocus()
        viewBinding.root.requestFocus()
        hideKeyboard()
    }

    /**
     * Map creation is posted 1000 ms later on the main looper, so map calls made before then act
     * on a map without this style or its click listener.
     */
    private fun setupMapAndLocation(savedInstanceState: Bundle? = null, hasInputAddress: Boolean) {
        zoomLevel = 17.0f
        setupLocationStyle(hasInputAddress)
        Handler(Looper.getMainLooper())
            .postDelayed({ initMapView(savedInstanceState) }, 1000)
        viewBinding.locationFocus.setOnClickListener { view ->
            val location = viewModel.location.value
            if (location != null) {
                moveCameraTo(LatLng(location.latitude, location.longitude))
            }
        }
    }

    private fun setupLocationStyle(hasInputAddress: Boolean) {
        myLocationStyle = MyLocationStyle()
        myLocationStyle.showMyLocation(true)
        // LOCATE also moves the view to the device position, which would pull the camera off a
        // restored address; SHOW only draws the position.
        if (hasInputAddress) {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        } else {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        }
        myLocationStyle.anchor(0.5f, 0.5f)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_driver_circle))
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        myLocationStyle.strokeColor(Color.TRANSPARENT)
    }

    /**
     * Ongoing moves disable the confirm button and show the in-motion title. A finished move shows
     * the searching title, reverse-geocodes the centre, keeps the user's zoom, recentres and
     * bounces the marker. Positions outside the country are ignored.
     */
    private fun setupMapCameraListener() {
        viewBinding.mapView.map
            .setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(cameraPosition: CameraPosition) {
                    Log.e("TAG", "onCameraChange")
                    if (cameraPosition.isAbroad) {
                        return
                    }
                    if (ignoreCameraMove) {
                        return
                    }
                    updateConfirmButton(null)
                    viewBinding.markTitle.text = "移动中..."
                }

                override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                    Log.e("TAG", "onCameraChange3")
                    if (cameraPosition.isAbroad) {
                        return
                    }
                    if (ignoreCameraMove) {
                        ignoreCameraMove = false
                        return
                    }
                    viewBinding.markTitle.text = "搜索中..."
                    viewModel.reverseGeocode(cameraPosition.target)
                    zoomLevel = cameraPosition.zoom
                    moveCameraTo(cameraPosition.target)
                    startMarkerBounce()
                }
            })
    }

    /**
     * The map receives the saved state here rather than in onCreate because of the delayed post.
     * The zoom is fixed at 17 and the built-in zoom buttons are hidden.
     */
    private fun initMapView(savedInstanceState: Bundle? = null) {
        viewBinding.mapView.onCreate(savedInstanceState)
        viewBinding.mapView.map.setMyLocationStyle(myLocationStyle)
        viewBinding.mapView.map.setMyLocationEnabled(true)
        viewBinding.mapView.map.moveCamera(CameraUpdateFactory.zoomTo(17.0f))
        viewBinding.mapView.map.setOnMapClickListener(this)
        viewBinding.mapView.map.getUiSettings().setZoomControlsEnabled(false)
    }

    /**
     * The animated value runs 0 to 60 over 800 ms and margin = (60 - v) * 30 / 60. So v = 0 gives
     * 30 px, v = 20 gives 20 px and v = 60 gives 0, and the bounce interpolator makes the marker
     * drop and rebound onto the centre.
     */
    private fun startMarkerBounce() {
        initMarkLayoutParams()
        cancelMarkerBounce()
        val animator = ValueAnimator.ofInt(0, 60)
        bounceAnimator = animator
        animator.setDuration(800)
        animator.setInterpolator(BounceInterpolator())
        animator.addUpdateListener { animation ->
            val currentValue: Int = animation.animatedValue as Int
            markLayoutParams!!.bottomMargin =
                (60 - (currentValue)) * (markMaxMargin) / 60
            viewBinding.markView.setLayoutParams(markLayoutParams)
        }
        animator.start()
    }

    /**
     * Ends a running bounce and pins the marker at its resting margin of 0 before a new bounce
     * starts.
     */
    private fun cancelMarkerBounce() {
        if (bounceAnimator != null && (bounceAnimator!!.isRunning)) {
            bounceAnimator!!.end()
            markLayoutParams!!.bottomMargin = 0
            viewBinding.markView.setLayoutParams(markLayoutParams)
        }
    }

    /**
     * Uses the declared layout width and height rather than measured sizes. The marker bottom is
     * pinned to the guide line and centred horizontally on the map.
     */
    private fun initMarkLayoutParams() {
        if (markLayoutParams == null) {
            val measuredWidth: Int = viewBinding.markView.getLayoutParams().width
            val measuredHeight: Int = viewBinding.markView.getLayoutParams().height
            markLayoutParams = ConstraintLayout.LayoutParams(measuredWidth, measuredHeight)
            markLayoutParams!!.bottomToBottom =R.id.guide_line
            markLayoutParams!!.leftToLeft = R.id.map_view
            markLayoutParams!!.rightToRight =R.id.map_view
        }
    }

    /**
     * Animates over 300 ms to the target with the current zoom, no tilt and north-up bearing.
     */
    private fun moveCameraTo(target: LatLng) {
        viewBinding.mapView.map
            .animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        target,
                        zoomLevel,
                        0F,
                        0F
                    )
                ), 300, null
            )
    }

    /**
     * A tap recentres the map, and the finished move then geocodes the new centre like a drag.
     */
    override fun onMapClick(point: LatLng) {
        moveCameraTo(point)
    }

    /**
     * Extra keys shared with the callers for the type ordinal and the ChooseAddressInfo parcel, in
     * both directions.
     */
    companion object {
        val typeKey: String = "chooseAddressType"
        val infoKey: String = "chooseAddressInfo"
    }
}
