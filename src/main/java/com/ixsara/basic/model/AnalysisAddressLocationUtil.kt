/*
 * Reads an administrative-division sheet from the app's assets and turns it either into an
 * in-memory province tree or into flat CityModel rows stored through LitePal. The DB queries then
 * read those rows back as province, city and district lists. addCityValue maps one sheet row onto
 * a CityModel and is shared by every parser. The list queries return only rows with st = 1.
 * analsisCityDataAddSne writes a copy of the sheet into the cache directory with a short-name
 * column filled in.
 */
package com.ixsara.basic.model

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import jxl.Sheet
import jxl.Workbook
import jxl.write.Label
import jxl.write.WritableSheet
import jxl.write.WritableWorkbook
import org.litepal.LitePal

/**
 * 行政规划表
 */
object AnalysisAddressLocationUtil {
    private val mStrictCity: List<String> = listOf("香港", "澳门")//港·澳地区 单独
    private val mAllSingleCity: List<String> = listOf("北京", "天津", "上海", "重庆", "香港", "澳门")
    /*获取总城市列表*/
    /**
     *
     * @param xlsName String   excel的名字
     * @param index Int   excel标签页 index
     * @param context Context
     * @return CityModel  省
     */
    fun getXlsData(xlsName: String?, index: Int, context: Context): CityModel {
        // Row 0 is a header and row 1 fills the returned root itself. From row 2 on, level-1 rows
        // become provinces keyed by fId in insertion order, and level-2 rows join the province
        // whose fId equals their fPId. Every deeper row joins the most recent city. Any exception
        // stops parsing, yet the partly built tree is still returned.
        val totalModel = CityModel()
        totalModel.childModel = linkedMapOf<String, CityModel>()//省
        val assetManager = context.assets
        var input: InputStream? = null
        var rwb: Workbook? = null
        try {
            //获取Excel文件对象
            input = assetManager.open(xlsName!!)
            rwb = Workbook.getWorkbook(input)
            //获取文件的指定工作表
            val sheet: Sheet = rwb.getSheet(index)
            rwb.numberOfSheets

            //行数(表头的目录不需要，从1开始)
            val rows: Int = sheet.rows

            //列数
            val cols: Int = sheet.columns
            var lastCityModel: CityModel? = null
            //循环Excel的行
            //一条记录转换成对象
            for (i in 1 until rows) {
                if (i == 1) {
                    addCityValue(totalModel, sheet, i)
                    continue
                }
                val rowModel = CityModel()
                addCityValue(rowModel, sheet, i)
                if (rowModel.fLevel == 1) {//省
                    rowModel.childModel = linkedMapOf<String, CityModel>()//市* N
                    // A repeated province fId replaces the earlier entry, together with any cities
                    // already attached to it.
                    totalModel.childModel!!.put(rowModel.fId!!, rowModel)
                } else if (rowModel.fLevel == 2) {//市
                    rowModel.childModel = linkedMapOf<String, CityModel>()//区* M
                    val province = totalModel.childModel!!.get(rowModel.fPId!!)
                    // When no province matches fPId, the city is dropped and lastCityModel keeps
                    // pointing at the previous city, so the districts that follow land under that
                    // previous city.
                    province?.run {
                        rowModel.fOriginalId = rowModel.fPId
                        this.childModel!!.put(rowModel.fId!!, rowModel)
                        // Holds the last attached city; every deeper row attaches to it whatever
                        // its own fPId, so districts must follow their city in sheet order.
                        lastCityModel = rowModel
                    }
                } else if (lastCityModel != null) {//其他： 区、县级市、镇、县
                    // Districts inherit the city's fOriginalId, which is its province id; rows
                    // that come before any attached city are discarded.
                    rowModel.fOriginalId = lastCityModel!!.fOriginalId
                    lastCityModel!!.childModel!!.put(rowModel.fId!!, rowModel)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            //关闭
            rwb?.close()
            input?.close()
        }
        return totalModel
    }

    /**
     * Unlike getXlsData, this starts at row 2, skipping both the header and the root row, and
     * keeps every row in one flat list in sheet order whatever its level. Level-1 rows and rows
     * deeper than level 3 keep fOriginalId unset. A level-3 row read before any city also keeps it
     * unset.
     */
    @JvmStatic
    fun analysisCityData(xlsName: String?, index: Int, context: Context) {
        val assetManager = context.assets
        val models = mutableListOf<CityModel>()
        var input: InputStream? = null
        var rwb: Workbook? = null
        try {
            //获取Excel文件对象
            input = assetManager.open(xlsName!!)
            rwb = Workbook.getWorkbook(input)
            //获取文件的指定工作表
            val sheet: Sheet = rwb.getSheet(index)
            rwb.numberOfSheets

            //行数
            val rows: Int = sheet.rows
            //列数
            val cols: Int = sheet.columns

            var lastCityModel: CityModel? = null
            for (i in 2 until rows) {
                val rowModel = CityModel()
                addCityValue(rowModel, sheet, i)
                models.add(rowModel)

                if (rowModel.fLevel == 2) {//市
                    rowModel.fOriginalId = rowModel.fPId//市的原始ID取其父ID，区县沿用所属市的原始ID
                    lastCityModel = rowModel
                } else if (rowModel.fLevel == 3) {//其他： 区、县级市、镇、县
                    if (lastCityModel != null) {
                        rowModel.fOriginalId = lastCityModel.fOriginalId
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        } finally {
            //关闭
            rwb?.close()
            input?.close()
        }

        // This runs only when the whole sheet was read, so the table is replaced by the parsed
        // rows.
        LitePal.deleteAll(CityModel::class.java)
        // Deleting first means each successful run leaves the table holding just this sheet's rows
        // rather than a merge with earlier runs.
        LitePal.saveAll(models)
    }

    /**
     * 在缓存目录生成Excel：先复制assets中的原文件，再写入第11列简称覆盖该缓存文件
     */
    fun analsisCityDataAddSne(xlsName: String?, index: Int, context: Context) {
        // Only sheet 0 is read and written. Column 7 holds a comma-separated full name, and the
        // short name is built from its parts with the 省, 市 or 区 characters removed. For example,
        // 中国,浙江省 gives 浙江 and 中国,浙江省,杭州市,西湖区 gives 杭州 西湖. A name with five or more parts gets an
        // empty short name.
        val assetManager = context.assets

        try {
            //构建一个工作簿对象, 生成文件
            val cacheDir: File = context.cacheDir
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val file = File(cacheDir, xlsName)
            if (!file.exists()) {
                file.createNewFile()
            }

            //获取Excel文件对象
            val rwb = assetManager.open(xlsName!!).use { Workbook.getWorkbook(it) }

            // A second asset stream is copied byte for byte into the cache file in 1024-byte
            // chunks; len holds each read count, and -1 ends the loop.
            val `is`: InputStream = context.assets.open(xlsName)
            val fos = FileOutputStream(file)
            var len = 0
            val buffer = ByteArray(1024)
            while (`is`.read(buffer).also { len = it } != -1) {
                fos.write(buffer, 0, len)
            }
            fos.flush()
            `is`.close()
            fos.close()

            //获取文件的指定工作表 默认的第一个
            val wrsheet: Sheet = rwb.getSheet(0)

            //创建一个excel工作簿对象
            val wwb: WritableWorkbook = Workbook.createWorkbook(file, rwb)
            //创建一个工作表对象，在wwb参数0代表第一个表 1代表第2个表
            val ws: WritableSheet = wwb.getSheet(0)

            //行数
            val rows: Int = wrsheet.rows
            // Row 1, which getXlsData treats as the root, gets no short name either.
            for (i in 2 until rows) {//过滤掉头两行
                val contents = wrsheet.getCell(7, i).contents
                val split = contents.split(",".toRegex()).toTypedArray()
                var shortName: String = ""
                if (split.size == 1) {
                    shortName = contents
                } else if (split.size == 2) {
                    // replace removes every 省 in the part, not only a trailing one.
                    shortName = split[1].replace("省", "")
                } else if (split.size == 3) {
                    shortName = split[1].replace("省", "") + " " + split[2].replace("市", "")
                } else if (split.size == 4) {
                    val provence = split[1].replace("省", "")
                    val city = split[2].replace("市", "")
                    // A two-character district name keeps its suffix so that it is not cut down to
                    // one character; longer names lose both 区 and 市.
                    val area = if (split[3].length == 2) split[3] else split[3].replace(
                        "区",
                        ""
                    ).replace("市", "")
                    // County-level cities placed directly under a province have a city part
                    // containing 直辖县级, so the province name is used instead; for example,
                    // 中国,河南省,省直辖县级行政区划,济源市 gives 河南 济源.
                    shortName = if (city.contains("直辖县级")) provence + " " + area else city + " " + area
                }
                // Column 11 is the column addCityValue reads as fMNameS.
                ws.addCell(Label(11, i, shortName))
            }
            // The added labels reach the file on write, and close must follow it.
            wwb.write()
            wwb.close()//关闭
            rwb.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a three-level tree from st = 1 rows: provinces first, then each province's cities in
     * ascending fId order, then each city's districts. This costs one query per province and one
     * per city on top of the first query. Children go into childModelList, not the childModel map
     * that getXlsData fills.
     */
    @JvmStatic
    fun getTotalCityModelFromDB(): List<CityModel> {
        val fLevel = 1// =1=fLevel 省级
        val st = 1// ST=1
        val where = LitePal.where("fLevel =? and st=?", "$fLevel", "$st")
        val provenceModels: List<CityModel> = where.find(CityModel::class.java)
        for (provenceModel in provenceModels) {
            val cityModels: List<CityModel>? = LitePal.where("fPId =? and st=?", provenceModel.fId, "$st")
                .order("fId asc").find(CityModel::class.java)
            if (cityModels != null) {
                provenceModel.childModelList = cityModels.toMutableList()
                for (child in cityModels) {
                    val childOfChildModels: List<CityModel>? =
                        LitePal.where("fPId =? and st=?", child.fId, "$st").order("fId asc").find(CityModel::class.java)
                    if (childOfChildModels != null) {
                        child.childModelList = childOfChildModels.toMutableList()
                    }
                }
            }
        }
        return provenceModels
    }

    /*获取省*/
    @JvmStatic
    fun getProvenceCityModelFromDB(): List<CityModel> {
        val fLevel = 1// =1=fLevel 省级
        val st = 1// ST=1
        // No order is given, so provinces come back in whatever order the database returns them.
        return LitePal.where("fLevel =? and st=?", "$fLevel", "$st").find(CityModel::class.java)
    }

    /*获取市或区*/
    @JvmStatic
    fun getChildCityModelFromDB(cityModel: CityModel, addAll: Boolean): List<CityModel> {
        // Any level other than 1 is treated as a city whose districts are wanted; a null fId
        // throws.
        return if (cityModel.fLevel == 1) getCityModels(
            cityModel.fId!!,
            addAll
        ) else getDistrictModels(cityModel.fId!!, addAll)
    }

    /**
     * Returns the st = 1 cities of province fPid, with no ordering. With isContainAll, a 全省 entry
     * at level 2 is built by CityModel.createModel from the province row's fId, fSName and
     * fOriginalId and put first. The entry is not saved, and it is left out when no province row
     * matches.
     */
    private fun getCityModels(fPid: String, isContainAll: Boolean): MutableList<CityModel> {
        var available: CityModel? = getCityModel(fPid)
        val childCityModels: MutableList<CityModel> =
            LitePal.where("fPId=? and st=? ", "$fPid", "1").find(CityModel::class.java)

        if (available != null && isContainAll) { // 在首位添加"全省"
            available =
                CityModel.createModel(available.fId, available.fSName, fPid, "全省", 2, available.fOriginalId ?: "")
            childCityModels.add(0, available)
        }

        return childCityModels
    }

    /**
     * Works like getCityModels one level down: the districts of city fPid, plus an optional
     * leading 全市 entry made from the city row at level 3.
     */
    private fun getDistrictModels(fPid: String, isContainAll: Boolean): MutableList<CityModel> {
        var available: CityModel?
        val districtModels: MutableList<CityModel> = LitePal.where("fPId=? and st=?", "$fPid", "1")
            .find(CityModel::class.java)

        available = getCityModel(fPid) //fPid ==city ID

        if (available != null && isContainAll) { // 在首位添加"全市"
            available =
                CityModel.createModel(available.fId, available.fSName, fPid, "全市", 3, available.fOriginalId ?: "")
            districtModels.add(0, available)
        }

        return districtModels
    }

    /**
     * Looks up by fId alone, without the st filter, and returns the first match or null.
     */
    private fun getCityModel(fId: String): CityModel? {
        val findList: List<CityModel>? = LitePal.where("fId=?", "$fId").find(CityModel::class.java)
        var available: CityModel? = null
        if (findList != null && findList.size > 0) {
            available = findList[0]
        }
        return available
    }

    /**
     * Columns 0 to 12 map in a fixed order onto the model. fLevel must parse as an integer;
     * otherwise toInt throws NumberFormatException, which each caller catches and prints.
     */
    private fun addCityValue(model: CityModel, sheet: Sheet, i: Int) {
        model.fId = sheet.getCell(0, i).contents
        model.fName = sheet.getCell(1, i).contents
        model.fPId = sheet.getCell(2, i).contents
        model.fSName = sheet.getCell(3, i).contents
        model.fLevel = sheet.getCell(4, i).contents.toInt()
        model.fCityCode = sheet.getCell(5, i).contents
        model.fZipCode = sheet.getCell(6, i).contents
        model.fMName = sheet.getCell(7, i).contents
        model.fIng = sheet.getCell(8, i).contents
        model.fLat = sheet.getCell(9, i).contents
        model.fPinYin = sheet.getCell(10, i).contents
        model.fMNameS = sheet.getCell(11, i).contents
        model.st = sheet.getCell(12, i).contents
    }
}
