/*
 * Mutable holder of a message id, display type and string extras map; every field is nullable and
 * starts as null.
 */
package com.ixsara.basic.data.network.bean

import java.util.HashMap

class  UMMessageObject {

    var msg_id: String? = null
    var display_type: String? = null
    var extra: HashMap<String, String>? = null
}//end
