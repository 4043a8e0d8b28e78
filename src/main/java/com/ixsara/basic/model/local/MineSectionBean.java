/*
 * Groups a list of MineItemBean under a header and a footer title. The list is stored as passed,
 * not copied, so later changes the caller makes show through getItems.
 */
package com.ixsara.basic.model.local;

import java.util.List;

public class MineSectionBean {

    private String headerTitle;
    private String footerTitle;
    private List<MineItemBean> items;

    public MineSectionBean(String headerTitle, String footerTitle, List<MineItemBean> items) {
        this.headerTitle = headerTitle;
        this.footerTitle = footerTitle;
        this.items = items;
    }
    public MineSectionBean(String headerTitle, List<MineItemBean> items) {
        this.headerTitle = headerTitle;
        this.items = items;
        // The two-argument form sets the footer to an empty string, not null.
        this.footerTitle = "";
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getFooterTitle() {
        return footerTitle;
    }

    public List<MineItemBean> getItems() {
        return items;
    }

}
