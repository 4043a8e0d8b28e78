// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): wheel pickers shown as a dialog of NumberPickers.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What the builders collect for the picker views. */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = Color.rgb(0x1E, 0x6F, 0xE8);
    public int textColorCancel = Color.rgb(0x1E, 0x6F, 0xE8);
    public int textColorTitle = Color.BLACK;
    public int textColorCenter = Color.BLACK;
    public float lineSpacingMultiplier = 1.6f;
    public String label1 = "", label2 = "", label3 = "";
    public int option1, option2;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
}
