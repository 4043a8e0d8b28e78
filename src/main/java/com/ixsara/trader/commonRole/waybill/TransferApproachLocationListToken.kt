/*
 * Captures List<TransferApproachLocationInfoBean> as a Gson type, keeping the element type despite
 * erasure.
 */
package com.ixsara.trader.commonRole.waybill

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.model.waybill.TransferApproachLocationInfoBean

class TransferApproachLocationListToken : TypeToken<List<TransferApproachLocationInfoBean>>()
