// Part of the AMap stand-in: AMap's searches answer on the main thread; so do the stand-ins.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

public final class StandInAsync {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAsync() {}

    public static void post(Runnable r) { MAIN.post(r); }
}
