/*
 * Fetches one page of SimilarBelbeNorBean list data from the shared service API and wraps the
 * outcome in a ServiceListResult. The work runs on the IO dispatcher: it checks connectivity,
 * builds a RequestHD with the current time and, when allowed, the session id, serialises the
 * optional body and sends the call under apid. A good response has its encrypted body decrypted
 * with the request header's pi and decoded as a BaseListBean. Failures carry the server's rid and
 * message, or -1 when offline or when any step throws.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.remote.JsonDecoder
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.BaseListBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.quotation.SimilarBelbeNorBean
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun ZXBaseRepository.queryNextPageOrdersList(
  apid: Int,
  serviceBody: ServiceRequestBean?
): ServiceListResult<SimilarBelbeNorBean> = withContext(Dispatchers.IO) {
  if (WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
    // The current time in milliseconds goes into the header as sq.
    val sq = System.currentTimeMillis()
    // The session id is only sent for logged-in users and APIs not listed as session-free
    val requestHD = if (remoteDataSource.userManager!!.isUserLogin() &&
      !HttpConfig.errorCodes.contains(apid)) {
      RequestHD(apid, remoteDataSource.userManager!!.userToken.si, sq)
    } else {
      RequestHD(apid, null, sq)
    }
    // A present serviceBody is sent as a Gson JSON string, but a null one sends an empty
    // ServiceRequestBean object, so the two cases pass different body types.
    val requestBody = serviceBody?.let {
      ZXRequestBody<Any>(requestHD, remoteDataSource.gson.toJson(it))
    } ?:  ZXRequestBody<Any>(requestHD,ServiceRequestBean())
    try {
      val result =
        remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)
      remoteDataSource.awaitCall(result).run {
        // A non-negative rid with a null bd still takes the failure branch and returns false with
        // that rid.
        if(this.hd.rid>=0 && this.bd != null) {
          val body = remoteDataSource.decryptBody(this.bd as String, requestBody.hd.pi)
          // TypeToken.getParameterized builds the full type BaseListBean<SimilarBelbeNorBean>,
          // because a plain class literal would lose the element type to generic erasure.
          ServiceListResult(true, this.hd.rid, null, JsonDecoder.decodeType(body, TypeToken.getParameterized(BaseListBean::class.java, SimilarBelbeNorBean::class.java).type) as BaseListBean<SimilarBelbeNorBean>)
        } else {
          // Session expired: log out and notify listeners
          if(this.hd.rid == LocalErrorCode.CODE_NEG110018|| this.hd.rid == LocalErrorCode.CODE_NEG110014){
            remoteDataSource.userManager!!.logout()
            EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
          }
          ServiceListResult(false,this.hd.rid, this.hd.rmsg ?: "请求失败，请稍后再试", null)

        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      // Any exception from the call, the await, the decryption or the decoding ends here as rid -1
      // with a generic message.
      ServiceListResult(false, -1, "请求失败，请稍后再试", null)
    }
  } else {
    ServiceListResult(false, -1, "网络请求失败，请检查网络")
  }
}
