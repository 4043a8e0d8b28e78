/*
 * Mutable request body for an order dispatch call, built on ServiceRequestBean; every field starts
 * at zero or an empty string, so fields the caller leaves unset keep those defaults.
 */
package com.ixsara.basic.model.order

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class OrderDispatchRequestBean : ServiceRequestBean() {
	var cch = 0
	var dch = 0.0
	var did: Long = 0
	var dyf = 0.0
	var hdyf = 0.0
	var isds = 0
	var isin = 0
	var mgdr = 0.0
	var oid: Long = 0
	var oil = 0.0
	var qid: Long = 0
	var tax = 0
	var tid = 0
	var wt = 0
	var yf = 0.0
	var fhr: String = ""
	var zad: String = ""
	var zadp: String = ""
	var xad: String = ""
	var xadp: String = ""
	var fhrp: String = ""
	var shr: String = ""
	var shrp: String = ""
	var zte: String = ""
	var xte: String = ""
	var dv: String = ""
	var dw: String = ""


}
