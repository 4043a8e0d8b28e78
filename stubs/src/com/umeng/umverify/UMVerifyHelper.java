// Stand-in for Umeng one-key login (umverify): the carrier's number check and the SDK's login page
// can't run here. It takes what the app configures and shows no page: getLoginToken hands out a token
// for the device's number, a setting (setStandInPhoneNumber, else the system property umverify.phone);
// with neither, the token request fails as on a phone without a SIM card. Results reach the listener on
// the main thread. standInNumberOf plays Umeng's server, which tells the app's backend whose token it is.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class UMVerifyHelper {
    private static final UMVerifyHelper INSTANCE = new UMVerifyHelper();
    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();
    private static String phoneNumber;

    private UMTokenResultListener authListener;

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        INSTANCE.authListener = listener;
        return INSTANCE;
    }

    /** Sets the number of the SIM card in the device (null: back to the system property umverify.phone). */
    public static void setStandInPhoneNumber(String number) {
        phoneNumber = number;
    }

    /** The number a token was handed out for; null for a token this stand-in never gave. */
    public static String standInNumberOf(String token) {
        return token == null ? null : ISSUED.get(token);
    }

    /** Answers through the listener: code 600000 with the token, or 600007 when the device has no number. */
    public void getLoginToken(Context context, int timeout) {
        String number = phoneNumber != null ? phoneNumber : System.getProperty("umverify.phone");
        new Handler(Looper.getMainLooper()).post(() -> {
            UMTokenResultListener listener = authListener;
            if (listener == null) return;
            if (number == null || number.isEmpty()) {
                listener.onTokenFailed("{\"code\":\"600007\",\"msg\":\"未检测到sim卡\"}");
                return;
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            ISSUED.put(token, number);
            listener.onTokenSuccess("{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\"" + token + "\"}");
        });
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    /** Closes the SDK's login page; none is open here. */
    public void quitLoginPage() {
    }
}
