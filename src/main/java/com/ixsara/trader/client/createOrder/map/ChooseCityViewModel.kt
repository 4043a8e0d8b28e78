/*
 * Builds the city picker's data off the main thread and publishes it through LiveData. The full
 * list has three parts in order: saved history cities, then the current city, then every city from
 * a bundled JSON asset. groupIndex maps each group key to the list position where that group
 * starts. filterCityByKey produces a separate filteredCity list for a search key and cancels any
 * earlier search still running. Empty-named beans act as placeholders, which the section hides.
 */
package com.ixsara.trader.client.createOrder.map

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ChooseCityViewModel @Inject constructor(
    val userManager: UserManager,
    val gson: Gson,
    @ApplicationContext private val context: Context
) : BasicViewModel() {

    private var mutableChooseCity: MutableLiveData<MutableList<ChooseCityBean>?> = MutableLiveData()
    val chooseCity = mutableChooseCity

    private var mutableGroupIndex: MutableLiveData<MutableMap<String, GroupInfo>?> = MutableLiveData()
    val groupIndex = mutableGroupIndex

    private var mutableFilteredCity: MutableLiveData<MutableList<ChooseCityBean>?> = MutableLiveData()
    val filteredCity = mutableFilteredCity

    /**
     * Holds the running search, so a newer key can cancel an older one before it publishes.
     */
    private var filterJob: Job? = null

    fun initCityData(currentCityModel: CityModel?) {
        viewModelScope.launch(Dispatchers.Default) {
            val cities: MutableList<ChooseCityBean> = arrayListOf()
            val groupIndexMap: MutableMap<String, GroupInfo> = linkedMapOf()
            val hisList: List<CityModel> = userManager.getMapChooseHistorySavedCityList()
            val storeCityList: List<CityModel> = loadCityList()
            addHistoryCities(hisList, cities, groupIndexMap)
            addCurrentCity(currentCityModel, cities, groupIndexMap)
            addStoreCities(storeCityList, cities, groupIndexMap)
            // Publishes groupIndex before chooseCity, so an observer that reacts to the list
            // already finds the matching index.
            CoroutineScope(Dispatchers.Main).launch {
                mutableGroupIndex.value = groupIndexMap
                mutableChooseCity.value = cities
            }
        }
    }

    /**
     * Parses the asset text as a list of CityModel through a parameterized TypeToken, because the
     * erased ArrayList type alone would not give CityModel elements.
     */
    private fun loadCityList(): List<CityModel> {
        val cityJsonString: String? = readCityJson()
        val type: Type = TypeToken.getParameterized(ArrayList::class.java, CityModel::class.java).type
        return gson.fromJson(cityJsonString, type)
    }

    private fun readCityJson(): String? {
        // Stays null if opening or reading the asset throws IOException.
        var result: String? = null
        try {
            val inputStream = context.assets.open("cityJsonLevel2.txt")
            // The buffer is sized by available(), and the whole text is read in one call.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            result = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    private fun addHistoryCities(hisList: List<CityModel>, cities: MutableList<ChooseCityBean>, groupIndexMap: MutableMap<String, GroupInfo>) {
        // The history group always starts at position 0, even when it holds only a placeholder.
        groupIndexMap["搜"] = GroupInfo(0, "历史搜索")
        if (hisList.isEmpty()) {
            // With no history, one empty-named bean keeps the group present. ChooseCitySection
            // hides it.
            cities.add(0, ChooseCityBean("", "搜"))
        } else {
            val count = hisList.size
            var i = 0
            if (count > 0) {
                do {
                    val city = hisList[i]
                    // The list is empty here, so inserting at index i appends in order. For
                    // example, 2 history cities fill positions 0 and 1.
                    cities.add(i, ChooseCityBean(city.getSimpleName()!!, "搜", city))
                } while (++i < count)
            }
        }
    }

    private fun addCurrentCity(currentCityModel: CityModel?, cities: MutableList<ChooseCityBean>, groupIndexMap: MutableMap<String, GroupInfo>) {
        // The group start is the current list size. After 2 history cities it is 2, and after the
        // single placeholder it is 1.
        groupIndexMap["定"] = GroupInfo(cities.size, "当前城市")
        // A null current city gives an empty name, so this row becomes a hidden placeholder.
        cities.add(cities.size, ChooseCityBean(currentCityModel?.getSimpleName() ?: "", "定", currentCityModel))
    }

    private fun addStoreCities(storeCityList: List<CityModel>, cities: MutableList<ChooseCityBean>, groupIndexMap: MutableMap<String, GroupInfo>) {
        val count = storeCityList.size
        if (count > 0) {
            var i = 0
            do {
                val city = storeCityList[i]
                // Cities with a null or empty fPinYin are skipped entirely.
                if (city.fPinYin != null && !city.fPinYin!!.isEmpty()) {
                    val initial = city.fPinYin!!.uppercase().substring(0, 1)
                    // Only the first city with a given initial records the group start. Because
                    // the map is linked, letter groups keep first-seen order after the history and
                    // current-city groups.
                    if (groupIndexMap[initial] == null) {
                        groupIndexMap[initial] = GroupInfo(cities.size, initial)
                    }
                    cities.add(cities.size, ChooseCityBean(city.getSimpleName()!!, initial, city))
                }
            } while (++i < count)
        }
    }

    fun filterCityByKey(key: String) {
        filterJob?.cancel()
        // An empty key clears the results synchronously, and assigning value requires the caller
        // to be on the main thread.
        if (key.isNotEmpty()) {

            filterJob = viewModelScope.launch (Dispatchers.IO) {
                val cityModels: List<CityModel> = CityModel.filterLevel2CityModels(key)
                val cities: MutableList<ChooseCityBean> = arrayListOf()
                val count = cityModels.size
                if (count > 0) {
                    var i = 0
                    do {
                        val city = cityModels[i]
                        if (city.fPinYin != null && !city.fPinYin!!.isEmpty()) {
                            // Each result is tagged with the uppercased first letter of its
                            // fPinYin, the same rule as the full list, but no group index is
                            // built.
                            val initial = city.fPinYin!!.uppercase().substring(0, 1)
                            cities.add(ChooseCityBean(city.getSimpleName()!!, initial, city))
                        }
                    } while (++i < count)
                }
                // This switch checks for cancellation, so a search cancelled by a newer key does
                // not overwrite newer results.
                withContext(Dispatchers.Main) {
                    mutableFilteredCity.value = cities
                }
            }

        } else {
            mutableFilteredCity.value = arrayListOf()
        }
    }

    fun saveChosenCity(cityModel: CityModel) {
        // Persistence is handed entirely to userManager.
        userManager.saveMapChooseCity(cityModel)
    }
}
