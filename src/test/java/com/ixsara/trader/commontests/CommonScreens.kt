package com.ixsara.trader.commontests

import android.app.Activity
import android.widget.EditText
import backend.BackendServer
import com.google.gson.JsonObject
import com.ixsara.basic.utils.EncryptUtil
import com.ixsara.trader.AppRun
import com.ixsara.trader.R

/** Steps the commonRole screen tests share: a user signed in, the Mine tab, the wallet and fund password. */
object CommonScreens {
    /** A new user of role [te] (the backend outlives each test) the app kept signed in from an earlier run. */
    fun signedIn(te: Int): BackendServer.Account {
        AppRun.pastFirstRun()
        return AppRun.signedIn(te, "137" + (System.nanoTime() / 1000 % 100_000_000).toString().padStart(8, '0'))
    }

    /** The role's main screen, on its Mine tab, once the tab has loaded the user's wallet. */
    fun mineTab(): Activity {
        val main = AppRun.startFromLauncher()
        AppRun.tap(main, "我的")
        AppRun.await { AppRun.userManager.userFundInfoBean }
        AppRun.shows(main, "资金流水")
        return main
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        AppRun.await(200) { null }
    }

    /** Types a fund password into the password pop-up in front of the screen. */
    fun typePassword(activity: Activity, password: String) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            ?: throw AssertionError("no password pop-up: ${AppRun.visibleTexts(activity)}")
        dialog.findViewById<EditText>(R.id.pwd_input).setText(password)
        AppRun.await(200) { null }
    }

    /** The fund password the server keeps, as the app sends it: pwdMd5(phone_password). */
    fun setFundPassword(a: BackendServer.Account, password: String) {
        a.data.getOrPut("fund") { JsonObject() }.addProperty("mpwd", EncryptUtil.pwdMd5(a.phone + "_" + password))
    }

    fun fund(a: BackendServer.Account): JsonObject = a.data.getOrPut("fund") { JsonObject() }

    /** A wallet account opened with its bound card, as 41002 leaves it. */
    fun openWallet(a: BackendServer.Account, balance: Double) {
        a.balance = balance
        a.data.getOrPut("bank") { JsonObject() }.apply {
            addProperty("tst", 1); addProperty("acst", 1); addProperty("cbst", 1); addProperty("cst", 1)
            addProperty("macct", "6230000000001234"); addProperty("bkne", "招商银行"); addProperty("ne", "张三")
        }
        a.data.getOrPut("card") { JsonObject() }.apply {
            addProperty("bcd", "C1"); addProperty("bac", "6222020000005678"); addProperty("ban", "张三")
            addProperty("bkne", "招商银行"); addProperty("ct", "借记卡")
        }
    }
}
