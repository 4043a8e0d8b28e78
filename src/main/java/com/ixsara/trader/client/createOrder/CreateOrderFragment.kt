/*
 * Builds and submits a freight order from one form. The vehicle list comes from the view model,
 * and its arrival triggers a location permission request that fills the start address. Start,
 * middle and end addresses come back from ChooseAddressActivity through one launcher and are
 * routed by a type ordinal. The goods name comes from a second launcher, and the load time and
 * price come from a picker and a pop view. The view model holds the start and end addresses, while
 * middle stops live only as child views of middleLocation. Distance and price are requested again
 * whenever the start, the end and a selected car are all present, and submitOrder validates the
 * form and maps it onto a CreateBelbeNorBean.
 */
package com.ixsara.trader.client.createOrder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.request.ExplainScope
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.TabEntity
import com.ixsara.basic.model.history.CreateBelbeNorBean
import com.ixsara.basic.model.order.CreateOrderCarInfoBean
import com.ixsara.basic.model.order.OrderDistanceInfoBean
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.utils.DeviceUtil
import com.ixsara.trader.R
import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsModel
import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameActivity
import com.ixsara.trader.client.createOrder.map.ChooseAddressActivity
import com.ixsara.trader.client.createOrder.map.ChooseAddressInfo
import com.ixsara.trader.client.createOrder.map.ChooseAddressType
import com.ixsara.trader.client.createOrder.orderPrice.CreateBelbeNorPricePopView
import com.ixsara.trader.client.createOrder.view.AddressType
import com.ixsara.trader.client.createOrder.view.AllCarTypeClickListener
import com.ixsara.trader.client.createOrder.view.CreateOrderAddressView
import com.ixsara.trader.client.createOrder.view.CreateOrderAllCarTypeSection
import com.ixsara.trader.client.createOrder.view.CreateOrderChooseCarInterface
import com.ixsara.trader.client.createOrder.view.OrderAddressViewInterface
import com.ixsara.trader.databinding.FragmentCreateOrderBinding
import app.address.AddressInfo
import app.timeslot.DateOptions
import util.formatHours
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import com.permissionx.guolindev.PermissionX
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import java.util.Date
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hooks such as initImmersionBar, handleEventAction, showToast and the loading and toast observers
 * come from the base class; this fragment fills them with form-specific behaviour.
 */
@AndroidEntryPoint
class CreateOrderFragment : Hilt_CreateOrderFragment() {

    /**
     * Assigned in onCreateView, so nothing may touch it before the view is inflated.
     */
    internal lateinit var viewDataBinding: FragmentCreateOrderBinding
    /**
     * Adapter and section for the full car grid; both are created in initCarTypeList before any
     * car list arrives.
     */
    private lateinit var allAdapter: SectionedRecyclerViewAdapter
    private lateinit var allCarTypeSection: CreateOrderAllCarTypeSection
    /**
     * The middle-stop view whose address pick is in flight; it is set in editMiddleAddress and
     * read when a MIDDLE result returns.
     */
    private var middleAddressView: CreateOrderAddressView? = null
    /**
     * Rebuilt on every call to showTimePicker rather than reused.
     */
    private var dayTimePicker: OptionsPickerView<String>? = null
    /**
     * Created lazily on first use, then kept and given a fresh listener each time.
     */
    private var pricePopView: CreateBelbeNorPricePopView? = null

    @Inject
    lateinit var userManager: UserManager

    internal val viewModel: CreateOrderViewModel by viewModels()

    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * The input bundle carries the current address and a ChooseAddressType ordinal, and the result
     * echoes that type back, so one callback can serve start, middle and end picks.
     */
    internal val addressLauncher = registerForActivityResult(object : ActivityResultContract<Bundle, AddressInfoResult?>() {
        override fun createIntent(context: Context, input: Bundle): Intent =
            Intent(context, ChooseAddressActivity::class.java).putExtras(input)

        override fun parseResult(resultCode: Int, intent: Intent?): AddressInfoResult? {
            // A cancelled pick or a missing intent yields null, which the callback ignores.
            if (resultCode != Activity.RESULT_OK || intent == null) return null
            return AddressInfoResult(
                intent.getIntExtra(ChooseAddressActivity.typeKey, -1),
                intent.getParcelableExtra(ChooseAddressActivity.infoKey)
            )
        }
    }) {
        it?.let(::onAddressResult)
    }
    /**
     * Opens the goods name chooser; no input is needed.
     */
    private val goodsLauncher = registerForActivityResult(object : ActivityResultContract<Unit, ChooseGoodsModel?>() {
        override fun createIntent(context: Context, input: Unit): Intent =
            Intent(context, ChooseGoodsNameActivity::class.java)

        override fun parseResult(resultCode: Int, intent: Intent?): ChooseGoodsModel? =
            if (resultCode == Activity.RESULT_OK) {
                // The extra is keyed "chooseGoodsModel", as ChooseGoodsNameActivity puts it. A
                // missing extra or a wrong type gives null through the safe cast.
                intent?.getSerializableExtra("chooseGoodsModel") as? ChooseGoodsModel
            } else {
                null
            }
    }) {
        it?.let(::onGoodsNameSelected)
    }

    /**
     * Colours the status bar and toolbar and uses the toolbar as the title bar, so it is laid out
     * under a non-fitting, light-text status bar.
     */
    override fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
            .titleBar(viewDataBinding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.color_location_point_start)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.common_color_primary)
        // The non-null assertion holds because the field was assigned on the previous statement.
        immersionBar!!.init()
        viewDataBinding.appbar.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_location_point_start))
        viewDataBinding.appbar.toolbarTitle.text = "快货通"
        viewDataBinding.appbar.toolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_white))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be inflated before super.onCreateView, and its root is returned instead
        // of the base class's view.
        viewDataBinding = FragmentCreateOrderBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)

        super.onCreateView(inflater, container, savedInstanceState)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is added to the host activity's window, so it affects the whole activity, not
        // just this fragment.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.infoScrollView.setVerticalScrollBarEnabled(false)
        // Ties data binding updates to the view lifecycle rather than the fragment lifecycle.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // Observers and listeners must exist before the first tab is shown, and the grid must
        // exist before any car list arrives.
        initTabs()
        bindListeners()
        initCarTypeList()
        observeLoading(viewModel)
        observeToast(viewModel)

        // The car panel is shown directly here rather than through a tab callback.
        viewDataBinding.slidingTabs.setCurrentTab(0)
        showCarPanel()
    }

    override fun onResume() {
        super.onResume()
        // Retries the car list query whenever the fragment resumes while the list is still missing
        // or empty.
        loadDataIfEmpty()
    }

    fun loadDataIfEmpty() {
        // A list that has not loaded yet (null) counts as empty.
        val isEmpty = viewModel.carInfoListLive.value?.let { it.isEmpty() } ?: true
        if (!isEmpty) return
        viewModel.queryCarInfo()
    }

    private fun initTabs() {
        // Position 0 of this array is the vehicle tab; every other position shows the weight and
        // volume panel.
        val titles = resources.getStringArray(R.array.client_create_order_title)
        titles.indices.forEach { index ->
            tabEntities.add(TabEntity(titles[index]))
        }
        viewDataBinding.slidingTabs.setTabData(titles)
        viewDataBinding.slidingTabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Any tab switch first collapses the expanded car chooser.
                viewDataBinding.chooseCar.collapseAllCars()
                if (position == 0) {
                    showCarPanel()
                } else {
                    showOrderPanel()
                }
            }

            override fun onTabReselect(position: Int) = Unit
        })
    }

    /**
     * Tab 0 picks a vehicle and hides the weight and volume inputs. Tab 1 is the reverse. Both
     * hide the full car grid.
     */
    private fun showCarPanel() {
        viewDataBinding.allCar.visibility = View.GONE
        viewDataBinding.chooseCar.visibility = View.VISIBLE
        viewDataBinding.weightVolView.visibility = View.GONE
        viewDataBinding.chooseCar.visibility = View.VISIBLE
    }

    private fun showOrderPanel() {
        viewDataBinding.allCar.visibility = View.GONE
        viewDataBinding.chooseCar.visibility = View.GONE
        viewDataBinding.weightVolView.visibility = View.VISIBLE
        viewDataBinding.chooseCar.visibility = View.GONE
    }

    /**
     * The event action names which push token to upload. The Xiaomi token is always sent as MIUI.
     * The other token is tagged MIUI on MIUI devices and UMENG elsewhere, but the umDeviceToken
     * value is sent in both cases.
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        if (eventAction.action == "mi_device_token") {
            viewModel.uploadUMengPushToken(BaseConfig.PUSHTOKENTYPE.MIUI, userManager.miDeviceToken)
        } else if (eventAction.action == "umeng_device_token") {
            val tokenType = if(DeviceUtil.isMIUI()) BaseConfig.PUSHTOKENTYPE.MIUI else BaseConfig.PUSHTOKENTYPE.UMENG
            viewModel.uploadUMengPushToken(tokenType, userManager.umDeviceToken)
        }
    }

    /**
     * The three observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * re-registered on the next onViewCreated.
     */
    private fun bindListeners() {
        viewModel.carInfoListLive.observe(viewLifecycleOwner, ::onCarListChanged)
        viewModel.distanceInfoLive.observe(viewLifecycleOwner, ::onDistanceChanged)
        viewModel.submittingLive.observe(viewLifecycleOwner, ::onOrderSuccess)

        viewDataBinding.chooseCar.setListener(object : CreateOrderChooseCarInterface {
            override fun showAllCarClicked() {
                // Toggles the full car grid open or closed.
                if (viewDataBinding.allCar.visibility == View.VISIBLE) {
                    viewDataBinding.allCar.visibility = View.GONE
                } else {
                    viewDataBinding.allCar.visibility = View.VISIBLE
                }
            }

            override fun tabCarClicked() {
                viewDataBinding.allCar.visibility = View.GONE
                // The price depends on the selected car, so changing the car recomputes distance
                // and price.
                requestDistance()
            }
        })

        viewDataBinding.startLocation.setListener(object : OrderAddressViewInterface {
            // The start row cannot be deleted; focusing it reloads the device's current location
            // instead.
            override fun deleteAddressView(addressView: CreateOrderAddressView) = Unit

            override fun focusLocation() = reloadStartLocation()
        })

        viewDataBinding.startLocation.setOnClickListener { pushToChooseStartLocation() }
        viewDataBinding.endLocation.setOnClickListener { pushToChooseEndLocation() }
        viewDataBinding.addMiddleLocation.setOnClickListener { addMiddleAddress() }
        viewDataBinding.goodsName.setOnClickListener { goodsLauncher.launch(Unit) }
        viewDataBinding.loadTime.setOnClickListener { showTimePicker() }
        viewDataBinding.priceInput.setOnClickListener { showPricePicker() }
        viewDataBinding.sendOrder.setOnClickListener { submitOrder() }
    }

    /**
     * Every new list refills both the chooser and the grid and asks for location permission again.
     */
    private fun onCarListChanged(carInfoList: List<CreateOrderCarInfoBean>) {
        viewDataBinding.infoScrollView.visibility = View.VISIBLE
        viewDataBinding.chooseCar.setCarInfoList(carInfoList)
        updateCarTypes(carInfoList)
        requestLocationPermission()
    }

    private fun onDistanceChanged(distanceInfo: OrderDistanceInfoBean) {
        // Distance is truncated and floored at 10; for example, miles 4.7 gives "10" and 23.9
        // gives "23". A duration below 1.0 is shown as 1.0.
        viewDataBinding.distance.text = distanceInfo.miles.toInt().coerceAtLeast(10).toString()
        viewDataBinding.time.text = formatHours(distanceInfo.duration.coerceAtLeast(1.0))
        viewDataBinding.price.text = BaseConfig.formatPrice(distanceInfo.price)
    }

    /**
     * Only true means the order went through; false or null leave the form as it is.
     */
    private fun onOrderSuccess(value: Boolean?) {
        if (value == true) {
            showToast("发货成功")
            resetForm()
        }
    }

    /**
     * The grid has three columns. A click selects the tab at the same position in the chooser,
     * which relies on both receiving the same list in the same order, as onCarListChanged ensures.
     */
    private fun initCarTypeList() {
        val context = requireContext()
        allCarTypeSection = CreateOrderAllCarTypeSection(context, object : AllCarTypeClickListener {
            override fun itemClicked(position: Int) {
                viewDataBinding.chooseCar.selectTab(position)
                viewDataBinding.allCar.visibility = View.GONE
            }
        })
        allAdapter = SectionedRecyclerViewAdapter()
        allAdapter.addSection(allCarTypeSection)
        viewDataBinding.allCar.layoutManager = GridLayoutManager(context, 3)
        viewDataBinding.allCar.adapter = allAdapter
        // The same divider drawable is used in both directions; if it cannot be loaded, the
        // default divider stays.
        val verticalDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.drawable_recycleview_item_divider)?.let { setDrawable(it) }
        }
        val horizontalDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.drawable_recycleview_item_divider)?.let { setDrawable(it) }
        }
        viewDataBinding.allCar.addItemDecoration(verticalDecoration)
        viewDataBinding.allCar.addItemDecoration(horizontalDecoration)
    }

    private fun updateCarTypes(carInfoList: List<CreateOrderCarInfoBean>) {
        allCarTypeSection.setCarList(carInfoList)
        // The section's whole list is replaced, so the adapter is fully refreshed.
        allAdapter.notifyDataSetChanged()
    }

    /**
     * Clears everything order-specific but keeps the start address, so the next order starts from
     * the same place.
     */
    private fun resetForm() {
        viewDataBinding.goodsWeight.clearInputValue()
        viewDataBinding.loadVol.clearInputValue()
        viewDataBinding.chooseCar.clearSelection()
        // The view model's end address is cleared too, so requestDistance stops until a new end is
        // picked.
        viewModel.clearEndAddress()
        viewDataBinding.endLocation.setAddressInfo(AddressInfo("", "", "", AddressType.End, null))
        viewDataBinding.middleLocation.removeAllViews()
        viewDataBinding.distance.text = "--"
        viewDataBinding.time.text = "--"
        viewDataBinding.price.text = "--"
        viewDataBinding.goodsName.resetValue()
        viewDataBinding.loadTime.resetValue()
        viewDataBinding.priceInput.resetValue()
    }

    private fun reloadStartLocation() {
        // A null location leaves the start row unchanged.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.updateCurrentLocationInfo()?.let { location ->
                // Views may only be touched on the main thread
                withContext(Dispatchers.Main) {
                    // This goes through onAddressResult like a manual pick, so the view, the view
                    // model and the distance all update.
                    onAddressResult(AddressInfoResult(ChooseAddressType.STARTLOCATION.ordinal, location))
                }
            }
        }
    }

    private fun pushToChooseStartLocation() {
        // The stored start address is read off the main thread; the launcher must then be started
        // on the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val info = viewModel.getStartLocationInfo()
            withContext(Dispatchers.Main) {
                val bundle = Bundle().apply {
                    putParcelable(ChooseAddressActivity.infoKey, info)
                    putInt(ChooseAddressActivity.typeKey, ChooseAddressType.STARTLOCATION.ordinal)
                }
                addressLauncher.launch(bundle)
            }
        }
    }

    private fun pushToChooseEndLocation() {
        // Falls back to an empty address, so the picker always gets an info object, even before
        // the first end pick.
        val info = viewModel.getEndAddressOrEmpty()
        val bundle = Bundle().apply {
            putParcelable(ChooseAddressActivity.infoKey, info)
            putInt(ChooseAddressActivity.typeKey, ChooseAddressType.ENDLOCATION.ordinal)
        }
        addressLauncher.launch(bundle)
    }

    /**
     * Routes by the echoed ordinal. A null address still updates the row's text but leaves the
     * stored address untouched.
     */
    private fun onAddressResult(result: AddressInfoResult) {
        val display = result.buildAddressResult()
        when (result.type) {
            ChooseAddressType.STARTLOCATION.ordinal -> {
                viewDataBinding.startLocation.setAddressInfo(display)
                result.address?.let(viewModel::setStartAddress)
                requestDistance()
            }
            // Middle stops are kept only in their own view, not in the view model, and they do not
            // trigger a distance request.
            ChooseAddressType.MIDDLE.ordinal -> {
                middleAddressView?.setAddressInfo(display)
                result.address?.let { middleAddressView?.setMapAddressInfo(it) }
            }
            ChooseAddressType.ENDLOCATION.ordinal -> {
                viewDataBinding.endLocation.setAddressInfo(display)
                result.address?.let(viewModel::setEndAddress)
                requestDistance()
            }
        }
    }

    /**
     * Builds the row text. userInfo is "name phone", detail is "poiName detailBuildAddress", and
     * the top line is the city name or empty. For example, a name "A" with no phone gives "A "
     * with a trailing space.
     */
    private fun AddressInfoResult.buildAddressResult(): AddressInfo {
        val userInfo = StringBuilder()
        val info = address
        if (!info?.name.isNullOrEmpty()) {
            userInfo.append(info?.name).append(" ")
        }
        if (!info?.phone.isNullOrEmpty()) {
            userInfo.append(info?.phone)
        }
        val detailAddress = StringBuilder()
        if (!address?.poiItem?.poiName.isNullOrEmpty()) {
            detailAddress.append(address?.poiItem?.poiName).append(" ")
        }
        if (!info?.detailBuildAddress.isNullOrEmpty()) {
            detailAddress.append(info?.detailBuildAddress)
        }
        // AddressType.fromType maps the same ordinal that routed the result.
        return AddressInfo(
            topAdd = info?.cityModel?.fMNameS ?: "",
            bottomAdd = detailAddress.toString(),
            userInfo = userInfo.toString(),
            type = AddressType.fromType(type),
            city = info?.cityModel
        )
    }

    /**
     * Returns quietly unless the start, the end, a selected car and both city ids all exist. It is
     * called after every address or car change, so whichever of these arrives last triggers the
     * query.
     */
    private fun requestDistance() {
        val startInfo = viewModel.getStartAddress() ?: return
        val endInfo = viewModel.getEndAddress() ?: return
        val startCityId = startInfo.cityModel?.fId
        val endCityId = endInfo.cityModel?.fId
        val selectedCarInfo = viewDataBinding.chooseCar.getSelectedCarInfo() ?: return
        if (startCityId == null || endCityId == null) return
        viewModel.calculateDistanceInfo(selectedCarInfo.cl, startCityId, endCityId)
    }

    /**
     * The checks run in order: an end address is required first (its picker opens instead), the
     * last stop must be filled, and at most three stops are allowed.
     */
    private fun addMiddleAddress() {
        if (viewModel.getEndAddress() == null) {
            showToast("请先填写卸货信息")
            pushToChooseEndLocation()
            return
        }
        val lastView = getLastMiddleView()
        if (lastView != null && lastView.getMapAddressInfo() == null) {
            showToast("请先完善途径信息")
            return
        }
        // With three children, the fourth stop is refused; with two, a third is still added.
        if (viewDataBinding.middleLocation.childCount >= 3) {
            showToast("最多可添加三个途径地")
            return
        }
        addMiddleView()
    }

    private fun getLastMiddleView(): CreateOrderAddressView? {
        val childCount = viewDataBinding.middleLocation.childCount
        // The cast holds because addMiddleView only ever adds CreateOrderAddressView children.
        return if (childCount == 0) null else viewDataBinding.middleLocation[childCount - 1] as CreateOrderAddressView
    }

    /**
     * Each new stop gets the theme's selectable background, an empty Middle address, a delete
     * action that removes it, and a click that opens the address picker.
     */
    private fun addMiddleView() {
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        val view = CreateOrderAddressView(requireContext()).apply {
            setBackgroundResource(typedValue.resourceId)
            setAddressInfo(AddressInfo("", "", "", AddressType.Middle, null))
            setListener(object : OrderAddressViewInterface {
                override fun deleteAddressView(addressView: CreateOrderAddressView) {
                    viewDataBinding.middleLocation.removeView(addressView)
                }

                override fun focusLocation() = Unit
            })
            setOnClickListener { editMiddleAddress(this) }
        }
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = layoutParams
        viewDataBinding.middleLocation.addView(view)
    }

    private fun editMiddleAddress(view: CreateOrderAddressView) {
        // The target view is remembered before launching, so the MIDDLE result knows which row to
        // fill.
        middleAddressView = view
        // A stop that has never been picked opens the picker with an empty address.
        val info = view.getMapAddressInfo() ?: ChooseAddressInfo("", "", "", null, null)
        val bundle = Bundle().apply {
            putParcelable(ChooseAddressActivity.infoKey, info)
            putInt(ChooseAddressActivity.typeKey, ChooseAddressType.MIDDLE.ordinal)
        }
        addressLauncher.launch(bundle)
    }

    private fun onGoodsNameSelected(goodsBean: ChooseGoodsModel?) {
        goodsBean ?: return
        // A null goods name is shown as empty text.
        viewDataBinding.goodsName.setValue(goodsBean.goodsName.orEmpty())
    }

    /**
     * Offers three days of labels with hour slots per day; the second column is indexed by the
     * first. The chosen text is "day slot" with a single space, which submitOrder later splits on.
     */
    private fun showTimePicker() {
        val dayArray = DateOptions.createDayLabels(3)
        val timeArray = DateOptions.createHourSlots(3)
        val title = "请选择装货时间"
        val listener = OnOptionsSelectListener { options1, options2, _, _ ->
            val text = dayArray[options1] + " " + timeArray[options1][options2]
            viewDataBinding.loadTime.setValue(text)
        }

        // The picker starts on the first day and the first slot.
        dayTimePicker = OptionsPickerBuilder(requireActivity(), listener)
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText(title)
            .setLabels("", "", "")
            .setSelectOptions(0, 0)
            .setCancelColor(resources.getColor(R.color.text_gray_color))
            .setTitleColor(resources.getColor(R.color.text_deep_primary_color))
            .setSubmitColor(resources.getColor(R.color.common_light_blue))
            .setLineSpacingMultiplier(2.5f)
            .build<String>()
        dayTimePicker?.setPicker(dayArray, timeArray)
        dayTimePicker?.show()
    }

    private fun showPricePicker() {
        val listener = object : CreateBelbeNorPricePopView.ICreateBelbeNorPriceInterface {
            override fun changePriceValue(price: String) {
                // A non-empty price gets the yuan suffix; an empty one stays empty, so submitOrder
                // sends "0".
                viewDataBinding.priceInput.setValue(
                    if (price.isNotEmpty()) "${price}元" else price
                )
            }
        }
        // Strips the suffix and all non-digits before prefilling the pop view; for example,
        // "1200元" becomes "1200".
        val price = viewDataBinding.priceInput.getValue().replace("元", "").replace("[^0-9]".toRegex(), "").trim()
        if (pricePopView == null) {
            pricePopView = CreateBelbeNorPricePopView(requireActivity(), listener)
        } else {
            pricePopView?.setPriceInterface(listener)
        }
        pricePopView?.apply {
            setPrice(price)
            showPopup()
            requestInputFocus()
        }
    }

    /**
     * Runs only after validateInput passes. The view model's submittingLive then reports back
     * through onOrderSuccess.
     */
    private fun submitOrder() {
        if (!validateInput()) return
        val request = CreateBelbeNorBean()
        // Tab 0 sends te 1 with the vehicle's load and volume. Tab 1 sends te 2 with the typed
        // weight and volume.
        if (viewDataBinding.slidingTabs.getCurrentTab() == 0) {
            request.te = 1
            val selectedCarInfo = viewDataBinding.chooseCar.getSelectedCarInfo()
            val selectedTags = viewDataBinding.chooseCar.getSelectedTags()
            if (selectedCarInfo != null) {
                // The car name, load and volume come from the selected car rather than from user
                // input.
                request.cl = selectedCarInfo.cln
                request.dw = selectedCarInfo.ld.toString()
                request.dv = selectedCarInfo.vl.toString()
            }
            if (selectedTags.isNotEmpty()) {
                // Tags are joined with commas; for example, ["a","b"] becomes "a,b".
                request.ct = selectedTags.joinToString(",")
            }
        } else {
            request.te = 2
            request.dw = viewDataBinding.goodsWeight.getInputValue()
            request.dv = viewDataBinding.loadVol.getInputValue()
        }
        // validateInput has already checked that a start address exists.
        val startInfo = viewModel.getStartAddress()!!
        request.zid = startInfo.cityModel!!.fId
        request.fhr = startInfo.name
        request.fhrp = startInfo.phone
        val poiName = startInfo.poiItem?.poiName ?: ""
        // The POI name and the building detail are joined with no separator; for example, "Park"
        // and "Bldg 3" give "ParkBldg 3".
        request.zad = poiName + startInfo.detailBuildAddress
        try {
            // "--" after a reset, or any other unparseable text, falls back to 10.0, the same
            // floor onDistanceChanged applies.
            request.dis = viewDataBinding.distance.text.toString().toDouble()
        } catch (_: Exception) {
            request.dis = 10.0
        }
        val endInfo = viewModel.getEndAddressOrEmpty()
        request.xid = endInfo.cityModel!!.fId
        request.shr = endInfo.name
        request.shrp = endInfo.phone
        val endPoiName = endInfo.poiItem?.poiName ?: ""
        request.xad = endPoiName + endInfo.detailBuildAddress

        // Only stops with non-empty detail text are sent. Each becomes {adr: "top bottom", ne: "",
        // ph: ""}.
        val childCount = viewDataBinding.middleLocation.childCount
        val middleInfos = ArrayList<Map<String, String>>()
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val middle = viewDataBinding.middleLocation.getChildAt(index) as CreateOrderAddressView
                if (middle.getAddressInfo().getBottomAddressText().isNotEmpty()) {
                    val info: MutableMap<String, String> = mutableMapOf()
                    info["adr"] = "${middle.getAddressInfo().getTopAddressText()} ${middle.getAddressInfo().getBottomAddressText()}"
                    info["ne"] = ""
                    info["ph"] = ""
                    middleInfos.add(info)
                }
            }
        }

        // No stops gives an empty string; otherwise a JSON array such as [{"adr":"X
        // Y","ne":"","ph":""}].
        if (middleInfos.isEmpty()) {
            request.adps = ""
        } else {
            request.adps = Gson().toJson(middleInfos)
        }
        // The value is split into a day label and a slot; any other shape leaves zdy and zte
        // unset.
        val loadTimes = viewDataBinding.loadTime.getValue().split(" ")
        if (loadTimes.size == 2) {
            val day = loadTimes[0]
            try {
                // The "today" and "tomorrow" labels become yyyy-MM-dd dates for now and now plus
                // one day. Any other label, or a formatting failure, sends the label unchanged.
                when (day) {
                    "今天" -> {
                        request.zdy = DateUtils.dateToStr(Date(), "yyyy-MM-dd")
                    }
                    "明天" -> {
                        request.zdy = DateUtils.dateToStr(DateUtils.dateAddCompute(Date(), 1, "dd"), "yyyy-MM-dd")
                    }
                    else -> {
                        request.zdy = day
                    }
                }
            } catch (_: Exception) {
                request.zdy = day
            }
            // Seconds are appended; for example, "14:00" becomes "14:00:00".
            request.zte = loadTimes[1] + ":00"
        }
        request.on = viewDataBinding.goodsName.getValue()
        // The price field without its suffix; an empty price is sent as "0".
        val qyf = viewDataBinding.priceInput.getValue().replace("元", "")
        if (qyf.isEmpty()) {
            request.qyf = "0"
        } else {
            request.qyf = qyf
        }
        viewModel.createOrder(request)
    }

    /**
     * Stops at the first failing check with a toast. The checks run in this order: vehicle tags or
     * weight and volume depending on the tab, then start, end, goods name and load time. Price is
     * optional.
     */
    private fun validateInput(): Boolean {
        if (viewDataBinding.slidingTabs.getCurrentTab() == 0) {
            if (viewDataBinding.chooseCar.getSelectedTags().isEmpty()) {
                // Shakes the chooser to point the user at the missing selection.
                viewDataBinding.chooseCar.shakeScrollView()
                showToast("请选择车辆类型"); return false
            }
        } else {
            if (viewDataBinding.goodsWeight.getInputValue().isEmpty()) {
                showToast("请输入装载重量"); return false
            }
            if (viewDataBinding.loadVol.getInputValue().isEmpty()) {
                showToast("请输入货物体积"); return false
            }
        }
        // The start needs both displayed text and a stored address, while the end is checked only
        // by its displayed text.
        if (viewDataBinding.startLocation.getAddressInfo().getTopAddressText().isEmpty() || viewModel.getStartAddress() == null) {
            showToast("请选择装货地"); return false
        }
        if (viewDataBinding.endLocation.getAddressInfo().getTopAddressText().isEmpty()) {
            showToast("请选择卸货地"); return false
        }
        if (viewDataBinding.goodsName.getValue().isEmpty()) {
            showToast("请选择货物名称"); return false
        }
        if (viewDataBinding.loadTime.getValue().isEmpty()) {
            showToast("请选择装货时间"); return false
        }
        return true
    }

    /**
     * Asks for fine and coarse location; denied permissions get a rationale dialog before the
     * result is handled.
     */
    private fun requestLocationPermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList -> showPermissionRationale(scope, deniedList) }
            .request { allGranted, grantedList, deniedList -> onPermissionResult(allGranted, grantedList, deniedList) }
    }

    private fun showPermissionRationale(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, "您好，需要授权定位权限，才能够实现定位。", "去设置", "取消")
    }

    /**
     * With full permission, the current location fills the start. Otherwise both rows are shown
     * blank for manual picking.
     */
    private fun onPermissionResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            initLocationView()
        } else {
            viewDataBinding.startLocation.visibility = View.VISIBLE
            viewDataBinding.endLocation.visibility = View.VISIBLE
            viewDataBinding.startLocation.setAddressInfo(AddressInfo("", "", "", AddressType.Start))
            viewDataBinding.endLocation.setAddressInfo(AddressInfo("", "", "", AddressType.End))
        }
    }

    /**
     * The current location is read off the main thread. A null result shows an empty start row,
     * stores nothing, and the distance request returns early.
     */
    private fun initLocationView() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val startAddress = viewModel.getCurrentLoadInfoBean()
            withContext(Dispatchers.Main) {
                viewDataBinding.startLocation.visibility = View.VISIBLE
                viewDataBinding.endLocation.visibility = View.VISIBLE
                // The end row is reset to blank on every call, even if an end was picked before.
                viewDataBinding.endLocation.setAddressInfo(AddressInfo("", "", "", AddressType.End))
                onAddressResult(AddressInfoResult(ChooseAddressType.STARTLOCATION.ordinal, startAddress))
            }
        }
    }

    /**
     * Carries the ChooseAddressType ordinal and the picked address, which is null when nothing was
     * chosen.
     */
    data class AddressInfoResult(
        val type: Int,
        val address: ChooseAddressInfo?
    )
}
