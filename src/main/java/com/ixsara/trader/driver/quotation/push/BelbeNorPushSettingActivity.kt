/*
 * Collects a cargo push route (start city, end city, load date and a once/repeat tab) and submits
 * it through BelbeNorPushSettingViewModel. When opened with isUpdate, onCreate first fills the
 * fields from an "item" extra and later sends that bean's id. Clicks open a city popup or a
 * calendar popup, or set a date a fixed number of days ahead. The city popup is rebuilt on each
 * open and fed by ChooseCityViewModel search results, and locationType decides which city it
 * fills. viewDataBinding is only assigned in initContentView, which must run before onCreate's
 * body and initStatusBar read it.
 */
package com.ixsara.trader.driver.quotation.push

import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.TabEntity
import com.ixsara.basic.model.quotation.BelbeNorSettingBean
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.widget.popview.CalendarPickerPopView
import com.ixsara.basic.widget.popview.cityPopView.ChooseCityPopView
import com.ixsara.basic.widget.popview.cityPopView.ChooseCityViewModel
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityBelbeNorPushSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import app.timeslot.DateOptions
import java.util.ArrayList
import java.util.Date

/**
 * @Description: 货源推送路线设置
 */
@AndroidEntryPoint
class BelbeNorPushSettingActivity : Hilt_BelbeNorPushSettingActivity() {

    /**
     * TYPE_START and TYPE_END pick which city the shared picker fills, and TAB_ONCE and TAB_REPEAT
     * are the tabType values sent on submit.
     */
    companion object {
        private const val TYPE_START = 1
        private const val TYPE_END = 2
        private const val TAB_ONCE = 1
        private const val TAB_REPEAT = 2
    }

    private lateinit var viewDataBinding: ActivityBelbeNorPushSettingBinding
    private val viewModel: BelbeNorPushSettingViewModel by viewModels()
    private val cityViewModel: ChooseCityViewModel by viewModels()

    private lateinit var chooseCityPopView: ChooseCityPopView
    private var calendarPopView: CalendarPickerPopView? = null
    private var update = false
    private var belbeNorSetting: BelbeNorSettingBean? = null
    /**
     * "0" marks a city as not yet chosen, and isInputValid rejects it; once a city is picked, the
     * field holds that city's fId as text.
     */
    private var startCityId = "0"
    private var endCityId = "0"
    /**
     * Holds the load date string sent on submit: a yyyy-MM-dd value from the quick buttons, or
     * whatever string the calendar returns; empty means unset.
     */
    private var loadTime = ""
    private var locationType = TYPE_START
    private var tabType = TAB_ONCE
    /**
     * The quick-date buttons read indices 1, 7 and 30, so the list needs at least 31 entries,
     * which the 31 passed here provides.
     */
    private val dayLabels = DateOptions.createDayLabels(31)
    private val tabEntities = ArrayList<CustomTabEntity>()

    override fun getLayoutId(): Int = R.layout.activity_goods_source_push_setting

    override fun initContentView() {
        super.initContentView()
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        observeViewModels()
        initTabs()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).titleBar(viewDataBinding.appBar.toolbar).fitsSystemWindows(false).statusBarDarkFont(true).keyboardEnable(true)
            .statusBarColor(R.color.common_white).navigationBarColor(R.color.common_white).init()

        viewDataBinding.appBar.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        viewDataBinding.appBar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.common_white))
        setSupportActionBar(viewDataBinding.appBar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewDataBinding.appBar.toolbarTitle.text = "新增路线"
    }

    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        // Receiving this action string closes the screen.
        if (eventAction.action == "goods_source_push_setting_refresh") {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When isUpdate is true, the "item" extra must hold a BelbeNorSettingBean, because the
        // fields below are read through !! and throw without it.
        update = intent.getBooleanExtra("isUpdate", false)
        if (update) {
            viewDataBinding.appBar.toolbarTitle.text = "修改路线"
            belbeNorSetting = intent.getParcelableExtra("item")
            // In edit mode the bean's zid, xid and zdy seed startCityId, endCityId and loadTime,
            // so an untouched form resubmits them. tabType is not read from the bean and stays
            // TAB_ONCE until a tab is chosen.
            startCityId = belbeNorSetting!!.zid
            viewDataBinding.loadLocation.setValue(belbeNorSetting!!.getStartLocationInfo())
            endCityId = belbeNorSetting!!.xid
            viewDataBinding.unloadLocation.setValue(belbeNorSetting!!.getEndLocationInfo())
            loadTime = belbeNorSetting!!.zdy
            viewDataBinding.loadTime.setValue(loadTime)
        }

        viewDataBinding.loadLocation.setOnClickListener {
            locationType = TYPE_START
            showCityPicker()
        }

        viewDataBinding.unloadLocation.setOnClickListener {
            locationType = TYPE_END
            showCityPicker()
        }

        viewDataBinding.loadTime.setOnClickListener {
            showCalendarPicker()
        }

        // The field shows the label at index 1, while loadTime stores the real date one day ahead.
        // For example, a day d becomes d+1 formatted as yyyy-MM-dd. The week and month buttons do
        // the same with offsets 7 and 30.
        viewDataBinding.dayButton.setOnClickListener {
            viewDataBinding.loadTime.setValue(dayLabels[1])
            loadTime = DateUtils.dateToStr(
                DateUtils.dateAddCompute(Date(), 1, "dd"),
                "yyyy-MM-dd"
            )
            // Exactly one quick button is styled active after each press; a calendar pick leaves
            // these styles unchanged.
            styleDateButtonNormal(viewDataBinding.weekButton)
            styleDateButtonNormal(viewDataBinding.monthButton)
            styleDateButtonActive(viewDataBinding.dayButton)
        }

        viewDataBinding.weekButton.setOnClickListener {
            viewDataBinding.loadTime.setValue(dayLabels[7])
            loadTime = DateUtils.dateToStr(
                DateUtils.dateAddCompute(Date(), 7, "dd"),
                "yyyy-MM-dd"
            )
            styleDateButtonActive(viewDataBinding.weekButton)
            styleDateButtonNormal(viewDataBinding.monthButton)
            styleDateButtonNormal(viewDataBinding.dayButton)
        }

        viewDataBinding.monthButton.setOnClickListener {
            viewDataBinding.loadTime.setValue(dayLabels[30])
            loadTime = DateUtils.dateToStr(
                DateUtils.dateAddCompute(Date(), 30, "dd"),
                "yyyy-MM-dd"
            )
            styleDateButtonNormal(viewDataBinding.weekButton)
            styleDateButtonActive(viewDataBinding.monthButton)
            styleDateButtonNormal(viewDataBinding.dayButton)
        }

        // Sending the existing bean's id marks the request as an edit, and null marks it as a new
        // route.
        viewDataBinding.sendOrder.setOnClickListener {
            if (isInputValid()) {
                if (update) {
                    viewModel.submitPushSettings(startCityId, endCityId, loadTime, tabType, belbeNorSetting!!.id)
                } else {
                    viewModel.submitPushSettings(startCityId, endCityId, loadTime, tabType, null)
                }
            }
        }
    }

    private fun initTabs() {
        val tabTitles = resources.getStringArray(R.array.client_create_order_title)

        for (tab in tabTitles) {
            tabEntities.add(TabEntity(tab))
        }

        viewDataBinding.slidingTabs.setTabData(tabTitles)
        viewDataBinding.slidingTabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 maps to TAB_ONCE and any other position maps to TAB_REPEAT.
                if (position == 0) {
                    tabType = TAB_ONCE
                } else {
                    tabType = TAB_REPEAT
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    fun observeViewModels() {
        observeToast(viewModel)
        observeLoading(viewModel)
        // In this code, searches start only from the picker's searchCity callback, which runs
        // after chooseCityPopView has been assigned. That is what makes this dereference of the
        // lateinit field reach an initialized popup.
        cityViewModel.searchResultsData.observe(this) {
            chooseCityPopView.setCityModels(it)
        }
    }

    private fun showCityPicker() {
        // Each open builds a new popup and replaces the field that the search observer writes
        // into, so results go to the visible picker.
        chooseCityPopView = ChooseCityPopView(this, object : ChooseCityPopView.ICityModelChosenInterface {
            override fun chosenCity(cityModel: CityModel) {
                if (locationType == TYPE_START) {
                    // The start city keeps its fId as a string and shows its sample names; the end
                    // branch does the same for the unload field.
                    startCityId = cityModel.fId.toString()
                    viewDataBinding.loadLocation.setValue(cityModel.getSampleNames().toString())
                } else if (locationType == TYPE_END) {
                    endCityId = cityModel.fId.toString()
                    viewDataBinding.unloadLocation.setValue(cityModel.getSampleNames().toString())
                }
                // The popup closes after any choice, even when locationType matches neither
                // branch.
                chooseCityPopView.dismiss()
            }

            override fun searchCity(city: String) {
                cityViewModel.searchDistricts(city)
            }
        })
        chooseCityPopView.showPopup()
    }

    private fun showCalendarPicker() {
        calendarPopView = CalendarPickerPopView(this, object : CalendarPickerPopView.ICalendarInterface {
            override fun dateSelected(date: String) {
                viewDataBinding.loadTime.setValue(date)
                loadTime = date
            }
        })

        // The calendar opens preset to the text the field currently shows. After a quick button,
        // that text is a dayLabels entry rather than a date string, and it is passed as is.
        if (viewDataBinding.loadTime.getValue() != "") {
            calendarPopView?.setDate(viewDataBinding.loadTime.getValue())
        }

        calendarPopView?.showPopup()
    }

    /**
     * The gray rounded background with black text is the unselected look for a quick-date button.
     */
    private fun styleDateButtonNormal(dateButton: Button) {
        dateButton.setTextColor(resources.getColor(R.color.common_text_black))
        dateButton.background = (resources.getDrawable(R.drawable.bg_btn_bottom_circle_gray_corner_5))
    }

    /**
     * The active background with white text marks the selected quick-date button.
     */
    private fun styleDateButtonActive(dateButton: Button) {
        dateButton.setTextColor(resources.getColor(R.color.common_white))
        dateButton.background = (resources.getDrawable(R.drawable.bg_btn_sure_active))
    }

    /**
     * Checks run in the order start city, end city, then load time. The first failure shows its
     * toast and returns false, so only one message appears per tap.
     */
    private fun isInputValid(): Boolean {
        when {
            startCityId == "0" -> {
                showToast("请输入装货地")
                return false
            }
            endCityId == "0" -> {
                showToast("请输入卸货地")
                return false
            }
            loadTime == "" -> {
                showToast("请设置装货时间")
                return false
            }
            else -> {
                val currentDate = DateUtils.dateToStr(Date(), "yyyy-MM-dd")

                // Today is formatted the same way as loadTime so DateUtils can compare the two by
                // day. Only a negative day difference is rejected, and a difference of 0 passes.
                if (DateUtils.dateDiff(loadTime, currentDate, "dd") < 0) {
                    showToast("设置的装货时间应大于今天")
                    return false
                }
            }
        }
        return true
    }
}
