package com.ixsara.basic.model.bank

/**
 * One month's group of fund statements (31005) for the statement list: the month title and its
 * statements in arrival order.
 */
class MonthlyBankStatementBean {
    var title: String = ""
    var bankStatementList: MutableList<BankStatement31005Bean> = mutableListOf()
}
