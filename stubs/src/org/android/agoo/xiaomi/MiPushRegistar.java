// Stand-in for agoo's Xiaomi push channel (Xiaomi's push service can't run here): registration
// only records the app id, and no Xiaomi token ever arrives.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    private static String registeredAppId;

    public static void register(Context context, String appId, String appKey) {
        registeredAppId = appId;
    }
}
