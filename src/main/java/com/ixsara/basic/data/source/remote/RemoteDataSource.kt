/*
 * Runs network calls on three injected Retrofit services and wraps each outcome in a ServiceResult
 * whose first argument marks success. requestService stamps a header with the API id, an optional
 * session id and a millisecond timestamp, awaits the common service, decrypts the body when
 * needed, and parses it into T or BaseListBean<T>. Two server codes log the user out and post a
 * SessionTimeoutEvent on EventBus. The Call.await extension bridges Retrofit's callbacks to
 * coroutines. The three request methods catch exceptions and return a failed result with code -1.
 */
package com.ixsara.basic.data.source.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.APIService
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.di.AlipayApi
import com.ixsara.basic.di.DefaultApi
import com.ixsara.basic.di.SecondaryApi
import com.ixsara.basic.model.BaseListBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.bank.AliBankBinBean
import com.ixsara.basic.model.file.FileUploadResultBean
import com.ixsara.basic.model.file.ImageUploadRpBean
import com.ixsara.basic.utils.EncryptUtil
import com.ixsara.basic.utils.ImagePnBean
import event.SessionTimeoutEvent
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoteDataSource @Inject constructor(
        val gson: Gson,
        val userManager: UserManager?,
        @DefaultApi val commonService: APIService,
        @SecondaryApi val imageService: APIService,
        @AlipayApi val aliBankCardService: APIService
) {
    /**
     * Captures the full generic type FileUploadResultBean<ImageUploadRpBean> so Gson fills the
     * nested data field with the right class.
     */
    class ImageUploadResultTypeToken : TypeToken<FileUploadResultBean<ImageUploadRpBean>>()
    /**
     * Because this function is public and inline, every member of this class it uses must be
     * public too, and reified T lets T::class.java name the target at run time. isList chooses
     * between parsing into BaseListBean<T> and parsing a single T.
     */
    suspend inline fun<reified T :  ServiceResultBean> requestService(apid:Int, body: ServiceRequestBean?, isList: Boolean):ServiceResult{
        val sq = System.currentTimeMillis()
        /**
         * The session id goes into the header only for a logged-in user and an apid outside
         * HttpConfig.errorCodes. userManager!! runs before the try block, so a null userManager
         * throws straight to the caller.
         */
        val header = if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(apid, userManager.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }
        /**
         * A non-null body is sent as its JSON string, while a null body is replaced by an empty
         * ServiceRequestBean object.
         */
        val bodyMsg = body?.run {
            ZXRequestBody<Any>(header, gson.toJson(this))
        } ?: ZXRequestBody<Any>(header, ServiceRequestBean())
        try {
            val response = commonService.queryServiceApi(apid.toString(),bodyMsg).await()
            // Success needs both a non-negative rid and a body, so a negative rid or a missing
            // body goes to the error branch.
            return if(response.hd.rid >= 0 && response.bd != null){
                val jsonStr = decryptBody(response.bd!!, bodyMsg.hd.pi)
                if(isList){
                    // List bodies go through JsonDecoder so that primitive numeric fields tolerate
                    // quoted or malformed numbers, while single items use the injected gson.
                    val typeToken = TypeToken.getParameterized(BaseListBean::class.java,T::class.java)
                    ServiceListResult(true,response.hd.rid,null,JsonDecoder.decodeType(jsonStr,typeToken.type) as BaseListBean<T>)
                }else{
                    val item = gson.fromJson(jsonStr,getRealClassName<T>())
                    ServiceItemResult(true,response.hd.rid,null,item)
                }
            }else{
                // Only these two codes clear the login and broadcast a session timeout, and the
                // result still carries the server's rid and message.
                when(response.hd.rid){
                    LocalErrorCode.CODE_NEG110018, LocalErrorCode.CODE_NEG110014 -> {
                        userManager.logout()
                        EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                    }
                }
                if(isList){
                    ServiceListResult<T>(false,response.hd.rid, response.hd.rmsg?:"请求失败，请稍后再试",null)
                }else{
                    ServiceItemResult<T>(false,response.hd.rid, response.hd.rmsg?:"请求失败，请稍后再试",null)
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
            return if (isList) {
                ServiceListResult<T>(false,-1, "请求失败，请稍后再试",null)
            } else {
                ServiceItemResult<T>(false,-1,"请求失败，请稍后再试",null)
            }
        }

    }

    /**
     * Uploads the file at image.imageUrl as multipart part "img", with a plain-text type field, on
     * the image service, then decodes response.data as FileUploadResultBean<ImageUploadRpBean>.
     */
    suspend fun uploadImageFile(apid: Int, image: ImagePnBean): ServiceResult? {
        val imageFile = File(image.imageUrl)
        val fileReqBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("img", imageFile.name, fileReqBody)
        val typeInfo = "image-type".toRequestBody("text/plain".toMediaTypeOrNull())
        try {
            val response = imageService.uploadImage(part,typeInfo).await()
            val imageResponse: FileUploadResultBean<ImageUploadRpBean> = gson.fromJson(response.data,ImageUploadResultTypeToken().type)
            // A negative errCode posts a session timeout without logging out and returns a failure
            // whose rid is 0. A null result.data on success throws inside the try and yields rid
            // -1.
            return if(imageResponse.errCode < 0){
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                ServiceItemResult<ImageUploadRpBean>(false,0,imageResponse.errMsg?:"请求失败，请稍后再试")
            }else{
                (response.data?.run {
                    val result: FileUploadResultBean<ImageUploadRpBean> = gson.fromJson(response.data,ImageUploadResultTypeToken().type)
                    ServiceItemResult(true,0,null,result.data!!)
                }) ?:   ServiceItemResult<ImageUploadRpBean>(false,-1,"请求失败，请稍后再试",null)
            }
        }catch (e : Exception){
           return ServiceItemResult<ImageUploadRpBean>(false,-1,"请求失败，请稍后再试",null)
        }
    }

    /**
     * Success requires stat to equal "ok" with matching case, and the whole response object
     * becomes the result data.
     */
    suspend fun queryBankCardName(cardNo: String): ServiceResult? {
        try {
            val response = aliBankCardService.checkAliBankBin(cardNo,true).await()
            return if(!response.stat.equals("ok",false)){
                ServiceItemResult<AliBankBinBean>(false,-1,"请求失败，请稍后再试",null)
            }else{
                ServiceItemResult(true,0,null,response)
            }
        }catch (e : Exception){
            return ServiceItemResult<AliBankBinBean>(false,-1,"请求失败，请稍后再试",null)
        }
    }

    //已登录且开启加密时用sessionkey解密返回数据，解密失败返回原数据
    fun decryptBody(bd: String, pi: Int): String {
        // Also skipped when em is 0 or pi is in HttpConfig.errorCodes, so those bodies pass
        // through unchanged.
        return if(userManager!!.isUserLogin() && userManager.userInfoBean.em != 0 && !HttpConfig.errorCodes.contains(pi)){
            try {
                EncryptUtil.bytes2Str(EncryptUtil.decryptStr(bd, userManager.userToken.sessionkey))
            }catch (e : Exception){
                bd
            }
        }else{
            bd
        }
    }


    /**
     * The await below, callable as a member function on any Call.
     */
    suspend fun <T> awaitCall(call: Call<T>): T = call.await()

    /**
     * Suspends until the callback given to enqueue fires, so the calling thread is not blocked
     * while the request runs.
     */
    suspend fun <T> Call<T>.await() = suspendCoroutine<T> { continuation ->
        enqueue(ContinuationCallback(continuation))
    }

    class ContinuationCallback<T>(
            private val continuation: Continuation<T>
    ): Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            continuation.resumeWithException(t)
        }
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Retrofit gives a null body for non-2xx replies, so those, like empty successes,
            // resume with an exception, which the request methods catch.
            val body = response.body()
            if (body != null) continuation.resume(body)
            else continuation.resumeWithException(RuntimeException("body is null"))
        }
    }
    /**
     * Reified T resolves to its Class at the call site, which lets requestService hand gson a
     * concrete class.
     */
    inline fun <reified T> getRealClassName():Class<T>{
        return T::class.java
    }
}
