/*
 * Builds the ClassifyGroupItem groups to show for one QutationFilterType.
 */
package com.ixsara.basic.widget.classifySection

import com.ixsara.basic.widget.popview.quotation.ClassifyGroupItem

interface ClassifyFilterDataFactory {

    fun createDataFrom(filterType : QutationFilterType) : List<ClassifyGroupItem>
}
