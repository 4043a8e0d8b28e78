/*
 * Carries the values of a waybill agreement request as plain strings, one per field, plus two
 * image strings. Every field starts null until its setter is called. Nothing is checked or
 * converted here, so times, volume and freight are held as text exactly as given.
 */
package com.ixsara.basic.model.local;

public class WaybillProtocolRequestBean {

    /*运单编号*/
    private String wn;
    /* 发货地*/
    private String dp;
    /*发货时间*/
    private String ld;
    /* 卸货地*/
    private String ul;
    /*货物信息*/
    private String gn;
    /*  提货单号*/
    private String pl;
    /*体积*/
    private String wv;
    /*运费*/
    private String tf;
    /*付款方式*/
    private String pt;
    /*联系人手机号*/
    private String mc;

    /*图片*/
    private String img1;
    /**
     * img2 falls under the same image comment as img1 above it.
     */
    private String img2;

    public String getWn() {
        return wn;
    }

    public void setWn(String wn) {
        this.wn = wn;
    }

    /**
     * ld holds the shipping time as a String, so its format is whatever the caller supplies.
     */
    public String getLd() {
        return ld;
    }

    public void setLd(String ld) {
        this.ld = ld;
    }

    public String getWv() {
        return wv;
    }

    public void setWv(String wv) {
        this.wv = wv;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    /**
     * Freight is kept as a String, so this class does no numeric parsing or rounding.
     */
    public String getTf() {
        return tf;
    }

    public void setTf(String tf) {
        this.tf = tf;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public String getUl() {
        return ul;
    }

    public void setUl(String ul) {
        this.ul = ul;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }
}
