/*
 * Reads the hardware address of the interface named wlan0 and formats it as colon-separated
 * lower-case hex pairs; every other interface is skipped, and any exception ends in null.
 */
package com.ixsara.basic.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Hardware address of the Wi-Fi interface, sent with a login.
 */
public class MacAddressUtil {

    /** "aa:bb:cc:dd:ee:ff" of wlan0, or null if the device doesn't expose it. */
    public static String getMacAddress(Context context) {
        try {
            // Only the first interface named wlan0 matters, since both of its outcomes return.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    return null;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // For a byte argument %02x prints the unsigned value, so the byte -1 becomes
                    // "ff", not "ffffffff".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
