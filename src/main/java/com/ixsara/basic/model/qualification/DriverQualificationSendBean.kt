/*
 * Plain mutable holder for driver qualification values, where the strings start as null and the
 * integers sex and tid start at zero.
 */
package com.ixsara.basic.model.qualification

class DriverQualificationSendBean {
    var cn: String? = null

    var name: String? = null
    var sex = 0
    var tid = 0

    var uimg: String? = null

    var cv: String? = null

    var cu: String? = null

    var cb: String? = null

    var dc: String? = null

    var ucu: String? = null
}
