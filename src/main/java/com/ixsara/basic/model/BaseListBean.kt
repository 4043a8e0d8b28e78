/*
 * Generic list result holding an optional page descriptor and the item list olst.
 */
package com.ixsara.basic.model

data class BaseListBean<T>(
    var pg: Page?,
    val olst: List<T>
)
