/*
 * Requests the detail of one item from the shared service API on the IO dispatcher and returns a
 * ServiceItemResult whose flag, rid and message describe the outcome. Connectivity is checked
 * first. A header is then built with the current time and, when allowed, the session id, the
 * optional body is serialised, and the call is sent under apid. The encrypted body is decrypted
 * with the header's pi before parsing. The two session-expiry codes log the user out and post a
 * SessionTimeoutEvent.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail

import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.quotation.BelbeNorDetailBean
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Same flow as the list query, but decodes one BelbeNorDetailBean; failures return a result and
 * never throw.
 */
suspend fun ZXBaseRepository.queryOrderDetailItem(
  apid: Int,
  serviceBody: ServiceRequestBean?
): ServiceItemResult<BelbeNorDetailBean> = withContext(Dispatchers.IO) {
  if(WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
    val sq = System.currentTimeMillis()
    // The session id is only sent for logged-in users and APIs not listed as session-free
    val requestHD = if (remoteDataSource.userManager!!.isUserLogin() &&
      !HttpConfig.errorCodes.contains(apid)) {
      RequestHD(apid, remoteDataSource.userManager!!.userToken.si, sq)
    } else {
      RequestHD(apid, null, sq)
    }
    // A null serviceBody falls back to an empty ServiceRequestBean object instead of a JSON
    // string.
    val requestBody = serviceBody?.let{
      ZXRequestBody<Any>(requestHD, remoteDataSource.gson.toJson(it))
    } ?:  ZXRequestBody<Any>(requestHD,ServiceRequestBean())
    try{
      // apid is passed as a string first argument and is also carried inside the header.
      val result = remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)
      remoteDataSource.awaitCall(result).run {
        // Success needs both a non-negative rid and a non-null bd. Otherwise the rid is returned
        // with the server's rmsg or a fallback text.
        if(this.hd.rid>=0 && this.bd != null) {
          val body = remoteDataSource.decryptBody(this.bd as String, requestBody.hd.pi)
          // Plain gson.fromJson is enough here because BelbeNorDetailBean is not generic. A body
          // that is not valid JSON throws and ends in the catch below.
          val data: BelbeNorDetailBean = remoteDataSource.gson.fromJson(body,BelbeNorDetailBean::class.java)
          ServiceItemResult(true,this.hd.rid, null, data)
        } else {
          // Session expired: log out and notify listeners
          if(this.hd.rid == LocalErrorCode.CODE_NEG110018|| this.hd.rid == LocalErrorCode.CODE_NEG110014){
            remoteDataSource.userManager!!.logout()
            EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
          }
          ServiceItemResult(false,this.hd.rid, this.hd.rmsg ?: "请求失败，请稍后再试", null)
        }
      }
    }
    catch (e: Exception) {
      e.printStackTrace()
      // Exceptions from sending, awaiting, decrypting or parsing all collapse to rid -1, so
      // callers cannot tell them apart.
      ServiceItemResult(false, -1, "请求失败，请稍后再试", null)
    }
  } else {
    ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
  }
}
