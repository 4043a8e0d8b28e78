/*
 * Fetches banner data through the repository's common service API and returns it as a success or
 * failure result. It checks connectivity, then builds a header from apid, a millisecond timestamp
 * and, for logged-in users, the session id. It sends the request, decrypts the body and decodes it
 * as a list or as one BannerBean depending on isList. Error replies and exceptions become failure
 * results, while coroutine cancellation is rethrown.
 */
package com.ixsara.trader.client.mine

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.remote.JsonDecoder
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.BannerBean
import com.ixsara.basic.model.BaseListBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.ZXRequestBody
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

suspend fun ZXBaseRepository.queryBannerData(isList:Boolean, apid: Int, body : ServiceRequestBean?): ServiceResult {
	// Without a network it returns a code -1 failure before building any request, and still
	// matches the result type to isList.
	return if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)){
		if (isList){
			ServiceListResult<BannerBean>(false,-1,"网络请求失败，请检查网络")
		} else {
			ServiceItemResult<BannerBean>(false,-1,"网络请求失败，请检查网络",null)
		}
	} else {
		val requestHD: RequestHD
		val user = remoteDataSource.userManager!!
		val sq = System.currentTimeMillis()
		// The session id is left out when apid is listed in HttpConfig.errorCodes, even if the
		// user is logged in.
		if (user.isUserLogin() && !HttpConfig.errorCodes.contains(apid))
			requestHD = RequestHD(pi = apid, si = user.userToken.si, sq = sq)
		else requestHD = RequestHD(pi = apid, si = null, sq = sq)
		// A body given by the caller is sent as its Gson JSON string. Without one, an empty
		// ServiceRequestBean is sent.
		val requestBody: ZXRequestBody<Any> = if (body!=null){
			ZXRequestBody(requestHD, remoteDataSource.gson.toJson(body))
		} else {
			ZXRequestBody(requestHD, ServiceRequestBean())
		}
		try {
			val responseBody = remoteDataSource.awaitCall(remoteDataSource.commonService.queryServiceApi("$apid",requestBody))
			// Success needs a non-negative rid and a present bd. For example, rid 0 with a body is
			// decrypted using pi, which is apid.
			if (responseBody.hd.rid>=0 && responseBody.bd!=null){
				val resultJson = remoteDataSource.decryptBody(responseBody.bd!!,requestBody.hd.pi)
				if (isList){
					val type = TypeToken.getParameterized(BaseListBean::class.java, BannerBean::class.java).type
					val listBean = JsonDecoder.decodeType(resultJson,type) as BaseListBean<BannerBean>
					ServiceListResult(true,responseBody.hd.rid,null,listBean)
				} else {
					val bannerBean = remoteDataSource.gson.fromJson(resultJson, BannerBean::class.java)
					ServiceItemResult(true,responseBody.hd.rid,null,bannerBean)
				}
			} else {
				// These codes mean the session has expired: log out and notify listeners
				if(responseBody.hd.rid==LocalErrorCode.CODE_NEG110018 || responseBody.hd.rid==LocalErrorCode.CODE_NEG110014){
					user.logout()
					EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
				}
				if (isList){
					// Uses the server's rmsg when it is present, and otherwise a generic retry
					// message.
					ServiceListResult<BannerBean>(false,responseBody.hd.rid,if (responseBody.hd.rmsg!=null) responseBody.hd.rmsg!! else "请求失败，请稍后再试",null)
				} else {
					ServiceItemResult<BannerBean>(false,responseBody.hd.rid,if (responseBody.hd.rmsg!=null) responseBody.hd.rmsg!! else "请求失败，请稍后再试",null)
				}
			}
		} catch (e: kotlin.coroutines.cancellation.CancellationException) {
			throw e
		} catch (e: java.lang.Exception) {
			// Any other exception, such as a decryption or JSON error, becomes a failure with rid
			// -1.
			e.printStackTrace()
			if (isList){
				ServiceListResult<BannerBean>(false,-1,"请求失败，请稍后再试",null)
			} else {
				ServiceItemResult<BannerBean>(false,-1,"请求失败，请稍后再试",null)
			}
		}
	}
}
