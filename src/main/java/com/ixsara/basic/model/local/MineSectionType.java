/*
 * Enumerates menu entry kinds, each with a display title and an int index. The indexes do not
 * follow declaration order, and TFUND and BANKSTATEMENT share the same title.
 */
package com.ixsara.basic.model.local;

public enum MineSectionType {
    RMAU("实名认证", 1),
    PWDCHANGE("资金密码", 2),
    TFUND("资金流水", 3),
    TAXFILENUMBER("发票管理", 4),
    EMPTYITEM("                   ", 5),
    WAYBILLFEEDBACK("运单评价", 6),
    WAYBILL("运单列表", 29),
    DELIEVERY("发货列表", 30),
    BANKSTATEMENT("资金流水", 8),
    INSURANCE("保险服务", 9),
    OIL("油卡服务", 10),
    NOTICE("消息提醒", 7),
    CARTRACK("轨迹定位", 11),
    TAXRECEIPT("增值税专票服务", 12),
    SOFTWARESERVICE("软件服务", 13),
    INTEGRITYCERTIFICATION("诚信认证", 14);


    private int index;
    private String title;

    MineSectionType(String title, int index) {
        this.index = index;
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }
    /**
     * This changes the index on the single enum constant, so every use of that constant in the
     * process sees the new value.
     */
    public MineSectionType setIndex(int index){
        this.index=index;
        return this;
    }

}
