// Stand-in for Face++ (megvii) OCR bank card entry (Gson-mapped JSON).
package com.megvii.facepp.api.bean;

public class BankCard {
    private String number;

    public String getNumber() {
        return number;
    }
}
