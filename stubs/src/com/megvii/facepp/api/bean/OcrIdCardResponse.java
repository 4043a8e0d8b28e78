// Stand-in for Face++ (megvii) OcrIdCardResponse: ID cards found in the image (Gson-mapped JSON).
package com.megvii.facepp.api.bean;

import java.util.List;

public class OcrIdCardResponse {
    private List<Card> cards;

    public List<Card> getCards() {
        return cards;
    }
}
