// Stand-in for Baidu OCR SDK's OCR client, members this app uses. The real SDK needs its native
// licence library and Baidu's cloud, neither available here: the token request and every recognition
// report an OCRError through the listener, unless a run or test set what the service reads off a kind of
// licence (setStandInAnswer, Baidu's JSON).
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OCR {
    private static OCR instance;
    private static final Map<String, String> answers = new HashMap<>();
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

    /**
     * What the service reads off the next photos of a kind ("driving_license", "vehicle_license",
     * "vehicle_license_back", "business_license"), as Baidu answers it ({"words_result":{..}}); null: unavailable.
     */
    public static void setStandInAnswer(String kind, String json) {
        answers.put(kind, json);
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(new OCRError(OCRError.ErrorCode.SERVICE_UNAVAILABLE, "百度 OCR 服务不可用"));
    }

    /** Licence string for the camera module; empty, as no licence file is bundled. */
    public String getLicense() {
        return "";
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer("back".equals(params.getStringParams().get("vehicle_license_side")) ? "vehicle_license_back" : "vehicle_license",
                params, listener);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer("business_license", params, listener);
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer("driving_license", params, listener);
    }

    private static void answer(String kind, OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        String answer = answers.get(kind);
        File image = params.getImageFile();
        if (answer != null && image != null && image.length() > 0) {
            OcrResponseResult result = new OcrResponseResult();
            result.setJsonRes(answer);
            listener.onResult(result);
            return;
        }
        listener.onError(new OCRError(OCRError.ErrorCode.SERVICE_UNAVAILABLE, "百度 OCR 服务不可用"));
    }
}
