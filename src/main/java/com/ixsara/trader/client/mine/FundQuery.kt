/*
 * Queries a fund service endpoint by apid and wraps the reply as either a list or a single
 * UserFund30030Bean result, as isList chooses. It checks connectivity, builds a header with an
 * optional session token and a timestamp, and sends the body through remoteDataSource. It then
 * decrypts and parses the reply. Every failure path returns a failed result instead of throwing:
 * rid -1 marks local failures, while server rejections keep the server's rid and message.
 */
package com.ixsara.trader.client.mine

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.remote.JsonDecoder
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.BaseListBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.ZXResponseBody
import com.ixsara.basic.model.capital.UserFund30030Bean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

suspend fun ZXBaseRepository.queryFundData(
    isList: Boolean,
    apid: Int,
    body: ServiceRequestBean?
): ServiceResult {
    // Nothing is sent when offline, and the failure carries rid -1, the same code used for local
    // exceptions below.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        val emsg    = "网络请求失败，请检查网络"
        return if(isList) ServiceListResult<UserFund30030Bean>(false, -1, emsg)
        else ServiceItemResult<UserFund30030Bean>(false, -1, emsg, null)
    }

    val remote = remoteDataSource
    var target: String = apid.toString()
    // The millisecond timestamp goes into the header as sq.
    var sq: Long = System.currentTimeMillis()
    var si: String? = null
    // 未登录状态下不传用户凭证
    if (remote.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
        // The token is also withheld for any apid listed in HttpConfig.errorCodes, even when the
        // user is logged in.
        si = remote.userManager!!.userToken.si
    }
    var requestBody: ZXRequestBody<Any>? = null
    // A non-null body is sent as its Gson JSON string, while a null body still sends an empty
    // ServiceRequestBean.
    if (body != null) {
        val hd = RequestHD(apid, si, sq)
        requestBody = ZXRequestBody(hd, remote.gson.toJson(body))
    } else {
        val hd = RequestHD(apid, si, sq)
        requestBody = ZXRequestBody(hd, ServiceRequestBean())
    }

    val emsg    = "请求失败，请稍后再试"
    var result: ZXResponseBody<String>? = null
    try {
        result = remote.awaitCall(remote.commonService.queryServiceApi(target, requestBody))
    } catch (ex: Exception) {
        ex.printStackTrace()
        return if(isList) ServiceListResult<UserFund30030Bean>(false, -1, emsg, null)
        else ServiceItemResult<UserFund30030Bean>(false, -1, emsg, null)
    }

    return try {
        // Success needs both a non-negative rid and a non-null bd, so a rid of 0 with no bd takes
        // the failure branch.
        if (result!!.hd.rid >= 0 && result.bd != null) {
            // Decryption uses pi from the header that was sent, so the reply must be paired with
            // this same requestBody.
            val json = remote.decryptBody(result.bd!!, requestBody.hd.pi)
            // 转换对象
            if (isList) { // 请求列表数据
                // 解析BaseListBean对象，限定类型实参(下面的objectType元素的类型)
                val objectType: Type = TypeToken.getParameterized(BaseListBean::class.java, UserFund30030Bean::class.java).type
                // The parameterized type makes Gson build UserFund30030Bean elements rather than
                // untyped maps, and the cast is unchecked.
                val beans: BaseListBean<UserFund30030Bean> = JsonDecoder.decodeType(json, objectType) as BaseListBean<UserFund30030Bean>
                ServiceListResult(true, result!!.hd.rid, null, beans)
            } else { // 请求其它数据
                val fund: UserFund30030Bean = remote.gson.fromJson(json, UserFund30030Bean::class.java)
                ServiceItemResult(true, result!!.hd.rid, null, fund)
            }
        } else {
            // For these two session-timeout codes, logout runs before SessionTimeoutEvent is
            // posted on the default EventBus.
            if (result.hd.rid == LocalErrorCode.CODE_NEG110018 || result.hd.rid == LocalErrorCode.CODE_NEG110014)  { // 会话超时 退出登陆
                remote.userManager!!.logout()
                val sessionTimeoutEvent = SessionTimeoutEvent("session_time_out")
                EventBus.getDefault().post(sessionTimeoutEvent)
            }
            // The server's message is preferred, and the generic text is used only when rmsg is
            // null.
            val rmsg    = result.hd.rmsg ?: emsg
            if(isList) ServiceListResult<UserFund30030Bean>(false, result.hd.rid, rmsg, null)
            else ServiceItemResult<UserFund30030Bean>(false, result.hd.rid, rmsg, null)
        }
    } catch(e: Exception) {
        // This also catches JSON and cast errors, plus the NullPointerException from result!! if
        // awaitCall returned null.
        e.printStackTrace()
        return if (isList) ServiceListResult<UserFund30030Bean>(false, -1, emsg, null)
        else ServiceItemResult<UserFund30030Bean>(false, -1, emsg
        , null)
    }
}
