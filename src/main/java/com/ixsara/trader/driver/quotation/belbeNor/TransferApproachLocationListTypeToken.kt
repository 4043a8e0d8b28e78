package com.ixsara.trader.driver.quotation.belbeNor

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.model.waybill.TransferApproachLocationInfoBean

/**
 * TransferApproachLocationInfoBean 列表的 Gson 类型
 */
class TransferApproachLocationListTypeToken:TypeToken<List<TransferApproachLocationInfoBean?>>() {
}
