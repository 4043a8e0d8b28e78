/*
 * Mutable data-class request holding tid and nid, both given at construction.
 */
package com.ixsara.basic.data.network.bean

data class NoticeReadBean(var tid: Int, var nid: Long) : ServiceRequestBean()
