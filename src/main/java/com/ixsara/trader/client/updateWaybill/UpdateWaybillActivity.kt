/*
 * Edits an existing waybill that arrives in the launching intent: the form is prefilled from it,
 * the user may change stops, contacts, goods name and times, and a validated update is sent to the
 * view model. onCreate reads the bean first, then binds observers and click listeners, fills the
 * form and asks the view model for the distance between the two end cities. The two picker
 * launchers share state with the screen through pendingAddressView, and the contact flow through
 * contactAddressView. Each field records the view that started a request so that the later result
 * is written back into that same view. On submit, the form is turned into an UpdateWabillBean,
 * stops are encoded as JSON and day labels become yyyy-MM-dd dates.
 */
package com.ixsara.trader.client.updateWaybill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.waybill.TransferApproachLocationInfoBean
import com.ixsara.basic.model.waybill.UpdateWabillBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.utils.DateUtils
import com.ixsara.trader.R
import com.ixsara.trader.client.createOrder.CreateOrderFragment
import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsModel
import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameActivity
import com.ixsara.trader.client.createOrder.map.ChooseAddressActivity
import com.ixsara.trader.client.createOrder.map.ChooseAddressInfo
import com.ixsara.trader.client.createOrder.map.ChooseAddressType
import com.ixsara.trader.client.createOrder.view.AddressType
import com.ixsara.trader.client.createOrder.view.CreateOrderAddressView
import com.ixsara.trader.client.createOrder.view.OrderAddressViewInterface
import com.ixsara.trader.client.updateOrder.UpdateOrderAddressBean
import com.ixsara.trader.client.updateOrder.UpdateOrderAddressView
import com.ixsara.trader.client.updateOrder.UpdateOrderContractInterface
import com.ixsara.trader.client.updateOrder.UpdateOrderType
import com.ixsara.trader.databinding.ActivityUpdateWaybillBinding
import dagger.hilt.android.AndroidEntryPoint
import app.address.AddressInfo
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.timeslot.DateOptions
import util.formatHours
import java.util.Date

@AndroidEntryPoint
class UpdateWaybillActivity : Hilt_UpdateWaybillActivity() {

    companion object {
        /**
         * Extras key under which the caller must put a Parcelable Waybill30018Bean; without it
         * onCreate shows an error dialog and nothing else is set up.
         */
        const val updateWaybillKey = "update_waybill_key"
    }

    /**
     * Assigned in initContentView; every later access assumes that has already run.
     */
    private lateinit var binding: ActivityUpdateWaybillBinding

    private val viewModel: UpdateWaybillViewModel by viewModels()

    /**
     * Set in onCreate only when the extra is present, before any listener that reads it is bound.
     */
    private lateinit var waybill: Waybill30018Bean

    /**
     * Shared by the start and end address views; the view passed in tells which one asked, and it
     * is remembered before the contacts permission request so that onContactRead can write into
     * it.
     */
    private val contractInterface = object : UpdateOrderContractInterface {
        override fun clickContract(view: UpdateOrderAddressView) {
            contactAddressView = view
            onContractBound()
        }
    }

    /**
     * Target of the next contact result; null until a contact control has been clicked, and
     * replaced on every click.
     */
    private var contactAddressView: UpdateOrderAddressView? = null
    /**
     * Middle stop waiting for a map result; each showMapPicker call overwrites it, so a result
     * always goes to the most recently opened stop.
     */
    private var pendingAddressView: CreateOrderAddressView? = null

    /**
     * Rebuilt on every showTimePicker call; the field only keeps the latest picker.
     */
    private var timePicker: OptionsPickerView<String>? = null


    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the activity is started; the input bundle becomes the extras of the
     * ChooseAddressActivity intent.
     */
    private val addressLauncher = registerForActivityResult(
        object : ActivityResultContract<Bundle, CreateOrderFragment.AddressInfoResult?>() {
            override fun createIntent(context: Context, input: Bundle): Intent {
                return Intent(context, ChooseAddressActivity::class.java).apply {
                    putExtras(input)
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): CreateOrderFragment.AddressInfoResult? {
                // Cancelled or data-less results give null, so the callback below does nothing; a
                // missing type extra falls back to 0.
                if (intent != null && resultCode == RESULT_OK) {
                    val type = intent.extras?.getInt(ChooseAddressActivity.typeKey)
                        ?: 0
                    val address = intent.extras?.getParcelable(
                        ChooseAddressActivity.infoKey
                    ) as ChooseAddressInfo?
                    return CreateOrderFragment.AddressInfoResult(type, address)
                }
                return null
            }
        }
    ) { result ->
        result?.let {
            // The result is written into the stop that opened the picker; the raw map info is
            // stored only when an address came back, so the next picker for that stop reopens with
            // it.
            val addressInfo = toAddressInfo(result)
            pendingAddressView?.setAddressInfo(addressInfo)
            result.address?.let {
                pendingAddressView?.setMapAddressInfo(it)
            }
        }
    }

    /**
     * Joins name and phone into the user line and POI name and building detail into the detail
     * line, skipping empty parts; e.g. name "A", empty phone gives "A " (with a trailing space),
     * and POI "P", detail "D" gives "P D". A missing city gives an empty city text.
     */
    private fun toAddressInfo(addressResult: CreateOrderFragment.AddressInfoResult): AddressInfo {
        val userInfo = StringBuilder()
        addressResult.address?.name?.let {
            if (it.isNotEmpty()) {
                userInfo.append(it)
                userInfo.append(" ")
            }
        }
        addressResult.address?.phone?.let {
            if (it.isNotEmpty()) {
                userInfo.append(it)
            }
        }

        val detailAddress = StringBuilder()
        addressResult.address?.poiItem?.poiName?.let {
            if (it.isNotEmpty()) {
                detailAddress.append(it)
                detailAddress.append(" ")
            }
        }
        addressResult.address?.detailBuildAddress?.let {
            if (it.isNotEmpty())
                detailAddress.append(it)
        }

        return AddressInfo(
            addressResult.address?.cityModel?.fMNameS ?: "",
            detailAddress.toString(),
            userInfo.toString(),
            AddressType.fromType(addressResult.type),
            addressResult.address?.cityModel
        )
    }


    /**
     * Opens the goods name list and reads a Serializable under "chooseGoodsModel"; a chosen model
     * whose goodsName is null clears the field to an empty string.
     */
    private val goodsLauncher = registerForActivityResult(
        object : ActivityResultContract<Unit, ChooseGoodsModel?>() {
            override fun createIntent(context: Context, input: Unit): Intent {
                return Intent(context, ChooseGoodsNameActivity::class.java)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): ChooseGoodsModel? {
                if (intent != null && resultCode == RESULT_OK) {
                    return intent.extras?.getSerializable("chooseGoodsModel") as ChooseGoodsModel?
                }
                return null
            }
        }
    ) { model ->
        model?.let {
            binding.goodsName.setValue(it.goodsName ?: "")
        }

    }

    /**
     * White status and navigation bars with dark icons, keyboard-aware insets, and the toolbar
     * installed as action bar with a back arrow; the default title is hidden in favour of
     * toolbarTitle.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this).titleBar(binding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_white)
            .navigationBarColor(R.color.common_white)
            .init()
        // The toolbar must be set as the support action bar before supportActionBar is
        // dereferenced below.
        binding.appbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back))
        binding.appbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.common_white))
        setSupportActionBar(binding.appbar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.appbar.toolbarTitle.text = "修改信息"
    }

    override fun getLayoutId(): Int = R.layout.activity_update_waybill

    /**
     * Replaces the content view with the data-binding layout and keeps its binding for the whole
     * screen.
     */
    override fun initContentView() {
        super.initContentView()
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    /**
     * Order matters: waybill must be assigned before fillForm and loadWaybillDetail read it, and
     * the observers are bound before the view model can report results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.getParcelable<Waybill30018Bean>(updateWaybillKey)?.let {
            this.waybill = it

            binding.infoScrollView.isVerticalScrollBarEnabled = false

            binding.lifecycleOwner = this
            bindListeners()
            observeLoading(viewModel)
            observeToast(viewModel)
            fillForm()
            loadWaybillDetail()
        } ?: showDataError()
    }

    /**
     * Confirming the dialog closes the screen, since there is no waybill to edit.
     */
    private fun showDataError() {
        showConfirmDialog("提示", "数据错误", null, null) { _, _ ->
            finish()
        }
    }

    private fun bindListeners() {
        // Miles are truncated with a floor of 10, so 3.7 shows "10" and 42.9 shows "42"; duration
        // is raised to at least 1.0 before formatting.
        viewModel.distance.observe(this) {
            binding.distance.text = "${it.miles.toInt().coerceAtLeast(10)}"
            binding.time.text = formatHours(it.duration.coerceAtLeast(1.0))
        }

        // Only an explicit true closes the screen; false or null keeps the form open for another
        // try.
        viewModel.updateSucceeded.observe(this) {
            if (it == true) {
                finish()
            }
        }

        binding.startLocation.setUpdateOrderContractInterface(contractInterface)
        binding.endLocation.setUpdateOrderContractInterface(contractInterface)

        // New stops are added only through the checks in tryAddMiddleAddress.
        binding.addMiddleLocation.setOnClickListener { tryAddMiddleAddress() }

        binding.goodsName.setOnClickListener {
            goodsLauncher.launch(Unit)
        }

        binding.loadTime.setOnClickListener {
            showTimePicker(true)
        }

        binding.unloadTime.setOnClickListener {
            showTimePicker(false)
        }

        binding.sendOrder.setOnClickListener { submitUpdate() }
    }

    /**
     * Fills the view that last triggered a contact request; ignored when none has.
     */
    override fun onContactRead(name: String, phone: String) {
        contactAddressView?.setUserInfo(name, phone)
    }

    /**
     * The distance is requested only when both city ids exist; otherwise the distance and time
     * labels keep their layout text.
     */
    private fun loadWaybillDetail() {
        val zid = waybill.zid
        val xid = waybill.xid
        if (zid != null && xid != null) {
            viewModel.calculateDistance(zid, xid)
        }
    }

    /**
     * The empty-last-stop check runs before the cap, so with three stops where the last one is
     * blank the first message is shown; with three filled stops a fourth is refused.
     */
    private fun tryAddMiddleAddress() {
        val lastView = getLastAddressView()
        if (lastView != null && lastView.getAddressInfo().getTopAddressText().isEmpty()) {
            showToast("请先完善途径信息")
        } else if (binding.middleLocation.childCount >= 3) {
            showToast("最多可添加三个途径地")
        } else {
            addMiddleAddressView()
        }
    }

    /**
     * A blank Middle stop that removes itself on delete and opens the map picker on tap, laid out
     * at full width.
     */
    private fun addMiddleAddressView() {
        val view = CreateOrderAddressView(this)
        view.setAddressInfo(
            AddressInfo(
                "",
                "",
                "",
                AddressType.Middle,
                null
            )
        )
        view.setListener(object : OrderAddressViewInterface {
            override fun deleteAddressView(view: CreateOrderAddressView) {
                binding.middleLocation.removeView(view)
            }

            override fun focusLocation() {}
        })
        view.setOnClickListener {
            showMapPicker(view)
        }
        view.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        binding.middleLocation.addView(view)
    }


    /**
     * Reopens the picker with the stop's stored map info, or with an empty ChooseAddressInfo for a
     * stop not picked yet, and always as the MIDDLE type.
     */
    private fun showMapPicker(view: CreateOrderAddressView) {
        pendingAddressView = view
        val mapAddress = view.getMapAddressInfo() ?: ChooseAddressInfo("", "", "", null, null)

        val bundle = Bundle().apply {
            putParcelable(ChooseAddressActivity.infoKey, mapAddress)
            putInt(
                ChooseAddressActivity.typeKey,
                ChooseAddressType.MIDDLE.ordinal
            )
        }
        addressLauncher.launch(bundle)
    }

    /**
     * The cast relies on middleLocation holding only CreateOrderAddressView children, which both
     * add methods here keep.
     */
    private fun getLastAddressView(): CreateOrderAddressView? {
        val count = binding.middleLocation.childCount
        return if (count == 0) null
        else binding.middleLocation[count - 1] as CreateOrderAddressView
    }

    /**
     * Two linked columns: days from createDayLabels(3) and, for the chosen day, its hour slots;
     * the choice is stored as "day time" with one space, which submitUpdate later splits, and the
     * wheels start at the first entries every time.
     */
    private fun showTimePicker(isLoad: Boolean) {
        val message = if (isLoad) "请选择装货时间" else "请选择卸货时间"
        timePicker = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            val day = DateOptions.createDayLabels(3)[options1]
            val time = DateOptions.createHourSlots(3)[options1][options2]
            val total = "$day $time"
            if (isLoad)
                binding.loadTime.setValue(total)
            else
                binding.unloadTime.setValue(total)
        }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText(message)
            .setLabels("", "", "")
            .setSelectOptions(0, 0)
            .setLineSpacingMultiplier(2.5f)
            .build<String>()
        timePicker?.setPicker(
            DateOptions.createDayLabels(3),
            DateOptions.createHourSlots(3)
        )
        timePicker?.show()
    }

    /**
     * Weights first, then addresses, times and goods name, all read from waybill.
     */
    private fun fillForm() {
        fillWeights()
        fillAddresses()
        fillTimes()
        fillGoodsName()
    }

    /**
     * Shows the stored weight and volume as string templates of the bean values.
     */
    private fun fillWeights() {
        binding.goodsWeight.setInputValue("${waybill.dw}")
        binding.loadVol.setInputValue("${waybill.dv}")
    }

    /**
     * 填充起始地、结束地和途径地
     */
    private fun fillAddresses() {
        // zid and zad with fhr and fhrp fill the start view, xid and xad with shr and shrp the end
        // view; a city not found or a null string becomes an empty text.
        val city =
            CityModel.queryCityModelByFid(waybill.zid)
        val startLocation = UpdateOrderAddressBean(
            waybill.fhr ?: "",
            waybill.fhrp ?: "",
            city?.fMName ?: "",
            waybill.zad ?: "",
            UpdateOrderType.StartAddress
        )
        binding.startLocation.setAddressBean(startLocation)

        val endCity =
            CityModel.queryCityModelByFid(waybill.xid)
        val endLocation = UpdateOrderAddressBean(
            waybill.shr ?: "",
            waybill.shrp ?: "",
            endCity?.fMName ?: "",
            waybill.xad ?: "",
            UpdateOrderType.EndAddress
        )
        binding.endLocation.setAddressBean(endLocation)

        binding.startLocation.visibility = View.VISIBLE
        binding.endLocation.visibility = View.VISIBLE
        // adps holds a JSON array of TransferApproachLocationInfoBean; each item's adr becomes a
        // Middle stop with only its top text set. Any exception ends this step silently, keeping
        // the stops added so far, and the three-stop cap of tryAddMiddleAddress is not applied
        // here.
        waybill.adps?.let { adps ->
            if (adps.isNotEmpty()) {
                try {
                    val type = object : TypeToken<List<TransferApproachLocationInfoBean>>() {}.type
                    val gson = Gson()
                    val stops = gson.fromJson<List<TransferApproachLocationInfoBean>>(adps, type)
                    for (item in stops) {
                        val addressInfo = AddressInfo(item.adr, "", "", AddressType.Middle, null)
                        addMiddleAddressFromBean(addressInfo)
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Same wiring as addMiddleAddressView but with prefilled text; no map info is stored, so the
     * picker opens empty for these stops.
     */
    private fun addMiddleAddressFromBean(addressInfo: AddressInfo) {
        val view = CreateOrderAddressView(this)
        view.setAddressInfo(addressInfo)
        view.setListener(object : OrderAddressViewInterface {
            override fun deleteAddressView(view: CreateOrderAddressView) {
                binding.middleLocation.removeView(view)
            }

            override fun focusLocation() {}
        })
        view.setOnClickListener {
            showMapPicker(view)
        }
        view.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        binding.middleLocation.addView(view)
    }

    /**
     * Expects "day time" with a space, and keeps the first five characters of the time, so
     * "08:30:00" shows as "08:30"; empty values leave the field unchanged.
     */
    private fun fillTimes() {
        waybill.zte?.let { loadTime ->
            if (loadTime.isNullOrEmpty()) {
                return@let
            }
            val loadTimes = loadTime.split(" ")
            val day = loadTimes[0]
            val time = loadTimes[1]
            try {
                binding.loadTime.setValue("$day ${time.substring(0, 5)}")
            } catch (e: Exception) {
            }
        }

        waybill.xte?.let { unloadTime ->
            if (unloadTime.isNullOrEmpty()) {
                return@let
            }
            val unloadTimes = unloadTime.split(" ")
            val day = unloadTimes[0]
            val time = unloadTimes[1]
            try {
                binding.unloadTime.setValue("$day ${time.substring(0, 5)}")
            } catch (e: Exception) {
            }
        }
    }

    private fun fillGoodsName() {
        // A null on leaves the goods name empty, which validateInput then rejects.
        binding.goodsName.setValue(waybill.on ?: "")
    }

    private fun onContractBound() {
        requestContactsPermission()
    }

    /**
     * Nothing is built unless every check in validateInput passes; volume is sent only when
     * entered, and a missing address bean leaves its fields null.
     */
    private fun submitUpdate() {
        if (!validateInput()) {
            return
        }
        var updateBean = UpdateWabillBean()
        updateBean.wid = waybill.wid

        updateBean.dw = binding.goodsWeight.getInputValue().toDouble()


        if (binding.loadVol.getInputValue().isNotEmpty()) {
            updateBean.dv = binding.loadVol.getInputValue().toDouble()

        }


        val startInfo =
            binding.startLocation.getAddressInfo()
        updateBean.fhr = startInfo?.name
        updateBean.fhrp = startInfo?.phone
        updateBean.zad = startInfo?.detailAddress


        val endInfo =
            binding.endLocation.getAddressInfo()
        updateBean.shr = endInfo?.name
        updateBean.shrp = endInfo?.phone
        updateBean.xad = endInfo?.detailAddress

        // Only stops with a non-empty top or bottom text are sent; each becomes {"adr": "top bottom",
        // "ne": "", "ph": ""}, with an empty part and its separator left out.
        val count = binding.middleLocation.childCount
        val middleInfos = mutableListOf<Map<String, String>>()
        for (i in 0 until count) {
            val childView = binding.middleLocation.getChildAt(i) as CreateOrderAddressView

            if (childView.getAddressInfo().getTopAddressText().isNotEmpty()
                || childView.getAddressInfo().getBottomAddressText().isNotEmpty()
            ) {
                val map = mutableMapOf<String, String>()
                map["adr"] = listOf(
                    childView.getAddressInfo().getTopAddressText(),
                    childView.getAddressInfo().getBottomAddressText()
                ).filter { it.isNotEmpty() }.joinToString(" ")
                map["ne"] = ""
                map["ph"] = ""
                middleInfos.add(map)
            }

        }
        // With no filled stops an empty string is sent rather than an empty JSON array.
        if (middleInfos.size == 0) {
            updateBean.adps = ""
        } else {
            val gson = Gson()
            updateBean.adps = gson.toJson(middleInfos)
        }


        // A "day HH:mm" value is turned into "yyyy-MM-dd HH:mm:00"; the today and tomorrow labels
        // become the current and next calendar date, and any other label is kept as written. E.g.
        // the tomorrow label with "09:00" gives the next date plus " 09:00:00". If the conversion
        // throws, the label itself is sent, and a value that does not split into exactly two parts
        // leaves zte unset.
        val loadTimes = binding.loadTime.getValue().split(" ")
        if (loadTimes.size == 2) {
            var day = loadTimes[0]
            try {
                day = when (day) {
                    "今天" -> DateUtils.dateToStr(Date(), "yyyy-MM-dd")

                    "明天" -> DateUtils.dateToStr(
                        DateUtils.dateAddCompute(
                            Date(),
                            1,
                            "dd"
                        ), "yyyy-MM-dd"
                    )

                    else -> day
                }
            } catch (e: Exception) {
            }
            updateBean.zte = "$day ${loadTimes[1]}:00"
        }


        // Same conversion as for the load time, written to xte.
        val unloadTimes = binding.unloadTime.getValue().split(" ")
        if (unloadTimes.size == 2) {
            var day = unloadTimes[0]
            try {
                day = when (day) {
                    "今天" -> DateUtils.dateToStr(Date(), "yyyy-MM-dd")

                    "明天" -> DateUtils.dateToStr(
                        DateUtils.dateAddCompute(
                            Date(),
                            1,
                            "dd"
                        ), "yyyy-MM-dd"
                    )

                    else -> day
                }
            } catch (e: Exception) {
            }
            updateBean.xte = "$day ${unloadTimes[1]}:00"
        }


        updateBean.on = binding.goodsName.getValue()
        viewModel.updateWaybill(updateBean)
    }

    /**
     * Checks stop at the first failure and show its toast: weight is required, the start phone is
     * required and must be exactly 11 characters, and the end phone may be empty but, if given,
     * must be 11 characters, so "" passes and "123" fails. Goods name and both times are required.
     */
    private fun validateInput(): Boolean {
        if (binding.goodsWeight.getInputValue().isEmpty()) {
            showToast("请输入装载重量")
            return false
        }

        val startInfo =
            binding.startLocation.getAddressInfo()
        if (startInfo?.phone.isNullOrEmpty()
            || startInfo!!.phone.length != 11
        ) {
            showToast("请输入发货人手机号")
            return false
        }
        val endInfo =
            binding.endLocation.getAddressInfo()
        if (!endInfo?.phone.isNullOrEmpty()
            && endInfo!!.phone.length != 11
        ) {
            showToast("请输入正确的收货人手机号")
            return false
        }
        if (binding.goodsName.getValue().isEmpty()) {
            showToast("请选择货物名称")
            return false
        }
        if (binding.loadTime.getValue().isEmpty()) {
            showToast("请选择装货时间")
            return false
        }
        if (binding.unloadTime.getValue().isEmpty()) {
            showToast("请选择卸货时间")
            return false
        }
        return true
    }
}
