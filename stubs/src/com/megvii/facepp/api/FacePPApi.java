// Stand-in for Face++ (megvii) FacePPApi, members this app uses. The real client posts the image to
// Face++'s cloud OCR, which can't be reached here: every request reports failure through the callback,
// unless a run or test set what the service reads off an ID card (setStandInIdCardAnswer) or a bank card
// (setStandInBankCardAnswer), as Face++'s JSON.
package com.megvii.facepp.api;

import com.megvii.facepp.api.bean.BankCardResponse;
import com.megvii.facepp.api.bean.OcrIdCardResponse;

import java.util.Map;

public class FacePPApi {
    static final String UNAVAILABLE = "Face++ 识别服务不可用";
    private final String apiKey;
    private final String apiSecret;

    public FacePPApi(String apiKey, String apiSecret) {
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
    }

    private static String idCardAnswer;

    /** What the service reads off the next ID card photos, as Face++ answers it ({"cards":[{"name":..,"id_card_number":..}]}); null: unavailable. */
    public static void setStandInIdCardAnswer(String json) {
        idCardAnswer = json;
    }

    private static String bankCardAnswer;

    /** What the service reads off the next bank card photos, as Face++ answers it ({"bank_cards":[{"number":..}]}); null: unavailable. */
    public static void setStandInBankCardAnswer(String json) {
        bankCardAnswer = json;
    }

    public void ocrIDCard(Map<String, String> params, byte[] image, IFacePPCallBack<OcrIdCardResponse> callBack) {
        String answer = idCardAnswer;
        if (answer != null && image != null && image.length > 0) {
            callBack.onSuccess(new com.google.gson.Gson().fromJson(answer, OcrIdCardResponse.class));
            return;
        }
        callBack.onFailed(UNAVAILABLE);
    }

    public void ocrBankCard(Map<String, String> params, byte[] image, IFacePPCallBack<BankCardResponse> callBack) {
        String answer = bankCardAnswer;
        if (answer != null && image != null && image.length > 0) {
            callBack.onSuccess(new com.google.gson.Gson().fromJson(answer, BankCardResponse.class));
            return;
        }
        callBack.onFailed(UNAVAILABLE);
    }
}
