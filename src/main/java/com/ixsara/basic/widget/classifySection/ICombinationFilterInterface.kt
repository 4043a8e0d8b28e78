/*
 * Receives combined-filter results: a location choice with its type and city, or the list of other
 * chosen conditions.
 */
package com.ixsara.basic.widget.classifySection

import com.ixsara.basic.model.CityModel
import com.ixsara.basic.widget.popview.quotation.ChooseClassifySingleTotalModel

interface ICombinationFilterInterface {

    fun filterOrderLocation(filterOrderClassifyType: OrderClassifyType?, cityModel: CityModel?)

    fun filterOrderCondition(beans: List<ChooseClassifySingleTotalModel>)

    enum class OrderClassifyType {
        STARTLOCATION,
        ENDLOCATION,
        OTHERFILTER
    }
}
