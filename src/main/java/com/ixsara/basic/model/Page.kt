/*
 * Holds three mutable integers, pg, tn and pn, with data-class equality.
 */
package com.ixsara.basic.model

data class Page(var pg: Int, var tn: Int, var pn: Int)
