/*
 * Plain holder of four nullable strings, all unset until assigned.
 */
package com.ixsara.basic.model

class ShareMessageBean {
    var desc: String? = null
    var title: String? = null
    var imageUrl: String? = null
    var path: String? = null
}
