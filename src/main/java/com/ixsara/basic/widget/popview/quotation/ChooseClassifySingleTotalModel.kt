/*
 * Pairs a classify type with the single items selected under it.
 */
package com.ixsara.basic.widget.popview.quotation

data class ChooseClassifySingleTotalModel(
    val classifyTypeEnum: ClassifyTypeEnum,
    val classifySingleItemModels: List<ClassifySingleItem>,
)
