// Stand-in for Baidu OCR UI's CameraNativeHelper: the real one loads the native image-quality
// model for the scan camera. No native code runs here, so init succeeds without a callback and
// release only clears the flag.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    private static boolean initialized;

    public static void init(Context ctx, String token, CameraNativeInitCallback cb) {
        initialized = true;
    }

    public static void release() {
        initialized = false;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
