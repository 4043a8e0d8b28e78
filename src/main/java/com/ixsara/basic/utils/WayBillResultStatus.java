/*
 * Waybill result states, each with a display title and a numeric index: 2 and 4, then 6 through
 * 10. CANCELED and VIOLATION share a title, so only the index tells them apart.
 */
package com.ixsara.basic.utils;

public enum WayBillResultStatus {
    WAITINGSIGN("待签约", 2),
    TRANSFER("待收货", 4),
    WAITINGRECIVER("待关闭", 6),
    COMPLETE("已完成", 7),
    CANCELED("已撤单", 8),
    CANCELING("撤单待审核", 9),
    VIOLATION("已撤单", 10);

    private String title;
    private int index;
    WayBillResultStatus(String title, int index) {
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
