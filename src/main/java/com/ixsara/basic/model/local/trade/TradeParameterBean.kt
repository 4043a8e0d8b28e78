/*
 * A ServiceResultBean subclass holding trade parameters and the bp entries that getBankPayTax
 * searches.
 */
package com.ixsara.basic.model.local.trade

import com.ixsara.basic.model.ServiceResultBean

class TradeParameterBean : ServiceResultBean() {

    var defce = 0.0
    var tn = 0.0
    var omd = 0
    var maxce = 0.0
    var mince = 0.0
    val WALLET = 1
    val WXID = 2
    var bp: List<BankPayTax>? = null

    class BankPayTax {

        var pid: Int = 0
        var pte: Int = 0
        var pve: Double = 0.0
    }
    /**
     * Returns the first entry whose pid, not pte, equals type; returns null when bp is null or
     * nothing matches.
     */
    fun getBankPayTax(type: Int): BankPayTax? {
        if (this.bp == null)
            return null
        for (bankPayTax in this.bp!!) {
            if (bankPayTax.pid == type) {
                return bankPayTax
            }
        }
        return null
    }
}
