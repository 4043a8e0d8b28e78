/*
 * Abstract fragment base that holds a title string and an icon id for subclasses. These start as
 * null and 0 until set, and the getters return them as stored.
 */
package com.ixsara.trader.commonRole.notification;

import com.ixsara.trader.basic.ZXBaseFragment;

public abstract class BaseIconFragment extends ZXBaseFragment {
    private String title;

    private int iconId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

}
