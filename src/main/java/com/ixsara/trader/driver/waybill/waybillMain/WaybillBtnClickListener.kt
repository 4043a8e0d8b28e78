/*
 * Callback contract for opening the detail view of a given waybill.
 */
package com.ixsara.trader.driver.waybill.waybillMain

import com.ixsara.basic.model.waybill.Waybill30017Bean

interface WaybillBtnClickListener {

    /**打开运单详情*/
    fun openDetail(bean : Waybill30017Bean)
}
