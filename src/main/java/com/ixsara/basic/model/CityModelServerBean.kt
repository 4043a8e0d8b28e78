/*
 * Carries the server fields that turnToCityModel copies into CityModel; vn is read only for
 * version comparison.
 */
package com.ixsara.basic.model

class CityModelServerBean : ServiceResultBean() {
    var id: String?=null
    var ne: String?=null
    var sne: String?=null
    var pid: String?=null
    var ll: Int = 0
    var ccd: String?=null
    var zcd: String?=null
    var mne: String?=null
    var smne: String?=null
    var lat: String?=null
    var ing: String?=null
    var py: String?=null
    var st: String?=null
    var vn: String?=null
}
