package com.ixsara.trader.waybill

import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixsara.trader.AppRun
import com.ixsara.trader.AppRun.call
import com.ixsara.trader.AppRun.market
import java.net.HttpURLConnection
import java.net.URL

/**
 * What the other phone does: requests to the backend stand-in in the app's envelope, under that user's
 * own session, so each test reaches the waybill step it needs the way the market does.
 */
object OtherParty {
    const val BEIJING = "110100"
    const val SHANGHAI = "310100"

    fun now(): String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())
    fun today(): String = now().substring(0, 10)

    /** A shipper's order Beijing → Shanghai, open for quotes; returns its oid. */
    fun order(shipper: BackendServer.Account, goods: String = "钢材", carLength: String = "7.7米"): Long {
        val bd = call(shipper, 20001, "on" to goods, "te" to 1, "pte" to 1, "ct" to "厢式", "cl" to carLength, "dw" to "20",
            "dv" to "30", "zdy" to OtherParty.today(), "zte" to "08:00-12:00", "qyf" to "5000",
            "zid" to BEIJING, "xid" to SHANGHAI, "zad" to "朝阳区1号", "xad" to "浦东新区2号", "shr" to "王收", "shrp" to "13900000001",
            "fhr" to "李发", "fhrp" to "13900000002")
        return bd.getAsJsonArray("olst")[0].asJsonObject["oid"].asLong
    }

    /** The driver's quote on an order; returns its qid. */
    fun quote(driver: BackendServer.Account, oid: Long, price: Double, fee: Double = 0.0): Long {
        call(driver, 20024, "oid" to oid, "qyf" to price, "dch" to fee, "ct" to 1, "cl" to 3)
        return market.quotes.last { it["oid"].asLong == oid && it["drid"].asLong == driver.tid.toLong() }["qid"].asLong
    }

    /** Order, quote and dispatch: the waybill awaiting the driver's signature; returns its wid. */
    fun dispatched(shipper: BackendServer.Account, driver: BackendServer.Account, price: Double = 4800.0, goods: String = "钢材", fee: Double = 0.0): Long {
        val oid = order(shipper, goods)
        quote(driver, oid, price, fee)
        // as the dispatch dialog sends it (WaybillWaitingDispatchActivity): the quoting driver, no qid, freight and pay-on-arrival freight
        call(shipper, 20019, "oid" to oid, "did" to driver.tid, "wt" to 1, "yf" to price, "dyf" to price, "oil" to 0.0)
        return market.orders[oid]!!["wid"].asLong
    }

    fun signed(driver: BackendServer.Account, wid: Long) = call(driver, 20041, "wid" to wid, "tp" to 2, "sg" to upload(signature()))

    /** A signature drawn on the pad, as a PNG. */
    private fun signature(): ByteArray = java.io.ByteArrayOutputStream().also {
        val img = java.awt.image.BufferedImage(120, 60, java.awt.image.BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { fillRect(0, 0, 120, 60); color = java.awt.Color.BLACK; drawLine(10, 40, 110, 20) }
        javax.imageio.ImageIO.write(img, "png", it)
    }.toByteArray()

    /** A picture uploaded as the app uploads one (multipart part "img"); returns the path the backend answered. */
    fun upload(picture: ByteArray): String {
        val http = URL(AppRun.backend.url() + "zuul/images/uploadFile").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0")
        http.outputStream.use {
            it.write("--b0\r\nContent-Disposition: form-data; name=\"img\"; filename=\"sign.png\"\r\n\r\n".toByteArray())
            it.write(picture)
            it.write("\r\n--b0--\r\n".toByteArray())
        }
        val body = JsonParser.parseString(JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject["body"].asString)
        return body.asJsonObject["data"].asJsonObject["url"].asString
    }

    fun loadedPhotos(driver: BackendServer.Account, wid: Long) = call(driver, 20017, "wid" to wid, "opt" to 2, "pc" to "upload/xpc.jpg")

    fun received(driver: BackendServer.Account, wid: Long) = call(driver, 20021, "wid" to wid, "xte" to OtherParty.now())

    /** Opens the shipper's wallet with a bound card, as the net-bank screens leave it. */
    fun walletOpened(user: BackendServer.Account, balance: Double) {
        call(user, 41002, "cdno" to "6222020000000001", "ne" to user.name, "bkne" to "工商银行", "ctph" to user.phone, "lid" to "110101199001011234", "lne" to user.name)
        user.balance = balance
    }

    /** Sign, photos, receipt and payment by bank card: the waybill completed. */
    fun completed(shipper: BackendServer.Account, driver: BackendServer.Account, goods: String = "钢材"): Long {
        val wid = dispatched(shipper, driver, goods = goods)
        signed(driver, wid); loadedPhotos(driver, wid); received(driver, wid)
        walletOpened(shipper, 10000.0)
        val code = call(shipper, 20065, "wid" to wid, "amt" to 4800.0)
        call(shipper, 20066, "wid" to wid, "biz" to 1, "pte" to 1, "amt" to 4800.0, "ioid" to code["ioid"].asString,
            "smcd" to AppRun.backend.smsCodes[shipper.phone])
        return wid
    }

    fun waybill(wid: Long): JsonObject = market.waybills[wid]!!
}
