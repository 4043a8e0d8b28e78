package com.ixsara.basic.widget.popview.quotation

/**
 * clicked is mutable yet still part of equals and hashCode.
 */
data class ClassifySingleItem(val title: String?, val aliasTitle: String?, val tag: Int, var clicked: Boolean) {
    /** The filter factory's form: index is the tag, sourceString the alias title; not clicked. */
    constructor(title: String?, index: Int, sourceString: String? = null) : this(title, sourceString, index, false)
}
