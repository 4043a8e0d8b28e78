/*
 * Checks, under Robolectric, how RemoteDataSource and ZXBaseRepository build request envelopes and
 * handle replies. The backend is an in-process HttpServer on a free local port that records each
 * request and answers with whatever the answer lambda returns. setUp points HttpConfig.baseUrl at
 * that server, builds the real Gson, OkHttp (with EncryptingInterceptor) and API services on it,
 * and registers an Events subscriber on the default EventBus; tearDown undoes both. Each test sets
 * answer, runs the repository call through call(), then checks the recorded requests, the result
 * and the events.
 */
package com.ixsara.basic.data

import android.app.Application
import android.os.Looper
import app.signing.EncryptingInterceptor
import app.storage.PrefsUserStorage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.bean.IsPhoneRegisterReq
import com.ixsara.basic.data.source.local.LocalDataSource
import com.ixsara.basic.data.source.remote.RemoteDataSource
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.USERTOKENKEY
import com.ixsara.basic.data.user.UserDataRepository
import com.ixsara.basic.data.user.UserInfoBean
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.data.user.UserToken
import com.ixsara.basic.di.NetworkModule
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.login.IsPhoneRegisterBean
import com.ixsara.basic.utils.EncryptUtil
import com.sun.net.httpserver.HttpServer
import event.SessionTimeoutEvent
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The request envelope and the session/error handling of RemoteDataSource and ZXBaseRepository,
 * against a local endpoint that answers as the backend does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataSessionTest {

    private lateinit var server: HttpServer
    /**
     * Every request as (URI path, parsed envelope); it is appended on the server's handler thread,
     * hence the synchronized add.
     */
    private val requests = mutableListOf<Pair<String, JsonObject>>()
    /** What the endpoint answers next: the reply envelope for a request. */
    private var answer: (JsonObject) -> String = { "" }

    private lateinit var userManager: UserManager
    private lateinit var remote: RemoteDataSource
    private lateinit var repository: ZXBaseRepository

    /**
     * Collects each SessionTimeoutEvent posted on the default EventBus while registered, so a test
     * can check that none was sent.
     */
    class Events {
        val received = mutableListOf<SessionTimeoutEvent>()

        @Subscribe
        fun onEvent(event: SessionTimeoutEvent) {
            received.add(event)
        }
    }

    private val events = Events()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; the chosen port is read back from
        // server.address for the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val request = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
            synchronized(requests) { requests.add(exchange.requestURI.path to request) }
            // Always HTTP 200: success or failure travels in the envelope's hd.rid.
            val reply = answer(request).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
            // The byte length is sent, not the string length, because the Chinese rmsg text takes
            // several UTF-8 bytes per character.
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        HttpConfig.baseUrl = "http://127.0.0.1:${server.address.port}/"

        val context = RuntimeEnvironment.getApplication()
        val gson = NetworkModule.provideGson()
        userManager = UserManager(PrefsUserStorage(context), gson, UserDataRepository())
        val client = NetworkModule.provideOkHttpClient(EncryptingInterceptor(gson, userManager))
        val api = NetworkModule.provideDefaultApiService(client)
        remote = RemoteDataSource(gson, userManager, api, api, NetworkModule.provideAlipayApiService(client))
        repository = ZXBaseRepository(LocalDataSource(), remote, Dispatchers.IO, context)
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
        server.stop(0)
    }

    /**
     * Saves a user and token as a login would, with the session key the encrypting test's endpoint
     * uses; the tests that log in pass em = 1.
     */
    private fun logIn(em: Int) {
        val user = UserInfoBean().apply { phone = "13800000001"; tid = 7; this.em = em }
        val token = UserToken().apply { si = "SESSION-1"; sessionkey = "key-of-session-1" }
        userManager.saveUserInfo(user, token)
    }

    /**
     * Builds the backend's reply envelope, with bd as a string holding either encrypted text or
     * plain JSON.
     */
    private fun reply(rid: Int, rmsg: String?, bd: String?): String =
        Gson().toJson(mapOf("hd" to mapOf("rid" to rid, "rmsg" to rmsg), "bd" to bd))

    /** Runs the call off the main thread while the main looper delivers Retrofit's callbacks. */
    private fun <T> call(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 15_000
        // Polls instead of blocking, because the callbacks only run when the main looper is idled
        // here; after 15 seconds the call fails with "no answer".
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { job.await() }
    }

    @Test
    fun loggedInRequestIsSignedAndEncrypted_andTheEncryptedReplyIsParsed() {
        logIn(em = 1)
        // The endpoint decrypts bd with the session key and answers st = 1 only for the phone
        // number the test sends, so a parsed st of 1 shows the body was encrypted with that key
        // and the encrypted reply was decrypted.
        answer = { request ->
            val bd = EncryptUtil.bytes2Str(EncryptUtil.decryptStr(request["bd"].asString, "key-of-session-1"))
            val ph = JsonParser.parseString(bd).asJsonObject["ph"].asString
            reply(0, null, EncryptUtil.encrypt2Str("{\"st\":${if (ph == "13900000002") 1 else 0}}", "key-of-session-1"))
        }

        val result = call { repository.queryData<IsPhoneRegisterBean>(30030, IsPhoneRegisterReq("13900000002", 1), false) }

        // single() also fails if more or fewer than one request reached the server.
        val (path, request) = requests.single()
        assertEquals("/30030", path)
        val hd = request["hd"].asJsonObject
        assertEquals(30030, hd["pi"].asInt)
        assertEquals("SESSION-1", hd["si"].asString)
        assertTrue(hd["sq"].asLong > 0)
        assertTrue(result.isSuccess)
        assertEquals(1, (result as ServiceItemResult<*>).body!!.let { (it as IsPhoneRegisterBean).st })
    }

    @Test
    fun aBodyThatCannotBeEncryptedIsNotSentAsPlaintext() {
        logIn(em = 1)
        // The stored token has lost its session key.
        PrefsUserStorage(RuntimeEnvironment.getApplication()).setString(USERTOKENKEY, "{\"si\":\"SESSION-1\",\"sessionkey\":null}")
        answer = { reply(0, null, "{\"st\":1}") }

        // With no session key the call must fail before anything is sent: no request is recorded,
        // although the endpoint would answer success.
        val result = call { repository.queryData<IsPhoneRegisterBean>(30030, IsPhoneRegisterReq("13900000002", 1), false) }

        assertTrue(requests.isEmpty())
        assertFalse(result.isSuccess)
    }

    @Test
    fun negativeRidGivesTheBackendMessage() {
        answer = { reply(-10017, "该手机号已被禁用", null) }

        val result = call { repository.queryData<IsPhoneRegisterBean>(10017, IsPhoneRegisterReq("13900000003", 0), false) }

        // 10017 is one of the apids sent without a session, and its body goes as plain JSON text.
        val hd = requests.single().second["hd"].asJsonObject
        assertNull(hd["si"])
        assertEquals("13900000003", JsonParser.parseString(requests.single().second["bd"].asString).asJsonObject["ph"].asString)
        assertFalse(result.isSuccess)
        // A negative rid becomes the result's code and rmsg its msg, and posts no session event.
        assertEquals(-10017, result.code)
        assertEquals("该手机号已被禁用", result.msg)
        assertTrue(events.received.isEmpty())
    }
}
