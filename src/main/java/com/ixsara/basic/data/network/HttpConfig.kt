/*
 * Holds the app's network settings: fixed URLs, app identifiers, timing and error constants, and
 * base and image addresses chosen once in the init block from ENV_TYPE. baseUrl and imageBaseUrl
 * expose those addresses and let callers replace them at runtime.
 */
package com.ixsara.basic.data.network

import kotlin.jvm.JvmField

/**
 * @Description: http请求配置
 */
object HttpConfig {

    // 基础地址
    private var BASE_URL: String?
    @JvmField
    var BASE_HOST: String
    // 图片地址
    private var IMAGE_BASE_URL: String? = null

    val isDebug: Boolean
        get() = IS_DEBUG

    const val WEB_INDEX_URL ="http://dl.app.example/web/index.html"
    // 支付宝CCDC接口地址
    const val ALIPAY_URL = "https://ccdcapi.alipay.com/"
    const val INSURE_URL = "https://reg.app.example/insure/index.html#/"
    const val MAKEUP_URL = "https://reg.app.example/makeup/index.html#/"
    // 协议
    const val SERVICE_PROTOCOL_URL = "https://reg.app.example/protocol/ycp_service_protocol.html" //用户服务协议
    const val PRIVACY_PROTOCOL_URL = "https://reg.app.example/protocol/ycp_privacy_agreement.html"

    // app类型
    const val APP_CODE = "CXYTH"
    const val VERSION_NAME: String = "2.9"
    const val BUILD_DATE: String = "20220319"

    enum class EVNTYPE {
        testEvn, devEvn, realEvn, moniEvn, outtest
    }

    /**
     * Fixed at realEvn, so the init block always takes its last branch; moniEvn and outtest would
     * also fall into that branch.
     */
    private val ENV_TYPE: EVNTYPE = EVNTYPE.realEvn
    private val IS_DEBUG: Boolean
    @JvmField
    val IS_MOCK_ENABLED: Boolean

    const val SHORT_DELAY_MS = 50L
    /**
     * 50 * 1000 = 50000 ms, which is 50 seconds.
     */
    const val LONG_DELAY_MS = 50 * 1000L

    // TradeWebSocket 配置
    const val SID_PLACEHOLDER = "{sid}"
    const val TID_PLACEHOLDER = "{enTid}"
    /**
     * Expands at compile time to a path that still contains both placeholder tokens literally;
     * nothing here fills them in.
     */
    const val TRADE_WEBSOCKET_PATH = "tradewebsocket?sid=${SID_PLACEHOLDER}&tid=${TID_PLACEHOLDER}"

    const val REQUEST_TYPE_KEY = "requestType"


    /**
     * These codes are Strings, unlike the Int codes in ResultCode and errorCodes.
     */
    const val NETWORK_TIMEOUT_CODE = "50001"
    const val NETWORK_FAILURE_CODE = "50002"

    // 网络请求失败时的提示语
    const val ERROR_MESSAGE = "网络请求失败，请检查网络"

    /**
     * Runs after the property initializers above it, so IMAGE_BASE_URL is already null here, and
     * the devEvn branch leaves it null.
     */
    init {
        IS_DEBUG = true
        IS_MOCK_ENABLED = false

        if (ENV_TYPE == EVNTYPE.testEvn) {
            BASE_URL = "http://192.168.0.230:9010/"
            BASE_HOST ="192.168.0.230:9010/"
            IMAGE_BASE_URL = "http://192.168.0.250:8080/app2.5/download/img/"

        }else if (ENV_TYPE == EVNTYPE.devEvn){
           BASE_URL = "http://192.168.0.165:9010/"
           BASE_HOST ="192.168.0.165:9010/"
        }  else {
            BASE_URL = "https://trade.app.example/"
            BASE_HOST = "trade.app.example/"
            IMAGE_BASE_URL = "https://reg.app.example/applet/img/"
        }

    }

    /**
     * Setting this replaces BASE_URL only; BASE_HOST keeps the host chosen in init.
     */
    var baseUrl : String?
        get() = BASE_URL
        set(value) { BASE_URL = value }

    var imageBaseUrl : String?
        get() = IMAGE_BASE_URL
        set(value) { IMAGE_BASE_URL = value }

    /**
     * The card-info (BIN check) service's address, ALIPAY_URL unless a caller replaces it at runtime.
     */
    var alipayUrl: String = ALIPAY_URL

    // 异常编码
    val errorCodes: List<Int> = listOf(
            10001, 10006, 10003, 10008, 10009, 10010, 10011, 10012, 10014, 10015,
            10017, 10018, 10020, 10027, 10028, 11021, 60002
        )
}
