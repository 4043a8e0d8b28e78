/*
 * Screen for editing an existing order. It reads an OrderDetail30004Bean from the launching
 * intent, prefills the start and end contacts, via points, load time, goods name and freight, and
 * offers two modes on a sliding tab: pick a car type, or enter weight and volume. Car selection is
 * prefilled only after viewModel.carList delivers a list, because the carList observer is what
 * calls fillCarInfo. Map-address and goods-name picking go through activity result launchers, and
 * currentAddressView records which via-point view gets the map result. Submitting validates the
 * fields, copies view state into a CreateBelbeNorBean, and hands it to viewModel.updateOrder; a
 * true updateSuccess closes the screen.
 */
package com.ixsara.trader.client.updateOrder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.TabEntity
import com.ixsara.basic.model.history.CreateBelbeNorBean
import com.ixsara.basic.model.history.OrderDetail30004Bean
import com.ixsara.basic.model.order.CreateOrderCarInfoBean
import com.ixsara.basic.model.waybill.TransferApproachLocationInfoBean
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.utils.DecimalUtils
import com.ixsara.trader.R
import com.ixsara.trader.client.createOrder.CreateOrderFragment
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
import com.ixsara.trader.databinding.ActivityUpdateOrderBinding
import app.address.AddressInfo
import app.timeslot.DateOptions
import util.formatHours
import dagger.hilt.android.AndroidEntryPoint
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.util.Date
import java.util.regex.Pattern

/**
 * 修改订单页面
 */
@AndroidEntryPoint
class UpdateOrderActivity : Hilt_UpdateOrderActivity() {
    /**
     * Created lazily on first access and kept across configuration changes by the activity's
     * ViewModelStore; every observer below reads from this one instance.
     */
    private val viewModel: UpdateOrderViewModel by viewModels()

    companion object {
        // Key under which the caller must put the Parcelable order; if it is absent, onCreate
        // shows the error dialog and does no further setup.
        const val EXTRA_ORDER_KEY = "update_order_key"
    }

    // ── 状态栏初始化 ───────────────────────────────────────────────────────────

    override fun initStatusBar() {
        // binding is lateinit and is assigned only in initContentView, so this must run after
        // initContentView or the access to binding.appBar throws.
        ImmersionBar.with(this)
            .titleBar(binding.appBar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_white)
            .navigationBarColor(R.color.common_white)
            .init()
        binding.appBar.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(this@UpdateOrderActivity, R.drawable.ic_back)
            setBackgroundColor(ContextCompat.getColor(this@UpdateOrderActivity, R.color.common_white))
        }
        setSupportActionBar(binding.appBar.toolbar)
        // setSupportActionBar on the line above installs the toolbar, so supportActionBar is
        // non-null here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.appBar.toolbarTitle.text = "修改信息"
    }

    /**
     * Used by initContentView to inflate the data-binding layout.
     */
    override fun getLayoutId(): Int = R.layout.activity_update_order

    override fun initContentView() {
        super.initContentView()
        // This assignment is the only place binding is set; every other method relies on it having
        // run.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    // ── 状态 ───────────────────────────────────────────────────────────────────

    private lateinit var binding: ActivityUpdateOrderBinding
    /**
     * Assigned in onCreate only when the intent carries the order; every later method reads it
     * without a check.
     */
    private lateinit var orderBean: OrderDetail30004Bean
    /**
     * Receives one TabEntity per tab title in initTabs.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * Start or end view whose contact button was tapped last; onContactRead writes the picked name
     * and phone into it.
     */
    private var contactAddressView: UpdateOrderAddressView? = null
    /**
     * Via-point view that last opened the map picker; the address result from addressLauncher is
     * applied to this view.
     */
    private var currentAddressView: CreateOrderAddressView? = null
    /**
     * Rebuilt on every showDatePicker call, so the day and hour lists are regenerated each time.
     */
    private var pickerView: OptionsPickerView<String>? = null
    private lateinit var allAdapter: SectionedRecyclerViewAdapter
    private lateinit var allCarTypeSection: CreateOrderAllCarTypeSection
    /**
     * Created on first use and then reused; showPricePopup attaches a fresh listener on each call.
     */
    private var pricePopView: CreateBelbeNorPricePopView? = null

    // ── 地图选址 ───────────────────────────────────────────────────────────────

    private val addressLauncher =
        registerForActivityResult(object : ActivityResultContract<Bundle, CreateOrderFragment.AddressInfoResult?>() {
            // Launcher is registered in a property initializer, so registration happens during
            // construction, before the activity is started, as registerForActivityResult requires.
            override fun createIntent(context: Context, input: Bundle): Intent =
                Intent(context, ChooseAddressActivity::class.java).apply { putExtras(input) }

            // A cancelled or intent-less result gives null and is ignored; a missing type extra
            // falls back to 0.
            override fun parseResult(resultCode: Int, intent: Intent?): CreateOrderFragment.AddressInfoResult? {
                if (intent == null || resultCode != Activity.RESULT_OK) return null
                return CreateOrderFragment.AddressInfoResult(
                    intent.extras?.getInt(ChooseAddressActivity.typeKey) ?: 0,
                    intent.extras?.getParcelable(ChooseAddressActivity.infoKey)
                )
            }
        }) { result ->
            if (result != null) {
                // Both the display info and the raw map info are stored on the view, so
                // chooseAddressOnMap can reopen the picker at the previous choice.
                val info = buildAddressInfo(result)
                currentAddressView?.apply {
                    setAddressInfo(info)
                    result.address?.let { setMapAddressInfo(it) }
                }
            }
        }

    // ── onCreate ───────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the order, the error dialog is shown and onCreate returns before tabs, listeners
        // and the car list are set up.
        val bean = intent.extras?.getParcelable<OrderDetail30004Bean>(EXTRA_ORDER_KEY) ?: run {
            showDataError()
            return
        }
        orderBean = bean
        binding.infoScrollView.isVerticalScrollBarEnabled = false
        // Lets LiveData used in the layout's binding expressions update with this activity's
        // lifecycle.
        binding.setLifecycleOwner(this)
        // initCarTypeList must run before any car list is delivered, because the carList observer
        // uses the lateinit allCarTypeSection and allAdapter.
        initTabs()
        bindListeners()
        initCarTypeList()
        observeLoading(viewModel)
        observeToast(viewModel)
        viewModel.queryCarInfo()
        // Fills addresses, load time and goods; car or weight fields are filled later by
        // fillCarInfo when the car list arrives.
        loadOrderFields()
    }

    /**
     * The dialog has no custom button labels, and its callback finishes the activity.
     */
    private fun showDataError() {
        showConfirmDialog(
            title        = "提示",
            message      = "数据错误",
            positive     = null,
            negative     = null,
            callback     = { _, _ -> finish() }
        )
    }

    // ── Tab 初始化 ─────────────────────────────────────────────────────────────

    private fun initTabs() {
        // Titles come from a string array; position 0 is car-type mode and any other position is
        // weight/volume mode.
        val titles = resources.getStringArray(R.array.client_create_order_title)
        titles.forEach { tabEntities.add(TabEntity(it)) }
        binding.slidingTabLayout.setTabData(titles)
        binding.slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // submitOrder and validateInput read currentTab, so the tab choice decides which
                // fields are checked and sent.
                if (position == 0) showCarTypeLayout() else showGoodsLayout()
            }
            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * Both layout helpers hide the full car grid; car mode shows the chooser and price suggestion,
     * while goods mode shows the weight and volume inputs.
     */
    private fun showCarTypeLayout() {
        binding.allCarList.visibility  = View.GONE
        binding.chooseCarView.visibility = View.VISIBLE
        binding.weightVolLayout.visibility = View.GONE
        binding.priceSuggestLayout.visibility  = View.VISIBLE
    }

    private fun showGoodsLayout() {
        binding.allCarList.visibility  = View.GONE
        binding.chooseCarView.visibility = View.GONE
        binding.weightVolLayout.visibility = View.VISIBLE
        binding.priceSuggestLayout.visibility  = View.GONE
    }

    // ── 监听绑定 ───────────────────────────────────────────────────────────────

    private fun bindListeners() {
        // 车型列表回调
        viewModel.carList.observe(this) { carList ->
            binding.infoScrollView.visibility = View.VISIBLE
            // The chooser and the grid get the same list, so a grid index maps directly to a
            // chooser tab index.
            binding.chooseCarView.setCarInfoList(carList)
            refreshCarList(carList)
        }

        // 里程/时长/运费更新
        viewModel.distance.observe(this) { info ->
            binding.distanceText.text = info.miles.toInt().coerceAtLeast(10).toString()
            // Distance is truncated, then raised to at least 10 (3.7 → 3 → 10, 42.9 → 42);
            // duration is raised to at least 1.0 before formatHours; price is shown with 0 decimal
            // places.
            binding.timeText.text = formatHours(info.duration.coerceAtLeast(1.0))
            binding.priceText.text = DecimalUtils.decimal(info.price, 0)
        }

        // 修改成功
        viewModel.updateSuccess.observe(this) { success ->
            if (success) finish()
        }

        // 车型选择
        binding.chooseCarView.setListener(object : CreateOrderChooseCarInterface {
            // Toggles the full-grid car list open or closed.
            override fun showAllCarClicked() {
                binding.allCarList.visibility =
                    if (binding.allCarList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            // Picking a tab hides the grid and asks the view model to recalculate distance and
            // price for the newly selected car.
            override fun tabCarClicked() {
                binding.allCarList.visibility = View.GONE
                submitCarUpdate()
            }
        })

        // 联系人选择
        val contractListener = object : UpdateOrderContractInterface {
            // The start and end views share this listener; the view is stored before the
            // permission request so the later contact result goes to the right one.
            override fun clickContract(view: UpdateOrderAddressView) {
                contactAddressView = view
                requestContactsPermission()
            }
        }
        // Only these two views get the contact listener; via-point views have no contact picker.
        binding.startLocationView.setUpdateOrderContractInterface(contractListener)
        binding.endLocationView.setUpdateOrderContractInterface(contractListener)

        // addMiddleAddress enforces the via-point limits before a new view is created.
        binding.addMiddleLocationText.setOnClickListener { addMiddleAddress() }

        // 货物名称
        binding.goodsNameInput.setOnClickListener {
            // goodsLauncher is declared below, but as a property it is initialized in the
            // constructor, so it is ready before any click.
            goodsLauncher.launch(Unit)
        }

        // 装货时间
        binding.loadTimeInput.setOnClickListener { showDatePicker() }

        // 运费
        binding.priceInputView.setOnClickListener { showPricePopup() }

        // 提交
        binding.sendOrderText.setOnClickListener { submitOrder() }
    }

    /**
     * Opens the goods-name picker; a null result from cancellation leaves the current name
     * unchanged.
     */
    private val goodsLauncher =
        registerForActivityResult(object : ActivityResultContract<Unit, ChooseGoodsModel?>() {
            override fun createIntent(context: Context, input: Unit): Intent =
                Intent(context, ChooseGoodsNameActivity::class.java)
            override fun parseResult(resultCode: Int, intent: Intent?): ChooseGoodsModel? {
                if (intent == null || resultCode != Activity.RESULT_OK) return null
                // The key must match the extra set by the picker; a missing extra gives null,
                // while a value of another type would throw ClassCastException.
                return intent.extras?.getSerializable("chooseGoodsModel") as ChooseGoodsModel?
            }
        }) { model ->
            if (model != null) {
                // A null goodsName clears the field.
                binding.goodsNameInput.setValue(model.goodsName ?: "")
            }
        }

    /**
     * Delivers the picked contact to the view recorded in clickContract; if no view was recorded,
     * nothing changes.
     */
    override fun onContactRead(name: String, phone: String) {
        contactAddressView?.setUserInfo(name, phone)
    }

    // ── 车型列表 ───────────────────────────────────────────────────────────────

    private fun initCarTypeList() {
        // Clicking a grid cell selects the tab at the same index in the chooser and closes the
        // grid.
        allCarTypeSection = CreateOrderAllCarTypeSection(this, object : AllCarTypeClickListener {
            override fun itemClicked(position: Int) {
                binding.chooseCarView.selectTab(position)
                binding.allCarList.visibility = View.GONE
            }
        })
        allAdapter = SectionedRecyclerViewAdapter()
        allAdapter.addSection(allCarTypeSection)
        // Three cars per row.
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.allCarList.layoutManager = gridLayoutManager
        binding.allCarList.adapter = allAdapter

        // Uses the same divider drawable vertically and horizontally to draw a grid; if the
        // drawable is missing, the decoration's default divider stays.
        val drawable1 = ContextCompat.getDrawable(this, R.drawable.drawable_recycleview_item_divider)
        val decoration1 = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        drawable1?.let { decoration1.setDrawable(it) }

        val drawable2 = ContextCompat.getDrawable(this, R.drawable.drawable_recycleview_item_divider)
        val decoration2 = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        drawable2?.let { decoration2.setDrawable(it) }

        binding.allCarList.addItemDecoration(decoration1)
        binding.allCarList.addItemDecoration(decoration2)
    }

    /**
     * Runs on every carList emission; fillCarInfo then reapplies the order's own car and mode on
     * top of the new list.
     */
    private fun refreshCarList(carList: List<CreateOrderCarInfoBean>) {
        allCarTypeSection.setCarList(carList)
        allAdapter.notifyDataSetChanged()
        fillCarInfo()
    }

    /**
     * Recalculates only when the order has both zid and xid and a car is selected; if any of them
     * is null, it returns without a request.
     */
    private fun submitCarUpdate() {
        val zid = orderBean.zid ?: return
        val xid = orderBean.xid ?: return
        val carInfo = binding.chooseCarView.getSelectedCarInfo() ?: return
        viewModel.calculateDistanceInfo(carInfo.cl, zid, xid)
    }

    // ── 地址操作 ───────────────────────────────────────────────────────────────

    private fun addMiddleAddress() {
        // Allowed cases: no via point yet, or the last one has top text and fewer than three
        // exist. For example, two filled via points allow a third, and three give the limit toast.
        val anchor = getLastAddressView()
        when {
            anchor != null && anchor.getAddressInfo().getTopAddressText().isEmpty() ->
                showToast("请先完善途径信息")
            binding.middleLocationLayout.childCount >= 3 ->
                showToast("最多可添加三个途径地")
            else -> createMiddleAddressView()
        }
    }

    /**
     * New via points start empty with type Middle; deleting one removes it from
     * middleLocationLayout, which lowers the count checked by addMiddleAddress.
     */
    private fun createMiddleAddressView() {
        val addressView = CreateOrderAddressView(this)
        addressView.setAddressInfo(AddressInfo("", "", "", AddressType.Middle, null))
        addressView.setListener(object : OrderAddressViewInterface {
            override fun deleteAddressView(view: CreateOrderAddressView) {
                binding.middleLocationLayout.removeView(view)
            }
            override fun focusLocation() {}
        })
        addressView.setOnClickListener { chooseAddressOnMap(addressView) }
        addressView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.middleLocationLayout.addView(addressView)
    }

    /**
     * Same wiring as createMiddleAddressView but prefilled; used by fillLocations to restore the
     * order's via points.
     */
    private fun addAddressView(addressInfo: AddressInfo) {
        val addressView = CreateOrderAddressView(this)
        addressView.setAddressInfo(addressInfo)
        addressView.setListener(object : OrderAddressViewInterface {
            override fun deleteAddressView(view: CreateOrderAddressView) {
                binding.middleLocationLayout.removeView(view)
            }
            override fun focusLocation() {}
        })
        addressView.setOnClickListener { chooseAddressOnMap(addressView) }
        addressView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.middleLocationLayout.addView(addressView)
    }

    /**
     * Recording the view first lets addressLauncher's callback know where to write the result; the
     * picker is always opened in MIDDLE mode.
     */
    private fun chooseAddressOnMap(view: CreateOrderAddressView) {
        currentAddressView = view
        val addressInfo: ChooseAddressInfo =
            view.getMapAddressInfo() ?: ChooseAddressInfo("", "", "", null, null)
        val bundle = Bundle().also {
            it.putParcelable(ChooseAddressActivity.infoKey, addressInfo)
            it.putInt(ChooseAddressActivity.typeKey, ChooseAddressType.MIDDLE.ordinal)
        }
        addressLauncher.launch(bundle)
    }

    /**
     * User text is "name phone" and detail text is "poiName detailBuildAddress", with each part
     * skipped when empty. For example, name "A" with no phone gives "A " with a trailing space.
     * The type comes back from the picker through AddressType.fromType.
     */
    private fun buildAddressInfo(result: CreateOrderFragment.AddressInfoResult): AddressInfo {
        val userInfo = StringBuilder()
        if (!result.address?.name.isNullOrEmpty()) userInfo.append(result.address?.name).append(" ")
        if (!result.address?.phone.isNullOrEmpty()) userInfo.append(result.address?.phone)

        val detailAddress = StringBuilder()
        if (!result.address?.poiItem?.poiName.isNullOrEmpty())
            detailAddress.append(result.address?.poiItem?.poiName).append(" ")
        if (!result.address?.detailBuildAddress.isNullOrEmpty())
            detailAddress.append(result.address?.detailBuildAddress)

        return AddressInfo(
            result.address?.cityModel?.fMNameS ?: "",
            detailAddress.toString(),
            userInfo.toString(),
            AddressType.fromType(result.type),
            result.address?.cityModel
        )
    }

    /**
     * Returns null for an empty layout, so addMiddleAddress skips the completeness check when no
     * via point exists.
     */
    private fun getLastAddressView(): CreateOrderAddressView? {
        val count = binding.middleLocationLayout.childCount
        // Every child of middleLocationLayout is cast to CreateOrderAddressView, so only such views
        // may be added to it.
        return if (count == 0) null else binding.middleLocationLayout[count - 1] as CreateOrderAddressView
    }

    // ── 运费弹窗 ───────────────────────────────────────────────────────────────

    private fun showPricePopup() {
        // The listener writes a non-empty price back with the 元 suffix and clears the field when
        // the price is empty.
        val listener = object : CreateBelbeNorPricePopView.ICreateBelbeNorPriceInterface {
            override fun changePriceValue(price: String) {
                if (price.isNotEmpty()) { binding.priceInputView.setValue(price + "元") }
                else { binding.priceInputView.setValue(price) }
            }
        }

        // Strips the suffix and then every non-digit before prefilling the popup; for example,
        // "800元" becomes "800".
        val price = binding.priceInputView.getValue().replace("元", "")
        // 只保留数字
        val realPrice = Pattern.compile("[^0-9]").matcher(price).replaceAll("").trim()

        // Reused across calls; only the listener is replaced.
        if (pricePopView == null) pricePopView = CreateBelbeNorPricePopView(this, listener)
        else pricePopView!!.setPriceInterface(listener)

        pricePopView!!.setPrice(realPrice)
        pricePopView!!.showPopup()
        pricePopView!!.requestInputFocus()
    }

    // ── 数据填充 ───────────────────────────────────────────────────────────────

    private fun loadOrderFields() {
        // Car and weight fields are not filled here because fillCarInfo needs the car list from
        // the view model.
        fillLocations()
        fillLoadTime()
        fillGoodsInfo()
    }

    private fun fillCarInfo() {
        // te 1 means car mode; any other value shows weight/volume mode on tab 1.
        if (orderBean.te == 1) {
            binding.slidingTabLayout.currentTab = 0
            showCarTypeLayout()

            // 多个车型时取第一个
            var carTag: Any? = orderBean.cl
            // For a multi-car value such as "A,B", only "A" is matched; if carList has no value
            // yet, no tab is selected.
            if (orderBean.cl?.contains(",") == true) {
                carTag = orderBean.cl!!.split(",")[0]
            }
            viewModel.carList.value?.forEachIndexed { index, carInfo ->
                if (carInfo.cln == carTag) binding.chooseCarView.selectTab(index)
            }
            // ct is a comma-joined tag list, the same format submitOrder writes back.
            orderBean.ct?.split(",")?.let { binding.chooseCarView.selectTags(it) }
        } else {
            binding.slidingTabLayout.currentTab = 1
            showGoodsLayout()

            // Range values keep their lower bound, so dw "5-10" shows "5"; dv is handled the same
            // way below.
            if (orderBean.dw.contains("-"))
                binding.goodsWeightInput.setInputValue(orderBean.dw.split("-")[0])
            else
                binding.goodsWeightInput.setInputValue(orderBean.dw)

            if (orderBean.dv.contains("-"))
                binding.loadVolInput.setInputValue(orderBean.dv.split("-")[0])
            else
                binding.loadVolInput.setInputValue(orderBean.dv)
        }
    }

    /**
     * City names are looked up from zid and xid; an unknown id leaves the city text empty.
     */
    private fun fillLocations() {
        // 发货地
        val startLocation = UpdateOrderAddressBean(
            orderBean.fhr,
            orderBean.fhrp,
            CityModel.queryCityModelByFid(orderBean.zid)?.fMName ?: "",
            orderBean.zad ?: "",
            UpdateOrderType.StartAddress
        )
        binding.startLocationView.setAddressBean(startLocation)

        // 收货地
        val endLocation = UpdateOrderAddressBean(
            orderBean.shr ?: "",
            orderBean.shrp ?: "",
            CityModel.queryCityModelByFid(orderBean.xid)?.fMName ?: "",
            orderBean.xad ?: "",
            UpdateOrderType.EndAddress
        )
        binding.endLocationView.setAddressBean(endLocation)

        binding.startLocationView.visibility = View.VISIBLE
        binding.endLocationView.visibility = View.VISIBLE

        // 途径地
        if (!orderBean.adps.isNullOrEmpty()) {
            // adps is a JSON array, and each entry's adr becomes a prefilled via-point view; a
            // parse error is swallowed, leaving no via points.
            try {
                val transferApproachLocationListType =
                    object : TypeToken<List<TransferApproachLocationInfoBean>>() {}.type
                val transferApproachList: List<TransferApproachLocationInfoBean> =
                    Gson().fromJson(orderBean.adps, transferApproachLocationListType)
                transferApproachList.forEach { item ->
                    addAddressView(AddressInfo(item.adr, "", "", AddressType.Middle, null))
                }
            } catch (_: Exception) {}
        }
    }

    /**
     * zdy is compared with today and tomorrow as yyyy-MM-dd, so tomorrow's date shows as "明天"; any
     * other date is shown unchanged, and the raw zdy is also used if date formatting throws.
     */
    private fun fillLoadTime() {
        val dayString = try {
            val today = DateUtils.dateToStr(Date(), "yyyy-MM-dd")
            val tomorrow = DateUtils.dateToStr(
                DateUtils.dateAddCompute(Date(), 1, "dd"), "yyyy-MM-dd"
            )
            when (orderBean.zdy) {
                today -> "今天"
                tomorrow -> "明天"
                else -> orderBean.zdy
            }
        } catch (_: Exception) { orderBean.zdy }

        // A time such as "08:30:00" is cut to "08:30", giving for example "明天 08:30", which
        // submitOrder splits on the space.
        var loadTime = orderBean.zte
        if (!loadTime.isNullOrEmpty() && loadTime.length > 5)
            loadTime = loadTime.subSequence(0, 5).toString()

        binding.loadTimeInput.setValue("$dayString $loadTime")
    }

    /**
     * A freight of "0" or an empty freight leaves the price field blank, matching submitOrder
     * sending "0" for an empty field.
     */
    private fun fillGoodsInfo() {
        binding.goodsNameInput.setValue(orderBean.on ?: "")
        val freightAmount = orderBean.qyf
        if (!freightAmount.isNullOrEmpty() && orderBean.qyf != "0") {
            binding.priceInputView.setValue(orderBean.qyf ?: "")
        }
    }

    // ── 提交 ───────────────────────────────────────────────────────────────────

    private fun submitOrder() {
        // Nothing is built or sent unless validateInput passes.
        if (!validateInput()) return
        val createGoodsBean = CreateBelbeNorBean()
        createGoodsBean.oid = orderBean.oid

        // Car mode takes weight and volume from the selected car's ld and vl; goods mode takes
        // them from the two inputs.
        if (binding.slidingTabLayout.currentTab == 0) {
            // 车型模式
            createGoodsBean.te = 1
            val carInfo = binding.chooseCarView.getSelectedCarInfo()
            val carTags = binding.chooseCarView.getSelectedTags()
            if (carInfo != null) {
                createGoodsBean.cl = carInfo.cln
                createGoodsBean.dw = carInfo.ld.toString()
                createGoodsBean.dv = carInfo.vl.toString()
            }
            if (carTags.isNotEmpty()) createGoodsBean.ct = carTags.joinToString(",")
        } else {
            // 货物模式
            createGoodsBean.te = 2
            createGoodsBean.dw = binding.goodsWeightInput.getInputValue()
            createGoodsBean.dv = binding.loadVolInput.getInputValue()
        }

        // 发货地
        val startAddressInfo = binding.startLocationView.getAddressInfo()
        // City ids are always copied from the loaded order; only contact and detail text come from
        // the views.
        createGoodsBean.zid = orderBean.zid
        createGoodsBean.fhr = startAddressInfo?.name
        createGoodsBean.fhrp = startAddressInfo?.phone
        createGoodsBean.zad = startAddressInfo?.detailAddress
        // Distance is copied from the order, with 10.0 used when it is absent.
        createGoodsBean.dis = orderBean.dis?.toDouble() ?: 10.0

        // 收货地
        val endAddressInfo = binding.endLocationView.getAddressInfo()
        createGoodsBean.xid = orderBean.xid
        createGoodsBean.shr = endAddressInfo?.name
        createGoodsBean.shrp = endAddressInfo?.phone
        createGoodsBean.xad = endAddressInfo?.detailAddress

        // 途径地
        val childCount = binding.middleLocationLayout.childCount
        val approachAddressList = ArrayList<Map<String, String>>()
        // Each child is cast to CreateOrderAddressView, and children with empty top and bottom
        // text are skipped. For example, top "X" with an empty bottom gives adr "X ".
        for (i in 0 until childCount) {
            val addressView = binding.middleLocationLayout.getChildAt(i) as CreateOrderAddressView
            val approachAddressInfo = addressView.getAddressInfo()
            if (approachAddressInfo.getTopAddressText().isNotEmpty() ||
                approachAddressInfo.getBottomAddressText().isNotEmpty()) {
                val map: MutableMap<String, String> = LinkedHashMap()
                val approachAddress = StringBuilder()
                if (approachAddressInfo.getTopAddressText().isNotEmpty()) {
                    approachAddress.append(approachAddressInfo.getTopAddressText()).append(" ")
                }
                if (approachAddressInfo.getBottomAddressText().isNotEmpty()) {
                    approachAddress.append(approachAddressInfo.getBottomAddressText())
                }
                map["adr"] = approachAddress.toString()
                map["ne"] = ""
                map["ph"] = ""
                approachAddressList.add(map)
            }
        }
        // With no via points, an empty string is sent instead of a JSON "[]".
        if (approachAddressList.isEmpty()) createGoodsBean.adps = ""
        else createGoodsBean.adps = Gson().toJson(approachAddressList)

        // 装货时间
        val loadTime = binding.loadTimeInput.getValue().split(" ")
        // Expects exactly "day time"; "今天 08:30" sends today's yyyy-MM-dd date and "08:30:00". Any
        // other token count leaves zdy and zte unset.
        if (loadTime.size == 2) {
            val day = loadTime[0]
            try {
                createGoodsBean.zdy = when (day) {
                    "今天" -> DateUtils.dateToStr(Date(), "yyyy-MM-dd")
                    "明天" -> DateUtils.dateToStr(DateUtils.dateAddCompute(Date(), 1, "dd"), "yyyy-MM-dd")
                    else -> day
                }
            } catch (_: Exception) { createGoodsBean.zdy = day }
            // Seconds are appended because the stored time was cut to hours and minutes for
            // display.
            createGoodsBean.zte = loadTime[1] + ":00"
        }

        createGoodsBean.on = binding.goodsNameInput.getValue()
        val fee = binding.priceInputView.getValue().replace("元", "")
        // An empty price field is sent as "0".
        createGoodsBean.qyf = if (fee.isEmpty()) "0" else fee

        viewModel.updateOrder(createGoodsBean)
    }

    // ── 校验 ───────────────────────────────────────────────────────────────────

    private fun validateInput(): Boolean {
        // Car mode needs at least one selected tag; goods mode needs both weight and volume.
        if (binding.slidingTabLayout.currentTab == 0) {
            val selectTags = binding.chooseCarView.getSelectedTags()
            if (selectTags.isEmpty()) { showToast("请选择车辆类型"); return false }
        } else {
            if (binding.goodsWeightInput.getInputValue().isEmpty()) { showToast("请输入装载重量"); return false }
            if (binding.loadVolInput.getInputValue().isEmpty()) { showToast("请输入货物体积"); return false }
        }
        val startAddressInfo = binding.startLocationView.getAddressInfo()
        val startMobile = startAddressInfo?.phone
        // The sender phone is required and must be 11 characters long.
        if (startMobile.isNullOrEmpty() || startMobile.length != 11) {
            showToast("请输入发货人手机号"); return false
        }
        val endAddressInfo = binding.endLocationView.getAddressInfo()
        val endMobile = endAddressInfo?.phone
        // The receiver phone is optional, but when present it must also be 11 characters long.
        if (!endMobile.isNullOrEmpty() && endMobile.length != 11) {
            showToast("请输入正确的收货人手机号"); return false
        }
        // Goods name and load time are required in both modes.
        if (binding.goodsNameInput.getValue().isEmpty()) { showToast("请选择货物名称"); return false }
        if (binding.loadTimeInput.getValue().isEmpty()) { showToast("请选择装货时间"); return false }
        return true
    }

    // ── 日期选择 ───────────────────────────────────────────────────────────────

    private fun showDatePicker() {
        // Three days are offered; options1 picks the day and options2 picks a slot from that day's
        // hour list.
        val dateLabel = "请选择装货时间"
        val listener = OnOptionsSelectListener { options1, options2, _, _ ->
            val date = DateOptions.createDayLabels(3)[options1]
            val time = DateOptions.createHourSlots(3)[options1][options2]
            // Produces the "day time" text that submitOrder splits on its single space.
            binding.loadTimeInput.setValue("$date $time")
        }
        pickerView = OptionsPickerBuilder(this, listener)
            .setSubmitText("确定").setCancelText("取消").setTitleText(dateLabel)
            .setLabels("", "", "").setSelectOptions(0, 0).setLineSpacingMultiplier(2.5f)
            .build<String>()
        pickerView?.setPicker(DateOptions.createDayLabels(3), DateOptions.createHourSlots(3))
        pickerView?.show()
    }
}
