/*
 * Enumerates photo and signature slots, each with a display title and a numeric index that
 * getIndexString also returns as text.
 */
package com.ixsara.basic.model.local;

public enum ImageType {
    /**
     * The index is the ordinal plus one for the first five constants and plus two for the last
     * two, because 6 is not used.
     */
    IMAGETYPELOAD1("装货照片第一张",1),
    IMAGETYPELOAD2("装货照片第二张",2),
    IMAGETYPEUNLOAD1("卸货照片第一张",3),
    IMAGETYPEUNLOAD2("卸货照片第二张",4),
    IMAGETYPEHD("回单照片",5),
    IMAGETYPEDIGITALSIGN("电子签名",7),
    IMAGETYPEFEEDBACK("意见反馈",8);

    private String title;
    private int index;

    ImageType(String title, int index){
        this.title=title;
        this.index=index;

    }

    public String getTitle(){
        return title;
    }

    public int getIndex(){
        return index;
    }

    public String getIndexString(){
        return String .valueOf(index);
    }


}
