package com.ixsara.trader.push

import android.app.Application
import android.content.Context
import app.storage.PrefsUserStorage
import com.ixsara.basic.data.user.UserManager
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * Umeng push start-up. The SDK is pre-initialised at launch; the full start and the device
 * registration wait until the user has agreed to the privacy protocol. The device token is kept
 * under "Um_push_token" (read through UserManager.umDeviceToken) and announced with a
 * "umeng_device_token" event, on which the open screens upload it.
 */
object UmengPushHelper {
    private const val APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val CHANNEL = "Umeng"
    private const val PUSH_SECRET = "YOUR_UMENG_MESSAGE_SECRET"

    @JvmStatic
    fun initPush(application: Application, userManager: UserManager) {
        UMConfigure.preInit(application, APP_KEY, CHANNEL)
        if (userManager.isAgreedProtocol) {
            initUmeng(application, userManager)
        }
    }

    @JvmStatic
    fun initUmeng(context: Context, userManager: UserManager) {
        val appContext = context.applicationContext ?: context
        UMConfigure.init(appContext, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, PUSH_SECRET)
        PushAgent.getInstance(appContext).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                if (deviceToken != userManager.umDeviceToken) {
                    PrefsUserStorage(appContext).setString("Um_push_token", deviceToken)
                }
                EventBus.getDefault().post(SessionTimeoutEvent("umeng_device_token"))
            }

            override fun onFailure(errCode: String, errDesc: String) {
            }
        })
    }
}
