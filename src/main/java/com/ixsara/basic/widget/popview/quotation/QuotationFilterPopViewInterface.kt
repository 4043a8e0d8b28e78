/*
 * Callbacks through which the filter pop view reports the confirmed selections and its dismissal.
 */
package com.ixsara.basic.widget.popview.quotation

interface QuotationFilterPopViewInterface {
    fun conditionChanged(modelList: List<ChooseClassifySingleTotalModel>)

    fun dismiss()
}
