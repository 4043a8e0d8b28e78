/*
 * Holds a title and detail for a list entry, plus a red-marker flag. The two-argument constructor
 * sets the flag to false and the three-argument one takes it from the caller. There are no
 * setters, so nothing changes after construction.
 */
package com.ixsara.basic.model.local;

public class AboutUsItemBean {
    private String title;
    private String detail;
    private boolean needShowRed;

    public AboutUsItemBean(String title, String detail) {
        this.title = title;
        this.detail = detail;
        this.needShowRed=false;
    }

    public AboutUsItemBean(String title, String detail,boolean needShowRed) {
        this.title = title;
        this.detail = detail;
        this.needShowRed=needShowRed;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Only the three-argument constructor can make this true.
     */
    public boolean isNeedShowRed() {
        return needShowRed;
    }
}
