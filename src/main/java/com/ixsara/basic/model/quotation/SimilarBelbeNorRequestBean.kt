/*
 * Carries the search parameters for a request: tid, start coordinates, a radius in kilometres and
 * destination coordinates.
 */
package com.ixsara.basic.model.quotation

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class SimilarBelbeNorRequestBean(tid: Int, zlng: String?, zlat: String?, zdis: Double, xlng: String?, xlat: String?) : ServiceRequestBean() {
    var tid = 0

    var zlng // 起始经度
            : String? = null
    var zlat // 起始纬度
            : String? = null
    var zdis // 范围半径（单位公里）
            = 0.0
    var xlng // 目的地经度
            : String? = null
    var xlat // 目的地纬度
            : String? = null

    /**
     * Copies each constructor argument into its mutable property, replacing the declared defaults.
     */
    init {
        this.tid = tid
        this.zlng = zlng
        this.zlat = zlat
        this.zdis = zdis
        this.xlng = xlng
        this.xlat = xlat
    }
}
