/*
 * Result bean exposing an integer uflag, zero by default, and nullable uurl.
 */
package com.ixsara.basic.model

class UpdateResponseBean: ServiceResultBean() {
    var uflag: Int = 0
    var uurl: String? = null
}
