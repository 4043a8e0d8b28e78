/*
 * Result bean of four nullable strings plus a validated flag defaulting to false.
 */
package com.ixsara.basic.model.bank

import com.ixsara.basic.model.ServiceResultBean

class AliBankBinBean: ServiceResultBean() {
    var key: String? = null
    var stat: String? = null
    var bank: String? = null
    var validated: Boolean = false
    var cardType: String? = null
}
