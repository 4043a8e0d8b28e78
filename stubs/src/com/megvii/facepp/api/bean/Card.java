// Stand-in for Face++ (megvii) OCR ID card entry (Gson-mapped JSON).
package com.megvii.facepp.api.bean;

public class Card {
    private String name;
    private String id_card_number;

    public String getName() {
        return name;
    }

    public String getId_card_number() {
        return id_card_number;
    }
}
