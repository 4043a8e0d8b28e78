/*
 * Encrypts the bd field of POST JSON envelopes with the logged-in user's session key before the
 * call proceeds, leaving the rest of the envelope readable. Encryption happens only when the user
 * is logged in, em is not 0, hd.pi is outside HttpConfig.errorCodes, and both bd and hd.si are
 * set. Read and encryption failures reach the caller as IOException, while other errors leave the
 * request as it was.
 */
package app.signing

import com.google.gson.Gson
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.utils.EncryptUtil
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class EncryptingInterceptor @Inject constructor(
    private val gson: Gson,
    private val userManager: UserManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpBuilder = request.newBuilder()
        if (request.method == "POST" && request.body != null) {
            try {
                val requestBody = readBody(request.body!!)
                val zxRequestBody = gson.fromJson(requestBody, ZXRequestBody::class.java) as ZXRequestBody<Any>
                // 需要加密
                if (userManager.isUserLogin() && userManager.userInfoBean.em != 0 &&
                    !HttpConfig.errorCodes.contains(zxRequestBody.hd.pi) &&
                    zxRequestBody.bd != null && zxRequestBody.hd.si != null
                ) {
                    // A bd that already holds a String is encrypted as-is; any other object is
                    // first serialized to JSON, so the cipher input is always text.
                    val bdData: String = if (zxRequestBody.bd is String) {
                        zxRequestBody.bd as String
                    } else {
                        gson.toJson(zxRequestBody.bd!!)
                    }
                    // A body that must go encrypted and can't be fails the call rather than going as plaintext.
                    val requestBodyEncrypt: String = try {
                        // A missing session key throws a NullPointerException here, which the
                        // catch below turns into the same IOException as any other encryption
                        // failure.
                        EncryptUtil.encrypt2Str(bdData, userManager.userToken.sessionkey!!)
                    } catch (ex: Exception) {
                        throw IOException("request body could not be encrypted", ex)
                    }
                    zxRequestBody.bd = requestBodyEncrypt
                    val body =
                        gson.toJson(zxRequestBody).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
                    httpBuilder.post(body)
                }
            } catch (ex: IOException) {
                throw ex
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // When the request needs no encryption, or its body is no envelope (parsing throws), the
        // builder still holds the original body, so the request goes out unchanged.
        return chain.proceed(httpBuilder.build())
    }

    @Throws(IOException::class)
    private fun readBody(requestBody: RequestBody): String {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }
}
