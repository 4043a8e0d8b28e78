package com.ixsara.trader.commonRole.waybill

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.model.waybill.TransferApproachLocationInfoBean

/**
 * Subclassing keeps the generic list type for Gson despite erasure.
 */
class TransferApproachLocationListToken :
    TypeToken<List<TransferApproachLocationInfoBean>>()
