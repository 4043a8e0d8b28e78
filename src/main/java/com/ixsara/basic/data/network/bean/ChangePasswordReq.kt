/*
 * Holds four read-only String values as a ServiceRequestBean subtype, with generated equals,
 * hashCode and copy.
 */
package com.ixsara.basic.data.network.bean

data class ChangePasswordReq(val phone: String, val sc: String, val npwd: String, val ls: String) :
    ServiceRequestBean()
