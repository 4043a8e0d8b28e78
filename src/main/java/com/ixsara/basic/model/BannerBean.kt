/*
 * Banner item from a service result, holding image, title and target-link strings, all nullable.
 */
package com.ixsara.basic.model

class BannerBean : ServiceResultBean() {

    var img: String? = null
    var title: String? = null
    var url: String? = null
}
