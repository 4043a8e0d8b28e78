/*
 * Loads region rows from a spreadsheet in the app assets into the LitePal table of CityModel, then
 * reads that table back as a hierarchy where level 1 holds provinces, level 2 cities and level 3
 * districts. importCitiesFromXls copies each data row through fillCityFromRow and passes each
 * level-2 row's parent id down to the level-3 rows after it, before it replaces the stored table.
 * The queries return only rows whose st is "1". getSubRegions picks the city or district query
 * from the parent's level and can put a synthetic "all" entry first.
 */
package com.ixsara.basic.widget.popview.cityPopView

import android.content.Context
import com.ixsara.basic.model.CityModel
import java.util.ArrayList
import jxl.Sheet
import jxl.Workbook
import org.litepal.LitePal

object CityDataHelper {
    fun importCitiesFromXls(xlsName: String?, index: Int, context: Context) {
        val assetManager = context.assets
        val cities: MutableList<CityModel> = ArrayList()
        try {
            assetManager.open(xlsName!!).use { input ->
            val workbook = Workbook.getWorkbook(input)
            try {
            val sheet = workbook.getSheet(index)
            val num = workbook.numberOfSheets
            val rows = sheet.rows
            val columns = sheet.columns
            var currentCity: CityModel? = null
            // 前两行为表头，数据从第三行开始
            for (row in 2 until rows) {
                val city = CityModel()
                fillCityFromRow(city, sheet, row)
                cities.add(city)

                // Tracking depends on row order. A level-2 row with fPId "P" takes fOriginalId
                // "P", and every level-3 row after it inherits "P" until the next level-2 row.
                // Level-1 rows leave currentCity unchanged.
                if (city.fLevel == 2) {
                    currentCity = city
                    currentCity.fOriginalId = currentCity.fPId
                } else if (city.fLevel == 3 && currentCity != null) {
                    city.fOriginalId = currentCity.fOriginalId
                }
            }
            } finally {
                workbook.close()
            }
            }
        } catch (e: Exception) {
            // Any failure returns before the delete, so the stored table stays as it was. This
            // includes a missing asset, a bad sheet index or a non-numeric level.
            e.printStackTrace()
            return
        }



        // Runs only after the whole sheet was read, so the table is replaced with every row read.
        LitePal.deleteAll(CityModel::class.java)
        LitePal.saveAll(cities)
    }

    /**
     * Returns level-1 rows only.
     */
    fun queryProvinces(): List<CityModel> {
        return LitePal
                .where("fLevel =? and st=?", "1", "1")
                .find(CityModel::class.java)
    }


    /**
     * A null parent gives an empty list. A level-1 parent gives its cities, and a parent at any
     * other level gives rows whose fPId is its fId. The fId must be non-null.
     */
    fun getSubRegions(parent: CityModel?, showAll: Boolean): List<CityModel> =
            if (parent == null) emptyList() else if (parent.fLevel == 1) queryCitiesWithAll(parent.fId!!, showAll) else queryDistrictsWithAll(parent.fId!!, showAll)

    private val specialZoneNames: List<String> = listOf("香港", "澳门")

    private val municipalityNames: List<String> = listOf("北京", "天津", "上海", "重庆", "香港", "澳门")


    private fun queryCitiesWithAll(parentId: String, showAll: Boolean): List<CityModel> {
        val provinceModel: CityModel? = findCityById(parentId)

        val cityList = LitePal.where("fPId=? and st=? ", parentId, "1").find(CityModel::class.java)
        if (showAll && provinceModel != null) {
            // The synthetic entry reuses the province's fId at level 2 and goes to index 0. It is
            // added only to the returned list and is not saved here.
            cityList.add(0, CityModel.Companion.createModel(provinceModel.fId, provinceModel.fSName, parentId, "全省", 2, provinceModel.fOriginalId ?: ""))
        }
        return cityList
    }


    private fun queryDistrictsWithAll(parentId: String, showAll: Boolean): List<CityModel> {
        val cityModel: CityModel? = findCityById(parentId)
        val districtList = LitePal.where("fPId=? and st=?", parentId, "1").find(CityModel::class.java)
        if (showAll && cityModel != null) {
            districtList.add(0, CityModel.Companion.createModel(cityModel.fId, cityModel.fSName, parentId, "全市", 3, cityModel.fOriginalId ?: ""))
        }
        return districtList
    }


    /**
     * Returns the first matching row, or null when nothing matches.
     */
    fun findCityById(cityId: String?): CityModel? {
        val list = LitePal.where("fId=?", cityId).find(CityModel::class.java)
        if (list != null && list.size > 0) {
            return list[0]
        }
        return null
    }

    /**
     * Columns 0 to 12 map to fields in this fixed order.
     */
    private fun fillCityFromRow(city: CityModel, sheet: Sheet, row: Int) {
        city.fId = sheet.getCell(0, row).contents
        city.fName = sheet.getCell(1, row).contents
        city.fPId = sheet.getCell(2, row).contents
        city.fSName = sheet.getCell(3, row).contents
        // A non-numeric level throws here, which aborts the whole import.
        city.fLevel = sheet.getCell(4, row).contents.toInt()
        city.fCityCode = sheet.getCell(5, row).contents
        city.fZipCode = sheet.getCell(6, row).contents
        city.fMName = sheet.getCell(7, row).contents
        city.fIng = sheet.getCell(8, row).contents
        city.fLat = sheet.getCell(9, row).contents
        city.fPinYin = sheet.getCell(10, row).contents
        city.fMNameS = sheet.getCell(11, row).contents
        city.st = sheet.getCell(12, row).contents
    }
}
