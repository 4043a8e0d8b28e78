/*
 * Holds one option's title, alias title, integer tag and a mutable clicked flag.
 */
package com.ixsara.basic.widget.popview.quotation

data class ClassifySingleItem(val title: String?, val aliasTitle: String?, val tag: Int, var clicked: Boolean)
