/*
 * Pairs a display string with either a string key or an integer key, plus an optional trueValue.
 * The integer-key constructors leave keyString null, and the string-key ones leave keyInteger at
 * 0.
 */
package com.ixsara.basic.model.local

class ClassifyItem(var keyString: String?, var showValue: String) {
    var keyInteger: Int = 0
    var trueValue: String? = null

    constructor(keyInteger: Int, showValue: String) : this(null, showValue) {
        this.keyInteger = keyInteger
    }

    constructor(keyInteger: Int, showValue: String, trueValue: String?) : this(null, showValue) {
        this.keyInteger = keyInteger
        this.trueValue = trueValue
    }

    constructor(keyString: String?, showValue: String, trueValue: String?) : this(keyString, showValue) {
        this.trueValue = trueValue
    }
}
