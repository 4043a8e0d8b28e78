/*
 * Declares the Retrofit calls: a generic service call addressed by an id, a multipart image upload
 * and a bank card check. Each returns an unexecuted Call.
 */
package com.ixsara.basic.data.network

import com.ixsara.basic.data.network.model.FileResponseResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.ZXResponseBody
import com.ixsara.basic.model.bank.AliBankBinBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * @Description: http请求接口
 */
interface APIService {

    /**
     * apiId becomes the whole relative path, so it resolves against the base URL of whichever
     * Retrofit instance builds this interface.
     */
    @POST("{apiId}")
    fun queryServiceApi(@Path("apiId") apiId: String, @Body requestBody: ZXRequestBody<Any>): Call<ZXResponseBody<String>>


    /**
     * The leading slash makes this path resolve from the host root, ignoring any path in the base
     * URL.
     */
    @Multipart
    @POST("/zuul/images/uploadFile")
    fun uploadImage(@Part img: MultipartBody.Part, @Part("img") requestBody: RequestBody?):
            Call<FileResponseResult<String>>

    /**
     * 校验银行卡
     */
    @GET("validateAndCacheCardInfo.json")
    fun checkAliBankBin(
        @Query("cardNo") cardNo: String?,
        @Query("cardBinCheck") isBankCheck: Boolean
    ): Call<AliBankBinBean>


}
