/*
 * Sends one banner request through the repository's remote source and wraps the outcome as a list
 * or single-item result, chosen by isList. The request is built from a header and a body, then
 * awaited, decrypted with the header's pi and decoded into BannerBean. The header carries the user
 * token only when the user is logged in and apid is not in HttpConfig.errorCodes. Every failure
 * returns success false. No network or a caught exception gives code -1. A business failure
 * carries the server's rid and message, and two session codes also log the user out and post a
 * SessionTimeoutEvent.
 */
package com.ixsara.trader.driver.mine

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.remote.JsonDecoder
import com.ixsara.basic.data.source.remote.RemoteDataSource
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.BannerBean
import com.ixsara.basic.model.BaseListBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.ZXResponseBody
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun queryBannerData(
	repository: ZXBaseRepository,
	isList: Boolean,
	apid: Int,
	body: ServiceRequestBean?
): ServiceResult {
	// Returns early with code -1 before the user manager is read or any request is built.
	if(!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
		return if(isList) {
			ServiceListResult<BannerBean>(false, -1, "网络请求失败，请检查网络")
		} else {
			ServiceItemResult<BannerBean>(false, -1, "网络请求失败，请检查网络", null)
		}
	}
	val remoteSource: RemoteDataSource = repository.remoteDataSource
	//第一步，预处理http请求头
	val sq: Long = System.currentTimeMillis()
	// 用户未登录，或该接口在列表中时，请求头不携带token
	val hd: RequestHD = if(remoteSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
		RequestHD(apid, remoteSource.userManager!!.userToken.si, sq)
	} else {
		RequestHD(apid, null, sq)
	}
	//第二步，构造请求体
	val requestBody: ZXRequestBody<Any> = if(body != null) {
		// A non-null body is sent as its Gson JSON string, but a null body is sent as an empty
		// ServiceRequestBean object.
		ZXRequestBody<Any>(hd, remoteSource.gson.toJson(body))
	} else {
		ZXRequestBody<Any>(hd, ServiceRequestBean())
	}
	//完成请求提交
	try {
		val requestCall: Call<ZXResponseBody<String>> =
			remoteSource.commonService.queryServiceApi(apid.toString(), requestBody)
		val responseBody = remoteSource.awaitCall(requestCall)
		// Success needs both a non-negative rid and a body, so rid 0 with a null bd still falls
		// through to the failure result.
		if(responseBody.hd.rid >= 0 && responseBody.bd != null) {
			//解析出正文中的数据
			val decryptBody = remoteSource.decryptBody(responseBody.bd!!, requestBody.hd.pi)
			// 根据传入的请求，解析bean
			return if(isList) {
				// Builds the runtime type BaseListBean<BannerBean> so the decoder keeps the
				// element type.
				val listType = TypeToken.getParameterized(BaseListBean::class.java, BannerBean::class.java).type
				val listBean: BaseListBean<BannerBean>? = JsonDecoder.decodeType(decryptBody, listType) as BaseListBean<BannerBean>?
				ServiceListResult(
					true, responseBody.hd.rid, null, listBean
				)
			} else {
				val itemBean =
					remoteSource.gson.fromJson(decryptBody, BannerBean::class.java) as ServiceResultBean
				ServiceItemResult(
					true, responseBody.hd.rid, null, itemBean
				)
			}
		}
		//会话异常处理
		if(responseBody.hd.rid == LocalErrorCode.CODE_NEG110018 || responseBody.hd.rid == LocalErrorCode.CODE_NEG110014) {
			//清空登录信息
			remoteSource.userManager!!.logout()
			// 发送会话异常的事件
			EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
		}
		//请求成功，业务失败
		val msg: String = responseBody.hd.rmsg ?: "请求失败，请稍后再试"
		return if(isList) {
			ServiceListResult<BannerBean>(
				false, responseBody.hd.rid, msg, null
			)
		} else {
			ServiceItemResult<BannerBean>(
				false, responseBody.hd.rid, msg, null
			)
		}
	} catch(e: CancellationException) {
		// Cancellation is rethrown so the coroutine stops instead of returning a failure result.
		throw e
	} catch(e: Exception) {
		e.printStackTrace()
	}
	//任何的异常，包括网络、解密、json解析等，直接替换为 "请求失败，请稍后再试"
	val msg = "请求失败，请稍后再试"
	return if(isList) {
		ServiceListResult<BannerBean>(
			false, -1, msg, null
		)
	} else {
		ServiceItemResult<BannerBean>(
			false, -1, msg, null
		)
	}
}
