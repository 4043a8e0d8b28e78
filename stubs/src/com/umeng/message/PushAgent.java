// Stand-in for Umeng push's PushAgent (the push SDK needs Umeng's servers and native code, which
// can't run here). register() hands back a device token made once per install and kept in this
// stand-in's own preferences, so the app's token storage and upload run as with the real SDK.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Starts the app-launch statistics; nothing to report to here. */
    public void onAppStart() {
    }

    public String getRegistrationId() {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        return token;
    }

    /** Registers this device; the callback runs later on the main thread, as the SDK's does. */
    public void register(UPushRegisterCallback callback) {
        String token = getRegistrationId();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
    }
}
