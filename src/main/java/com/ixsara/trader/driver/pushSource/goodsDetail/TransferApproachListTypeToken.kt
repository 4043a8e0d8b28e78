/*
 * Lets Gson parse a JSON array into a list of TransferApproachLocationInfoBean.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.model.waybill.TransferApproachLocationInfoBean

class TransferApproachListTypeToken : TypeToken<List<TransferApproachLocationInfoBean>>()
