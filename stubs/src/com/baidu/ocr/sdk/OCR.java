// Stand-in for Baidu OCR SDK's OCR client, members this app uses. The real SDK needs its native
// licence library and Baidu's cloud, neither available here: the token request and every recognition
// report an OCRError through the listener.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    private static OCR instance;
    private final Context context;

    private OCR(Context context) {
        this.context = context;
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(new OCRError(OCRError.ErrorCode.SERVICE_UNAVAILABLE, "百度 OCR 服务不可用"));
    }

    /** Licence string for the camera module; empty, as no licence file is bundled. */
    public String getLicense() {
        return "";
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        unavailable(listener);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        unavailable(listener);
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        unavailable(listener);
    }

    private static void unavailable(OnResultListener<OcrResponseResult> listener) {
        listener.onError(new OCRError(OCRError.ErrorCode.SERVICE_UNAVAILABLE, "百度 OCR 服务不可用"));
    }
}
