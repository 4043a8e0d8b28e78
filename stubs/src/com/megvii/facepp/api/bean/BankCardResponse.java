// Stand-in for Face++ (megvii) BankCardResponse: bank cards found in the image (Gson-mapped JSON).
package com.megvii.facepp.api.bean;

import java.util.List;

public class BankCardResponse {
    private List<BankCard> bank_cards;

    public List<BankCard> getBank_cards() {
        return bank_cards;
    }
}
