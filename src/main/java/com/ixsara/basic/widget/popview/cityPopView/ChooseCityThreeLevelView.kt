/*
 * A three-column province, city and district picker: a LinearLayout inflates three RecyclerViews,
 * each backed by a ChooseCityThreeLevelAdapter, chained so the province adapter is created with
 * the city adapter and the city adapter with the district adapter. One callback object is shared
 * by all three adapters; when it asks for data, it loads child regions from CityDataHelper off the
 * main thread and posts them to the given adapter on Main. The owner must call initProvenceCitys
 * to fill the first column. selectCityByLevel restores a known region by selecting its ancestors
 * column by column. Colors and the type flag come from XML attributes, read before the adapters
 * are built.
 */
package com.ixsara.basic.widget.popview.cityPopView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.R
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.utils.KotlinConstructorForJavaUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ChooseCityThreeLevelView : LinearLayout {

    /**
     * Set from an integer attribute in initView: 0 maps to ContainerAll and any other value to
     * SinglePick. Only ContainerAll makes the flag passed to getSubRegions true.
     */
    enum class ThreeLevelType {
        ContainerAll,
        SinglePick,
    }

    /**
     * Receives either a region reported by an adapter through lastLevelCityChoosed, or an entry
     * whose short name is "全省".
     */
    interface ChooseCityListener {
        fun choosedCity(cityModel: CityModel?)
    }

    /* recyclerView - start */
    private lateinit var mProvenceRecyclerView: RecyclerView
    private lateinit var mCityRecyclerView: RecyclerView
    private lateinit var mDistrinctRecyclerView: RecyclerView
    /* recyclerView - end */

    /* adapter - start */
    private lateinit var mProvenceAdapter: ChooseCityThreeLevelAdapter
    private lateinit var mCityAdapter: ChooseCityThreeLevelAdapter
    private lateinit var mDistrictAdapter: ChooseCityThreeLevelAdapter
    /* adapter - end */

    private var normalTextColor: Int = 0
    private var selectedTextColor: Int = 0
    private var provinceNormalBgColor: Int = 0
    private var provinceSelectedBgColor: Int = 0
    private var otherColumnBgColor: Int = 0
    /**
     * Holds the province list once it has loaded; it is written only by setProvenceCityModels.
     */
    private var provinceCityModels: List<CityModel>? = null

    /**
     * Stays SinglePick only when the view is built without attributes; with attributes but no type
     * value, getInt falls back to 0, which gives ContainerAll.
     */
    private var threeLevelType: ThreeLevelType = ThreeLevelType.SinglePick

    private var chooseListener: ChooseCityListener? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    fun setChooseListener(listener: ChooseCityListener?) {
        chooseListener = listener
    }

    /**
     * Shared by all three adapters; the adapter argument is the one whose list gets replaced.
     */
    private val mChooseCityThreeLevelInterface = object :
        ChooseCityThreeLevelAdapter.IChooseCityThreeLevelInterface {

        override fun needUpdateModelsForData(
            cityModel: CityModel?, adapter: ChooseCityThreeLevelAdapter?
        ) {
            // A null model empties the target list, and nothing is reported to the listener.
            if (cityModel == null) {
                adapter!!.setCities(ArrayList())
                return
            }

            // An entry with this short name loads no children: the target list is emptied and the
            // entry itself goes straight to the listener.
            if (cityModel.fSName == "全省") {
                adapter!!.setCities(ArrayList())
                this@ChooseCityThreeLevelView.chooseListener?.choosedCity(cityModel)
                return
            }

            // The child lookup runs on Default; updateNextLevel switches to Main before touching
            // the adapter.
            CoroutineScope(Dispatchers.Default).launch {
                updateNextLevel(
                    parent = cityModel, selectedCity = null, adapter = adapter
                )
            }
        }

        override fun lastLevelCityChoosed(cityModel: CityModel?) {
            this@ChooseCityThreeLevelView.chooseListener?.choosedCity(cityModel)
        }

    }

    /**
     * Reads only the district adapter's selection, so a pick in the first two columns alone is not
     * reflected here.
     */
    val selectedCityModel: CityModel?
        get() = mDistrictAdapter.selectedCity

    /**
     * Fills the province column; on a first run with an empty store, the region data is imported
     * first.
     */
    fun initProvenceCitys() {
        CoroutineScope(Dispatchers.Default).launch {
            analysisProvinceData()
        }
    }

    /** Scrolls all three columns back to their first row. */
    fun resetScroll() {
        mProvenceRecyclerView.scrollToPosition(0)
        mCityRecyclerView.scrollToPosition(0)
        mDistrinctRecyclerView.scrollToPosition(0)
    }

    /**
     * The province list is kept and only its selection is cleared, while the city and district
     * lists are emptied entirely.
     */
    fun resetAllAdapters() {
        mProvenceAdapter.clearSelection()
        mProvenceAdapter.notifyDataSetChanged()

        mCityAdapter.clearCities()
        mCityAdapter.notifyDataSetChanged()

        mDistrictAdapter.clearCities()
        mDistrictAdapter.notifyDataSetChanged()
    }

    /**
     * 根据城市级别定位到对应的选择项
     */
    fun selectCityByLevel(cityModel: CityModel) {
        // Any level other than 1, 2 or 3 is ignored.
        when (cityModel.fLevel) {
            1 -> selectProvince(cityModel)
            2 -> updateToCityData(cityModel)
            3 -> updateToDistrictData(cityModel)
        }
    }

    /**
     * 选择省份
     */
    private fun selectProvince(cityModel: CityModel) {
        // The province must already be in the loaded list: a null fId or an id not found there
        // throws at the !! lookup.
        if (cityModel.fLevel != 1) return

        // 如果已经选择了这个省份，直接返回
        if (mProvenceAdapter.selectedCity != null && mProvenceAdapter.selectedCity == cityModel) {
            return
        }

        // 在省份列表中查找并选择该城市
        val provinceModel = mProvenceAdapter.findCityById(cityModel.fId!!)!!
        // 选中省份
        mProvenceAdapter.updateSelection(provinceModel, true)

        // 滚动到选中位置
        mProvenceRecyclerView.scrollToPosition(mProvenceAdapter.getSelectedPosition())
    }

    /**
     * 选择城市
     */
    private fun updateToCityData(cityModel: CityModel) {
        if (cityModel.fLevel != 2) return

        // The parent province is looked up on IO, and its selection is posted to Main. The city
        // column is then refilled from the database rather than waiting on the province adapter.
        CoroutineScope(Dispatchers.IO).launch {
            // 获取父省份（在IO线程执行）
            val parentCity = mProvenceAdapter.findCityById(cityModel.fPId!!) ?: return@launch

            launch(Dispatchers.Main) {

                // 首先确保在省份列表中选中父省份
                mProvenceAdapter.updateSelection(parentCity, true)
                scrollToChoosedPosition(mProvenceRecyclerView, mProvenceAdapter)
            }

            // This call suspends until its Main update has run, because coroutineScope waits for
            // its child launch, so the scroll below sees the new selection.
            updateSingleLevelAdapterParent(cityModel.fId!!, mCityAdapter)

            scrollToChoosedPosition(mCityRecyclerView, mCityAdapter)

        }
    }

    /**
     * 选择区县
     */
    private fun updateToDistrictData(cityModel: CityModel) {
        // A district carries its province in fOriginalId and its city in fPId. The province
        // selection here passes false, whereas updateToCityData passes true.
        if (cityModel.fLevel != 3) return

        CoroutineScope(Dispatchers.IO).launch {
            // 1. 获取省份（在IO线程执行）
            val provinceModel = mProvenceAdapter.findCityById(cityModel.fOriginalId!!)
                ?: return@launch

            // 2. 首先选中省份
            launch(Dispatchers.Main) {
                mProvenceAdapter.updateSelection(provinceModel, false)
                scrollToChoosedPosition(mProvenceRecyclerView, mProvenceAdapter)
            }

            // 3. 找到市级并选中
            val updateCityResult = updateSingleLevelAdapterParent(cityModel.fPId!!, mCityAdapter)
            scrollToChoosedPosition(mCityRecyclerView, mCityAdapter)

            // If the city or its parent is not found, the district column is left unchanged.
            if (!updateCityResult) return@launch

            // For a "全市" entry, the district list is loaded with that entry as both parent and
            // selection. Any other district is listed among its siblings under its parent.
            if (cityModel.fSName!! == "全市") {
                updateSingleLevelAdapterCityModel(cityModel.fId!!, mDistrictAdapter)
            } else {
                updateSingleLevelAdapterParent(cityModel.fId!!, mDistrictAdapter)
            }
            scrollToChoosedPosition(mDistrinctRecyclerView, mDistrictAdapter)

        }
    }


    /**
     * Queries the provinces; if none exist, it imports sheet 0 of "citys.xls", queries again and
     * records through the user manager that the data has been initialised. The adapter update is
     * posted to Main.
     */
    private suspend fun analysisProvinceData() = coroutineScope {
        launch {

            var cityModels = CityDataHelper.queryProvinces()
            if (cityModels.isEmpty()) {
                CityDataHelper.importCitiesFromXls(
                    "citys.xls",
                    0,
                    context
                )

                cityModels = CityDataHelper.queryProvinces()
                KotlinConstructorForJavaUtil.getUserManager().saveHasInitCityModels()
            }

            // 更新UI
            launch(Dispatchers.Main) {
                setProvenceCityModels(cityModels)
            }
        }
    }


    /**
     * Called on Main, because setCities feeds a RecyclerView adapter.
     */
    private fun setProvenceCityModels(provenceCityModels: List<CityModel>) {
        this.provinceCityModels = provenceCityModels

        mProvenceAdapter.setCities(this.provinceCityModels!!)
    }


    /**
     * Returns only after the Main scroll has run, since coroutineScope joins the launched child.
     */
    private suspend fun scrollToChoosedPosition(
        recycleView: RecyclerView, adapter: ChooseCityThreeLevelAdapter
    ) = coroutineScope {
        launch(Dispatchers.Main) {
            recycleView.scrollToPosition(adapter.getSelectedPosition())
        }
    }

    /**
     * 更新下一步
     */
    private suspend fun updateNextLevel(
        parent: CityModel?,
        selectedCity: CityModel?,
        adapter: ChooseCityThreeLevelAdapter?
    ) = coroutineScope {
        // This database read runs on whatever dispatcher the caller is on: Default or IO in this
        // class.
        val childCityModels = CityDataHelper.getSubRegions(
            parent,
            threeLevelType == ThreeLevelType.ContainerAll
        )

        launch(Dispatchers.Main) {

            // An empty child list leaves the adapter untouched. For example, a region with no
            // children keeps the previous column contents on screen.
            if (childCityModels.isNotEmpty()) {
                if (selectedCity != null) {
                    adapter!!.setCitiesAndSelect(childCityModels, selectedCity)
                } else adapter!!.setCities(childCityModels)
            }

        }
    }

    /**
     * Returns false, with no adapter change, when fid is unknown.
     */
    private suspend fun updateSingleLevelAdapterCityModel(fid: String, adapter: ChooseCityThreeLevelAdapter):Boolean {
        val choosedCityModel = CityDataHelper.findCityById(fid)?:return false
        updateNextLevel(choosedCityModel, choosedCityModel, adapter)
        return true
    }

    /**
     * Loads the siblings of the chosen region. For example, for a city id it finds the city, then
     * the city's parent province, lists that province's children and marks the city selected. It
     * returns false if either lookup fails or the city has no parent.
     */
    private suspend fun updateSingleLevelAdapterParent(
        needChooseCityId: String, adapter: ChooseCityThreeLevelAdapter
    ): Boolean {

        // 获取该省份下的城市列表
        val choosedCityModel = CityDataHelper.findCityById(needChooseCityId)?:return false
        val parentCityModel = CityDataHelper.findCityById(choosedCityModel.fPId!!)?:return false

        updateNextLevel(parentCityModel, choosedCityModel, adapter)

        return true

    }


    private fun initView(context: Context, attributeSet: AttributeSet?) {

        // Inflates into this view, so the returned view is the container itself.
        val view = inflate(context, R.layout.choose_city_three_level_view, this)

        mProvenceRecyclerView = view.findViewById(R.id.provence_view)
        mCityRecyclerView = view.findViewById(R.id.city_view)
        mDistrinctRecyclerView = view.findViewById(R.id.distrinct_view)


        // With no attributes, every color keeps its default resource.
        normalTextColor = ContextCompat.getColor(context, R.color.colorThreeLevelNormalText)
        selectedTextColor = ContextCompat.getColor(context, R.color.colorThreeLevelSelectedText)
        provinceNormalBgColor = ContextCompat.getColor(context, R.color.colorThreeLevelProvenceNormalBgColor)
        provinceSelectedBgColor = ContextCompat.getColor(context, R.color.colorThreeLevelProvenceSelectedBgColor)
        otherColumnBgColor = ContextCompat.getColor(context, R.color.colorThreeLevelOtherColumnBgColor)
        // Each attribute overrides the default above, and a missing attribute falls back to the
        // same color resource.
        if (attributeSet != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(attributeSet, R.styleable.ChooseCityThreeLevelView, 0, 0)

            try {
                normalTextColor = typedArray.getColor(
                    R.styleable.ChooseCityThreeLevelView_widget_normalTextColor,
                    ContextCompat.getColor(context, R.color.colorThreeLevelNormalText)
                )
                selectedTextColor = typedArray.getColor(
                    R.styleable.ChooseCityThreeLevelView_widget_selectedTextColor,
                    ContextCompat.getColor(context, R.color.colorThreeLevelSelectedText)
                )
                provinceNormalBgColor = typedArray.getColor(
                    R.styleable.ChooseCityThreeLevelView_widget_provenceNormalBgColor,
                    ContextCompat.getColor(context, R.color.colorThreeLevelProvenceNormalBgColor)
                )
                provinceSelectedBgColor = typedArray.getColor(
                    R.styleable.ChooseCityThreeLevelView_widget_provenceSelectedBgColor,
                    ContextCompat.getColor(context, R.color.colorThreeLevelProvenceSelectedBgColor)
                )

                otherColumnBgColor = typedArray.getColor(
                    R.styleable.ChooseCityThreeLevelView_widget_otherColumnBgColor,
                    ContextCompat.getColor(context, R.color.colorThreeLevelOtherColumnBgColor)
                )

                val threeLevelType = typedArray.getInt(
                    R.styleable.ChooseCityThreeLevelView_wodget_three_level_type, 0
                )

                this@ChooseCityThreeLevelView.threeLevelType =
                    if (threeLevelType == 0) ThreeLevelType.ContainerAll else ThreeLevelType.SinglePick

            } finally {
                // Recycled in finally, so the TypedArray is released even if reading an attribute
                // throws.
                typedArray.recycle()
            }

        }

        // Must run after the colors are resolved, because setupAdapters passes them to the
        // adapters.
        setupAdapters()

    }

    private fun setupAdapters() {
        mProvenceRecyclerView.setBackgroundColor(otherColumnBgColor)
        mCityRecyclerView.setBackgroundColor(otherColumnBgColor)
        mDistrinctRecyclerView.setBackgroundColor(otherColumnBgColor)

        // 初始化各级选择列表
        mProvenceRecyclerView.layoutManager = LinearLayoutManager(context)
        mCityRecyclerView.layoutManager = LinearLayoutManager(context)
        mDistrinctRecyclerView.layoutManager = LinearLayoutManager(context)

        // The adapters are created from the last level backwards, since each takes its next-level
        // adapter at creation; the district adapter gets null as the end of the chain.
        mDistrictAdapter = ChooseCityThreeLevelAdapter.create(context, null, mChooseCityThreeLevelInterface)
        mCityAdapter = ChooseCityThreeLevelAdapter.create(context, mDistrictAdapter, mChooseCityThreeLevelInterface)
        mProvenceAdapter = ChooseCityThreeLevelAdapter.create(context, mCityAdapter, mChooseCityThreeLevelInterface)

        // The city and district columns use otherColumnBgColor for both the normal and the
        // selected background; only the province column shows a distinct selected background.
        mDistrictAdapter.setColors(
            normalTextColor,
            selectedTextColor,
            otherColumnBgColor,
            otherColumnBgColor
        )
        mCityAdapter.setColors(
            normalTextColor,
            selectedTextColor,
            otherColumnBgColor,
            otherColumnBgColor
        )
        mProvenceAdapter.setColors(
            normalTextColor,
            selectedTextColor,
            provinceNormalBgColor,
            provinceSelectedBgColor
        )

        mDistrinctRecyclerView.adapter = mDistrictAdapter
        mCityRecyclerView.adapter = mCityAdapter
        mProvenceRecyclerView.adapter = mProvenceAdapter

    }
}
