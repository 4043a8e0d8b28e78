/*
 * Waybill list query filters, each pairing a Chinese display title with a numeric index; the
 * indices are not consecutive (0, 4, 6, 7, 8).
 */
package com.ixsara.basic.utils;

public enum WayBillQueryStatus {

    ALL("全部", 0),
    TRANSFER("运输中", 4),
    WATINGRECIVER("待结算", 6),
    COMPLETE("已完成", 7),
    CANCELED("已撤单", 8);

    private String title;
    private int index;
    WayBillQueryStatus(String title, int index) {
        this.title = title;
        this.index = index;
    }

    public String getTitle() {
        return this.title;
    }
    public int getIndex() {
        return this.index;
    }
}
