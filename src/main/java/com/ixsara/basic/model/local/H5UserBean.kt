/*
 * Holds user fields; Int fields default to 0 and strings to null.
 */
package com.ixsara.basic.model.local

class H5UserBean {
    var si: String?=null
    var sk: String?=null
    var tid:Int=0
    var name:String? =null
    var phone:String? = null
    var type:Int=0
    var em:Int=0
}
