/*
 * Backs one column of a multi-level city picker. Each instance holds a list of CityModel rows,
 * highlights one selected row and finds rows by numeric fId with a binary search. Instances are
 * chained through the parentAdapter given at construction. A tap stores the selection, redraws the
 * old and new rows and then calls IChooseCityThreeLevelInterface. An instance with a parentAdapter
 * asks the listener to refresh the next level's data, while one without a parentAdapter reports
 * the final choice. Colours stay 0 until setColors is called.
 */
package com.ixsara.basic.widget.popview.cityPopView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.R
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.utils.DensityUtil
import de.hdodenhof.circleimageview.CircleImageView

class ChooseCityThreeLevelAdapter() : RecyclerView.Adapter<ChooseCityThreeLevelAdapter.ItemViewHolder>() {

    private lateinit var mLayoutInflater: LayoutInflater

    /**
     * Must be in ascending numeric fId order, or binarySearchCity will not find rows.
     */
    private val cityList = mutableListOf<CityModel>()
    //选中城市
    var selectedCity: CityModel? = null
        private set
    //选中城市下标
    private var selectedPosition = 0
    //父项Adapter
    private var parentAdapter: ChooseCityThreeLevelAdapter? = null

    private var listener: IChooseCityThreeLevelInterface? = null
    //字体颜色
    private var normalTextColor = 0
    private var selectedTextColor = 0
    //背景色
    private var normalBgColor = 0
    private var selectedBgColor = 0
    //字体大小
    private var normalTextSize = 0f
    private var selectedTextSize = 0f

    private var context: Context?=null

    /**
     * Only this constructor sets mLayoutInflater, so onCreateViewHolder works only on instances
     * built through it, as create does.
     */
    constructor(context: Context,parentAdapter: ChooseCityThreeLevelAdapter?) : this(){
        this.context = context
        this.parentAdapter = parentAdapter
        mLayoutInflater = LayoutInflater.from(context)
        // The dimensions are read in pixels and converted to sp, because
        // TextView.setTextSize(float) treats its argument as sp.
        normalTextSize = DensityUtil.pixelsToSp(context, context.resources.getDimension(R.dimen.default_text_middle_size)).toFloat()
        selectedTextSize = DensityUtil.pixelsToSp(context, context.resources.getDimension(R.dimen.default_text_large_size)).toFloat()
    }
    
    //设置颜色
    fun setColors(normalTextColor: Int, selectedTextColor: Int, normalBgColor: Int, selectedBgColor: Int) {
        this.normalTextColor = normalTextColor
        this.selectedTextColor = selectedTextColor
        this.normalBgColor = normalBgColor
        this.selectedBgColor = selectedBgColor
    }
    
    //清空选中项
    fun clearSelection() {
        selectedCity = null
        selectedPosition = -1
    }
    
    //清除城市
    fun clearCities() {
        cityList.clear()
        clearSelection()
    }
    
    //根据ID查找城市
    fun findCityById(cityModelId: String): CityModel? {
        return binarySearchCity(cityModelId).city
    }


    //二分查找城市
    private fun binarySearchCity(cityModelId: String): BinarySeachResult {
        // Both the key and every probed fId go through toInt, so a non-numeric id throws
        // NumberFormatException and a null fId throws. Example: fIds 10, 20, 30 and key "30" give
        // mid=1 (20); since 30>20, start=2, and mid=2 matches and returns index 2.
        if (cityList.size == 0) return BinarySeachResult()

        var start = 0
        var end = cityList.size - 1

        while (start <= end) {
            // Computed as an offset from start rather than (start+end)/2, so the sum cannot
            // overflow Int.
            val mid = (end - start) / 2 + start
            val midCity = cityList[mid]
            if (cityModelId.toInt() < midCity.fId!!.toInt()) {
                end = mid - 1
            } else if (cityModelId.toInt() > midCity.fId!!.toInt()) {
                start = mid + 1
            } else {
                return BinarySeachResult(midCity, mid)
            }
        }
        return BinarySeachResult()
    }

    /**
     * On a miss, city is null and index is 0, so callers must test city before using index.
     */
    data class BinarySeachResult(val city: CityModel? = null, val index: Int = 0)


    //获取子城市  根据父城市ID
    fun getChildCities(cityModelId: String): List<CityModel>? {
        /**
         * Returns null both when no row matches and when the matching row has no child list.
         */
        val city = binarySearchCity(cityModelId).city
        return city?.childModelList
    }




    //设置城市
    fun setCities(cityModels: List<CityModel>) {
        cityList.clear()
        cityList.addAll(cityModels)
        selectedCity = null
        selectedPosition = -1
        notifyDataSetChanged()
        // Tells the listener that selectedCity is now null, so the next level can be refreshed.
        notifyListenerForData()
    }

    fun setCitiesAndSelect(cityModels: List<CityModel>, cityModel: CityModel) {
        cityList.clear()
        cityList.addAll(cityModels)
        // If the id is not found, the previous selectedCity and selectedPosition stay as they
        // were, and no listener is called here.
        val (city, index) = binarySearchCity(cityModel.fId!!)
        if (city != null) {
            selectedCity = city
            selectedPosition = index
        }
        notifyDataSetChanged()
    }

    //更新选中项
    fun updateSelection(cityModel: CityModel, needUpdateChild: Boolean) {
        val (city, index) = binarySearchCity(cityModel.fId!!)
        if (city == null) return
        selectedCity = city
        // Redraws the old row using selectedPosition before anything else. The new index is
        // redrawn only when it differs, and binding then records it as selectedPosition.
        notifyItemChanged(selectedPosition)
        if (selectedPosition != index) {
            notifyItemChanged(index)
        }
        if (needUpdateChild) notifyListenerForData()
    }

    //获取选中下标
    fun getSelectedPosition(): Int {
        // Returns 0 when nothing is selected or the selected city is no longer listed, which is
        // the same value as the first row.
        val city = selectedCity ?: return 0
        val (foundCity, index) = binarySearchCity(city.fId!!)
        if (foundCity == null) return 0
        return index
    }
    
    override fun getItemCount() = cityList.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = mLayoutInflater.inflate(R.layout.item_choose_city_three_level, parent, false)
        return ItemViewHolder(view)
    }
    
    override fun onBindViewHolder(itemViewHolder: ItemViewHolder, position: Int) {
        val cityModel = cityList[position]

        // Rows whose short name is one of these two values show the short name, and all other rows
        // show fName.
        if(cityModel.fSName == "全省"||cityModel.fSName =="全市"){
            itemViewHolder.titleView.text = cityModel.fSName
        }else itemViewHolder.titleView.text = cityModel.fName

        // Matching uses CityModel equality. Binding the selected row writes its position back into
        // selectedPosition.
        if (selectedCity != null && selectedCity == cityModel) {
            selectedPosition = position
            itemViewHolder.itemView.setBackgroundColor(selectedBgColor)
            itemViewHolder.titleView.setTextColor(selectedTextColor)
            itemViewHolder.iconView.visibility = View.VISIBLE
            itemViewHolder.titleView.setTextSize(selectedTextSize)
        } else {
            itemViewHolder.itemView.setBackgroundColor(normalBgColor)
            itemViewHolder.titleView.setTextColor(normalTextColor)
            itemViewHolder.titleView.setTextSize(normalTextSize)
            itemViewHolder.iconView.visibility = View.INVISIBLE
        }
        itemViewHolder.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing, so the listener is not called
            // again for the same choice.
            if (selectedCity == null || selectedCity != cityModel) {
                selectedCity = cityModel
                // A value of -1 means no row was highlighted, so there is no previous row to
                // redraw.
                if(selectedPosition!=-1)
                    notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
                selectedPosition = position
                notifyLastLevelChoosed()
            }
        }
    }
    
    private fun notifyListenerForData() {
        listener?.apply {
            // This return leaves notifyListenerForData itself, because apply is inline, so
            // instances without a parentAdapter never send needUpdateModelsForData.
            parentAdapter ?: return
            needUpdateModelsForData(selectedCity, parentAdapter!!)
        }
    }
    
    private fun notifyLastLevelChoosed() {
        notifyListenerForData()
        listener?.apply {
            // Only an instance without a parentAdapter reports a final choice.
            if (parentAdapter == null) lastLevelCityChoosed(selectedCity)
        }
    }
    
    interface IChooseCityThreeLevelInterface {
        
        //通知更新下级城市数据
        fun needUpdateModelsForData(cityModel: CityModel?, adapter: ChooseCityThreeLevelAdapter?)
        
        //选择最后一级城市
        fun lastLevelCityChoosed(cityModel: CityModel?)
        
    }
    
    
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iconView: CircleImageView = view.findViewById(R.id.icon)
        var titleView: TextView = view.findViewById(R.id.title_tv)
    }
    
    companion object {
        /**
         * Builds the instance through the secondary constructor and attaches the listener, which
         * has no other setter.
         */
        @JvmStatic
        fun create(context:Context,adapter: ChooseCityThreeLevelAdapter?,
                   listener: IChooseCityThreeLevelInterface?): ChooseCityThreeLevelAdapter {
            val chooseCityThreeLevelAdapter = ChooseCityThreeLevelAdapter(context,adapter)
            chooseCityThreeLevelAdapter.listener = listener
            return chooseCityThreeLevelAdapter
        }
    }
    
}
