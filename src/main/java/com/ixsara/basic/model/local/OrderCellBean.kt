package com.ixsara.basic.model.local

/**
 * One contact row of a waybill (name, role label, phone, company) as the phone item view shows it.
 */
class OrderCellBean(val name: String?, val typeName: String?, val phone: String?, val companyName: String?) {
    /** The phone with its middle four digits hidden, e.g. 138****5678. */
    fun getPhoneSimple(): String {
        val p = phone ?: return ""
        return if (p.length >= 11) p.substring(0, 3) + "****" + p.substring(7) else p
    }
}
