// Stand-in for azhon AppUpdate 2.x's OnButtonClickListener: the update dialog's button callback.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    int UPDATE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
