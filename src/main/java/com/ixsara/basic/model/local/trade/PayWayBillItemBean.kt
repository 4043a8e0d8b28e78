/*
 * One payment option for display; payType carries the PAYTYPE tag and pairs with the WALLET and
 * WXID codes.
 */
package com.ixsara.basic.model.local.trade

class PayWayBillItemBean(
        var iconId: Int,
        var title: String,
        @field:PAYTYPE
        val payType: Int) {
    @Retention(AnnotationRetention.SOURCE)
    annotation class PAYTYPE

    companion object {
        const val WALLET = 1
        const val WXID = 2
    }

}
