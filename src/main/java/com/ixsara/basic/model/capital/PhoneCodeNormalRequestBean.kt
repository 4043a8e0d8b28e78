/*
 * Phone code request whose phone, type and tid come only from the constructor; dsp is read-only
 * and uses its default unless passed.
 */
package com.ixsara.basic.model.capital

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class PhoneCodeNormalRequestBean
constructor(var phone: String, var type: Int, var tid: Int, val dsp: String = "CXYTH") : ServiceRequestBean()
