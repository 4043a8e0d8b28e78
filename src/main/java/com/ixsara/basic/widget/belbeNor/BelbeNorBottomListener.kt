package com.ixsara.basic.widget.belbeNor

/**
 * Callbacks for the share, call and pay buttons of BelbeNorBottomView.
 */
interface BelbeNorBottomListener {
    fun shareClick()

    fun connectClick()

    fun makePriceClick()
}
