// Stand-in for Face++ (megvii) FacePPApi, members this app uses. The real client posts the image to
// Face++'s cloud OCR, which can't be reached here: every request reports failure through the callback.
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

    public void ocrIDCard(Map<String, String> params, byte[] image, IFacePPCallBack<OcrIdCardResponse> callBack) {
        callBack.onFailed(UNAVAILABLE);
    }

    public void ocrBankCard(Map<String, String> params, byte[] image, IFacePPCallBack<BankCardResponse> callBack) {
        callBack.onFailed(UNAVAILABLE);
    }
}
