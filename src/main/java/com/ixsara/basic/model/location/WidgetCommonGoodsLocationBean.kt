/*
 * Holds a goods load and unload location and derives place text from the zid and xid codes. Every
 * derived property runs a new LitePal query for CityModel rows whose fId matches the code. It
 * reads only the first row and returns an empty string when nothing matches, and nothing is cached
 * between reads.
 */
package com.ixsara.basic.model.location

import com.ixsara.basic.model.CityModel
import org.litepal.LitePal

class WidgetCommonGoodsLocationBean {
    var oid: String? = null
    var ctm: String? = null
    var zid: String? = null
    // falls back to a placeholder text when no load address is set
    var zad: String? = null
        get() = if (field.isNullOrEmpty()) "未设置详细装货地址" else field
    var zadp: String? = null
    var xid: String? = null
    // falls back to a placeholder text when no unload address is set
    var xad: String? = null
        get() = if (field.isNullOrEmpty()) "未设置详细卸货地址" else field
    var xadp: String? = null
    var urls:List<String>? = null
    var dis:String? = null


    // start 省 市
    val startLocationInfo: String
        get() {

            var startLocation = ""

            // The first matching row must have a non-null fMName, or the !! throws.
            val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
            if (startCitys != null && startCitys.size != 0) {
                startLocation = startCitys[0].fMName!!
                // Strips "中国" and turns commas into spaces, so a value like "中国,A,B" becomes " A
                // B", keeping a leading space.
                startLocation = startLocation.replace("中国", "").replace(",", " ")
            }

            return startLocation

        }


    // end 省 市
    val endLocationInfo: String
        get() {

            var endLocation = ""

            // Same lookup as startLocationInfo, but keyed by xid.
            val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)
            if (endCitys != null && endCitys.size != 0) {
                endLocation = endCitys[0].fMName!!
                endLocation = endLocation.replace("中国", "").replace(",", " ")
            }

            return endLocation

        }


    val startCity: String
        get() {
            var startLocation = ""

            val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
            if (startCitys != null && startCitys.size != 0) {
                // Appends getCity() of the first match to an empty string, instead of using the
                // full fMName.
                startLocation += startCitys[0].getCity()
            }
            return startLocation
        }


    val endCity: String
        get() {
            var endLocation = ""
            // Keyed by xid; otherwise mirrors startCity.
            val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)

            if (endCitys != null && endCitys.size != 0) {
                endLocation += endCitys[0].getCity()
            }
            return endLocation
        }

}
