/*
 * Holds one region row that is stored through LitePal and can also be passed between Android
 * components as a Parcelable. Server data enters through turnToCityModel, and updateCityModels
 * upserts those rows keyed by fId through queryCityModelByFid. filterLevel2CityModels searches
 * level-2 rows by name or pinyin. The display helpers split the space-separated fMName and fMNameS
 * strings. The parcel constructor must read fields in the same order writeToParcel writes them.
 */
package com.ixsara.basic.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import org.litepal.LitePal
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class CityModel : LitePalSupport, Parcelable {
    /**
     * updateCityModels copies this from the existing row so that update(id) targets it; it is not
     * written to the parcel.
     */
    @Column(unique = true)
    private var id: Int = 0

    var st: String? = null
    /**
     * JvmName keeps the Java accessors as getfId and setfId instead of getFId and setFId; every
     * f-prefixed property below follows the same pattern.
     */
    @get:JvmName("getfId") @set:JvmName("setfId")
    var fId: String? = null
    @get:JvmName("getfName") @set:JvmName("setfName")
    var fName: String? = null
    @get:JvmName("getfPId") @set:JvmName("setfPId")
    var fPId: String? = null
    @get:JvmName("getfSName") @set:JvmName("setfSName")
    var fSName: String? = null
    @get:JvmName("getfOriginalId") @set:JvmName("setfOriginalId")
    var fOriginalId: String? = null
    @get:JvmName("getfLevel") @set:JvmName("setfLevel")
    var fLevel: Int = 0
    @get:JvmName("getfCityCode") @set:JvmName("setfCityCode")
    var fCityCode: String? = null
    @get:JvmName("getfZipCode") @set:JvmName("setfZipCode")
    var fZipCode: String? = null
    @get:JvmName("getfMName") @set:JvmName("setfMName")
    var fMName: String? = null
    @get:JvmName("getfIng") @set:JvmName("setfIng")
    var fIng: String? = null
    @get:JvmName("getfLat") @set:JvmName("setfLat")
    var fLat: String? = null
    @get:JvmName("getfPinYin") @set:JvmName("setfPinYin")
    var fPinYin: String? = null
    @get:JvmName("getfMNameS") @set:JvmName("setfMNameS")
    var fMNameS: String? = null

    /**
     * Ignored by LitePal and never parceled, so it is empty after a database load or unparceling;
     * nothing in this class fills it.
     */
    @Column(ignore = true)
    var childModel: LinkedHashMap<String, CityModel>? = null

    @Column(ignore = true)
    var childModelList: MutableList<CityModel>? = null

    constructor() : super()

    /**
     * Reads exactly the order writeToParcel uses, so reordering one side alone shifts values into
     * the wrong properties; id and the child collections are not restored.
     */
    constructor(parcelable: Parcel) {
        fId = parcelable.readString()
        fName = parcelable.readString()
        fPId = parcelable.readString()
        fSName = parcelable.readString()
        fOriginalId = parcelable.readString()
        fLevel = parcelable.readInt()
        fCityCode = parcelable.readString()
        fZipCode = parcelable.readString()
        fMName = parcelable.readString()
        fIng = parcelable.readString()
        fLat = parcelable.readString()
        fPinYin = parcelable.readString()
        fMNameS = parcelable.readString()
        st = parcelable.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fId)
        parcel.writeString(fName)
        parcel.writeString(fPId)
        parcel.writeString(fSName)
        parcel.writeString(fOriginalId)
        parcel.writeInt(fLevel)
        parcel.writeString(fCityCode)
        parcel.writeString(fZipCode)
        parcel.writeString(fMName)
        parcel.writeString(fIng)
        parcel.writeString(fLat)
        parcel.writeString(fPinYin)
        parcel.writeString(fMNameS)
        parcel.writeString(st)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the first space-separated token of fMName, e.g. "A B C" gives "A"; throws if fMName
     * is null.
     */
    fun getProvince(): String {
        return fMName!!.split(" ")[0]
    }

    /**
     * Level 2 takes the second token of fMNameS, level 3 the first, both with "市" added, e.g. "X
     * Y" at level 2 gives "Y市"; a level-2 name without a space throws IndexOutOfBoundsException.
     */
    fun getCity(): String {
        val cityName = fMNameS
        when (fLevel) {
            2 -> {
                return cityName!!.split(" ")[1] + "市"
            }
            3 -> {
                return cityName!!.split(" ")[0] + "市"
            }
            else -> {
                return cityName + "省"
            }
        }
    }

    fun getSimpleName(): String? {
        // Uses fName when either id is "0" or fSName is empty; otherwise it reads fSName, which
        // must then be non-null.
        return if (fPId == "0" || fId == "0") fName else if (fSName!!.isEmpty()) fName else fSName
    }

    fun getTotalName(): String {
        // replace removes every occurrence, e.g. "中国 A B" becomes "A B".
        return fMName!!.replace("中国 ", "")
    }

    /**
     * At level 3 a first token of five or more characters is returned alone; otherwise any name of
     * eight or more characters keeps its first eight plus "..", so an exactly eight-character name
     * grows to ten.
     */
    fun getSampleNames(): String {
        var name = fMNameS!!
        if (fLevel == 3) {
            val names = name.split(" ")
            if (names[0].length >= 5) {
                name = names[0]
            } else {
                if (name.length >= 8) {
                    name = name.substring(0, 8) + ".."
                }
            }
        } else {
            if (name.length >= 8) {
                name = name.substring(0, 8) + ".."
            }
        }
        return name
    }

    companion object {
        /**
         * Builds an unsaved model without fMName or fPinYin, so getProvince and getTotalName throw
         * on it.
         */
        fun createModel(fid: String?, fName: String?, fpid: String?, fSName: String?, fLevel: Int, fOriginalId: String): CityModel {
            val model = CityModel()
            model.fId = fid
            model.fName = fName
            model.fPId = fpid
            model.fSName = fSName
            // The whole-region entry shows the region's name (getSampleNames reads fMNameS)
            model.fMNameS = fName
            model.fLevel = fLevel
            model.fOriginalId = fOriginalId
            return model
        }

        @JvmStatic
        fun filterLevel2CityModels(filterKey: String): MutableList<CityModel> {
            val lowerFilterKey = filterKey.lowercase(Locale.ROOT)
            val sqlName = "%" + lowerFilterKey.trim() + "%"
            val sqlPy = lowerFilterKey.trim() + "%"
            val listData = LitePal.where("fLevel = '2' and (fName like ? or fPinYin like ?)", sqlName, sqlPy).find(CityModel::class.java)
            return listData!!
        }

        @JvmStatic
        fun queryCityModelByFid(fid: String?): CityModel? {
            // If several rows share an fId, the first one LitePal returns wins.
            val list = LitePal.where("fId = ?", fid).find(CityModel::class.java)
            return if (list.isEmpty()) null
            else list[0]
        }

        fun updateCityModels(cityModelServerBeans: MutableList<CityModelServerBean>) {
            if (cityModelServerBeans.size == 0) {
                return
            }
            // highest data version among the beans
            var vn = ""
            for (cityModelServerBean in cityModelServerBeans) {
                if (vn.isEmpty()) {
                    vn = cityModelServerBean.vn.toString()
                } else {
                    if (cityModelServerBean.vn!!.toDouble() > vn.toDouble()) {
                        vn = cityModelServerBean.vn.toString()
                    }
                }

                // Each bean costs one lookup by fId followed by either an update or an insert.
                val queryCityModel = queryCityModelByFid(cityModelServerBean.id)
                val cityModel = turnToCityModel(cityModelServerBean)

                if (queryCityModel != null) {
                    cityModel.id = queryCityModel.id
                    // turnToCityModel never sets fOriginalId, so the stored value is carried over.
                    cityModel.fOriginalId = queryCityModel.fOriginalId
                    cityModel.update(cityModel.id.toLong())
                } else {
                    cityModel.save()
                }
            }
        }

        /**
         * Copies the bean's fields one to one into a new unsaved model, leaving id and fOriginalId
         * unset.
         */
        fun turnToCityModel(serverBean: CityModelServerBean): CityModel {
            val cityModel = CityModel()
            cityModel.fId = serverBean.id
            cityModel.fName = serverBean.ne
            cityModel.fPId = serverBean.pid
            cityModel.fSName = serverBean.sne
            cityModel.fLevel = serverBean.ll
            cityModel.fCityCode = serverBean.ccd
            cityModel.fZipCode = serverBean.zcd
            cityModel.fMName = serverBean.mne
            cityModel.fIng = serverBean.ing
            cityModel.fLat = serverBean.lat
            cityModel.fPinYin = serverBean.py
            cityModel.fMNameS = serverBean.smne
            cityModel.st = serverBean.st
            return cityModel
        }

        /**
         * Exposed as a static field through JvmField so Android's Parcelable machinery can find
         * it.
         */
        @JvmField val CREATOR: Parcelable.Creator<CityModel> = object : Parcelable.Creator<CityModel> {
            override fun createFromParcel(source: Parcel): CityModel? {
                return CityModel(source)
            }

            override fun newArray(size: Int): Array<CityModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
