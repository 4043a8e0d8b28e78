/*
 * Initializes app-wide services once at process start: the LitePal database, a global context
 * holder, Umeng push with the injected user manager, and Xiaomi and Huawei push channels; it also
 * sets a framework flag through reflection.
 */
package com.ixsara.trader

import android.os.Build
import appcontext.AppContextHolder
import com.ixsara.basic.data.user.UserManager
import com.ixsara.trader.push.UmengPushHelper
import dagger.hilt.android.HiltAndroidApp
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.litepal.LitePal
import javax.inject.Inject

@HiltAndroidApp
class ZXApplication : HiltApplicationBase() {

    @Inject
    lateinit var userManager: UserManager

    override fun onCreate() {
        // Hilt fills userManager during this call, so it must stay first, ahead of the push setup
        // that reads it.
        super.onCreate()
        LitePal.initialize(this)
        AppContextHolder.setContext(this)
        disableHiddenApiWarning()
        UmengPushHelper.initPush(this, userManager)
        MiPushRegistar.register(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
        HuaWeiRegister.register(this)
    }

    private fun disableHiddenApiWarning() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            val clazz = Class.forName("android.app.ActivityThread")
            val currentActMethod = clazz.getDeclaredMethod("currentActivityThread")
            currentActMethod.isAccessible = true
            val currentActivityThread = currentActMethod.invoke(null)
            val mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            // Marks the hidden-API warning as already shown on the current ActivityThread; any
            // reflection failure is only printed and startup continues.
            mHiddenApiWarningShown.setBoolean(currentActivityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
