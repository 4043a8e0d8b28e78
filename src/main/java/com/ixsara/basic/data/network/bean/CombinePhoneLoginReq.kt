/*
 * Holds nine read-only values (three Int, one Long, five String) as a ServiceRequestBean subtype;
 * generated equals compares all nine.
 */
package com.ixsara.basic.data.network.bean

data class CombinePhoneLoginReq(
    val ls: Int,
    val lt: Long,
    val vt: Int,
    val ot: Int,
    val an: String,
    val vn: String,
    val vi: String,
    val vc: String,
    val cd: String
) : ServiceRequestBean()
