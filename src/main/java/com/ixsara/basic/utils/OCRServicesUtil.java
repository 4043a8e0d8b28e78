/*
 * Sends card and license images to two remote OCR services and hands each result to a
 * ServiceListener as a JSON string. Every recognition method first compresses the source image
 * into a cache file named by the current time in milliseconds. It then sends that file either as
 * bytes to the shared Face++ client (ID cards, bank cards) or as a file to the Baidu OCR singleton
 * (vehicle, driving and business licenses). Both callbacks of each request delete the cache file.
 * The Baidu singleton gets its access token from initBaiduOCR, and the listener may be null
 * because every call on it is guarded.
 */
package com.ixsara.basic.utils;

import com.megvii.facepp.api.FacePPApi;

import android.content.Context;
import android.util.Log;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.google.gson.Gson;
import com.megvii.facepp.api.IFacePPCallBack;
import com.megvii.facepp.api.bean.BankCardResponse;
import com.megvii.facepp.api.bean.OcrIdCardResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OCRServicesUtil {

    /**
     * Built once per process and shared by every ocrIDCard and ocrBankCard call; the constructor
     * takes the API key and secret.
     */
    private static final FacePPApi faceppApi = new FacePPApi("YOUR_FACEPP_API_KEY","YOUR_FACEPP_API_SECRET");

    public static void initBaiduOCR(Context context){
        // Requests the access token that the Baidu-backed recognize methods work with. Both
        // callbacks are empty, so neither success nor failure of the token request reaches the
        // caller.
        OCR.getInstance(context).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
            }

            @Override
            public void onError(OCRError ocrError) {
            }
        }, context);
    }

    public static String getOCRLincense(Context context){
        return OCR.getInstance(context).getLicense();
    }

    public static void recognizeIDCard(Context context, String cardPath, OCRServicesUtil.ServiceListener listener){

        // Passed to Face++ empty, so no extra request options are set for the ID card call.
        Map<String, String> params = new HashMap<>();
        File originalFile = new File(cardPath);
        // Named by the current time in milliseconds; it holds the compressed copy that is
        // uploaded, and is final so the anonymous callbacks can delete it.
        final File tempImageFile = new File(context.getCacheDir(), String.valueOf(System.currentTimeMillis()));

        try{
            // If compression throws, the listener gets the fixed read-error message and the method
            // returns before any request is made.
            FileUtil.compressImageFile(originalFile, tempImageFile);
        }catch (Exception e) {
            if (listener != null) listener.onError("图片文件读取错误");
            return;
        }
        // The Face++ client takes raw bytes rather than a path, so the compressed file is read
        // into memory here.
        byte[] data = BitmapUtil.file2byte(tempImageFile.getAbsolutePath());
        faceppApi.ocrIDCard(params, data, new IFacePPCallBack<OcrIdCardResponse>() {

            @Override
            public void onSuccess(OcrIdCardResponse ocrIdCardResponse) {

                Gson gson = new Gson();
                // Gson turns the response bean into JSON, so callers get the same String form as
                // the Baidu methods' getJsonRes(). Here the listener runs before the file is
                // deleted, whereas recBankCard deletes first.
                if (listener != null) listener.onResult(gson.toJson(ocrIdCardResponse));

                //删除临时文件
                tempImageFile.delete();
            }

            @Override
            public void onFailed(String errorMessage) {
                if (listener != null) listener.onError(errorMessage);
                //删除临时文件
                tempImageFile.delete();
            }
        });
    }

    /**
     * Same compress, upload and delete flow as recognizeIDCard, but it calls ocrBankCard and
     * serializes a BankCardResponse.
     */
    public static void recBankCard(Context context, String cardPath, OCRServicesUtil.ServiceListener listener){
        Map<String, String> params = new HashMap<>();
        File originalFile = new File(cardPath);
        final File tempImageFile = new File(context.getCacheDir(), String.valueOf(System.currentTimeMillis()));

        try {
            FileUtil.compressImageFile(originalFile, tempImageFile);
        }catch (Exception e) {
            if (listener != null) listener.onError("图片文件读取错误");
            return;
        }
        byte[] data = BitmapUtil.file2byte(tempImageFile.getAbsolutePath());

        faceppApi.ocrBankCard(params, data, new IFacePPCallBack<BankCardResponse>() {

            @Override
            public void onSuccess(BankCardResponse bankCardResponse) {
                tempImageFile.delete();
                Gson gson = new Gson();
                if (listener != null) listener.onResult(gson.toJson(bankCardResponse));
            }

            @Override
            public void onFailed(String errorMessage) {
                tempImageFile.delete();
                if (listener != null) listener.onError(errorMessage);
            }
        });
    }

    public static void recVehicleLicense(Context context, String cardPath, OCRServicesUtil.ServiceListener listener){

        OcrRequestParams param = new OcrRequestParams();
        File originalFile = new File(cardPath);
        final File tempImageFile = new File(context.getCacheDir(), String.valueOf(System.currentTimeMillis()));
        try{
            FileUtil.compressImageFile(originalFile, tempImageFile);
        } catch (Exception e) {
            if (listener != null) listener.onError("图片文件读取错误");
            return;
        }

        // The Baidu SDK takes the file itself rather than its bytes, so no read into memory
        // happens on this path.
        param.setImageFile(tempImageFile);
        // No side parameter is set here; recVehicleLicenseBack differs only by adding one.
        OCR.getInstance(context).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                tempImageFile.delete();
                if(listener!=null){
                    listener.onResult(result.getJsonRes());
                }
            }

            @Override
            public void onError(OCRError error) {
                // The service message is logged under the tag "TAG" and then forwarded unchanged
                // to the listener.
                Log.d("TAG", error.getMessage());
                tempImageFile.delete();
                if(listener!=null){
                    listener.onError(error.getMessage());
                }
            }
        });
    }

    public static void recVehicleLicenseBack(Context ctx, String cardPath, final ServiceListener listener){

        OcrRequestParams param = new OcrRequestParams();
        File originalFile = new File(cardPath);
        final File tempImageFile = new File(ctx.getCacheDir(), String.valueOf(System.currentTimeMillis()));
        try{
            FileUtil.compressImageFile(originalFile, tempImageFile);
        } catch (Exception e) {
            if (listener != null) listener.onError("图片文件读取错误");
            return;
        }

        param.setImageFile(tempImageFile);
        // Asks the SDK for the back side of the license; the rest of the flow matches
        // recVehicleLicense.
        param.putParam("vehicle_license_side", "back");

        OCR.getInstance(ctx).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                tempImageFile.delete();
                if(listener!=null){
                    listener.onResult(result.getJsonRes());
                }
            }

            @Override
            public void onError(OCRError error) {
                Log.d("TAG", error.getMessage());
                tempImageFile.delete();
                if(listener!=null){
                    listener.onError(error.getMessage());
                }
            }
        });
    }

    /**
     * Same flow routed to recognizeBusinessLicense; unlike the vehicle license methods, its error
     * path does not log.
     */
    public static void recBusinessLicense(Context ctx, String cardPath, final ServiceListener listener){

        OcrRequestParams param = new OcrRequestParams();
        File originalFile = new File(cardPath);
        final File tempImageFile = new File(ctx.getCacheDir(), String.valueOf(System.currentTimeMillis()));
        try{
            FileUtil.compressImageFile(originalFile, tempImageFile);
        } catch (Exception e) {
            if (listener != null) listener.onError("图片文件读取错误");
            return;
        }

        param.setImageFile(tempImageFile);

        OCR.getInstance(ctx).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                tempImageFile.delete();
                if(listener!=null){
                    listener.onResult(result.getJsonRes());
                }
            }

            @Override
            public void onError(OCRError error) {
                tempImageFile.delete();
                if(listener!=null){
                    listener.onError(error.getMessage());
                }
            }
        });
    }

    /**
     * Driving license variant; the JSON from getJsonRes() is passed through without parsing.
     */
    public static void recDriverLicense(Context ctx, String cardPath, final ServiceListener listener){

        OcrRequestParams param = new OcrRequestParams();
        File originalFile = new File(cardPath);
        final File tempImageFile = new File(ctx.getCacheDir(), String.valueOf(System.currentTimeMillis()));
        try{
            FileUtil.compressImageFile(originalFile, tempImageFile);
        } catch (Exception e) {
            if (listener != null) listener.onError("图片文件读取错误");
            return;
        }

        param.setImageFile(tempImageFile);
        OCR.getInstance(ctx).recognizeDrivingLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                tempImageFile.delete();
                if(listener!=null){
                    listener.onResult(result.getJsonRes());
                }

            }

            @Override
            public void onError(OCRError error) {
                tempImageFile.delete();
                if(listener!=null){
                    listener.onError(error.getMessage());
                }
            }
        });
    }

    /**
     * Callback shared by all recognition methods. onResult receives the service's JSON text, and
     * onError receives either the fixed read-error message or the service's own message.
     */
    public interface ServiceListener{
        void onResult(String val);
        void onError(String errorMessage);
    }
}
