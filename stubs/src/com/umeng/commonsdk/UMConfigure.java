// Stand-in for Umeng's UMConfigure (Umeng's services can't be reached here): remembers the
// settings it is given so later calls can tell whether the SDK was initialised.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean preInited;
    private static boolean inited;

    public static void preInit(Context context, String appKey, String channel) {
        preInited = true;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInited = true;
        inited = true;
    }

    public static boolean getInitStatus() {
        return inited;
    }
}
