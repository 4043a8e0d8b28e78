/*
 * Holds five nullable strings and two ints as mutable properties, extending ServiceResultBean.
 */
package com.ixsara.basic.model

class FeedbackList30072Bean : ServiceResultBean() {
    var ct: String? = null
    var tp: Int=0
    var img: String? = null
    var ctm: String? = null
    var rt: String? = null
    var rc: String? = null
    var st: Int = 0
}
