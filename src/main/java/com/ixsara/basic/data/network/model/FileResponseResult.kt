/*
 * Generic reply holder whose payload Gson fills from the JSON key "body"; msg always reads as
 * null.
 */
package com.ixsara.basic.data.network.model

import com.google.gson.annotations.SerializedName

class FileResponseResult<T> {
    var code = 0
    var msg:String?
        set(value) {}
        get() = null
    @SerializedName("body")
    var data:T? = null
}
