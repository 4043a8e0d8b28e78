/*
 * Bundles one Int and two String mutable properties, which callers may reassign after
 * construction.
 */
package com.ixsara.basic.data.network.bean

data class CheckInInfoRequest(var tid: Int, var bte: String, var ete: String) :
    ServiceRequestBean()
