/*
 * Callbacks from ClassifySection: updateItem asks for one row to be redrawn after its pick is
 * cleared, and itemSelected reports each accepted tap.
 */
package com.ixsara.basic.widget.classifySection

import com.ixsara.basic.widget.popview.quotation.ClassifyGroupItem
import com.ixsara.basic.widget.popview.quotation.ClassifySingleItem

interface ClassifyItemInterface {

    fun updateItem(section: ClassifySection, position: Int)
    fun itemSelected(item: ClassifySingleItem, group: ClassifyGroupItem, section: ClassifySection, position : Int)
}
