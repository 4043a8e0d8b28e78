package com.ixsara.basic.model.capital

import com.ixsara.basic.model.ServiceResultBean

/**
 * 描述　:银行卡支付
 */
class BankWithdrawBean(val title:String,val content:String,val copiedString:String) : ServiceResultBean()
