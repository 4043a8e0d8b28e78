package com.ixsara.basic.utils;

import android.os.Build;

/**
 * Device facts used to pick the push channel.
 */
public class DeviceUtil {

    /** True on Xiaomi devices, which run MIUI and get Xiaomi's own push. */
    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
