/*
 * Holds an int, a nullable string and a nullable long as mutable data-class properties.
 */
package com.ixsara.basic.model

data class RequestHD(var pi: Int, var si: String?, var sq: Long?)
