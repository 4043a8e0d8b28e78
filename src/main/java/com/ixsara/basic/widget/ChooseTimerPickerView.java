/*
 * Shows a tappable month label and turns it into timestamp strings for queries. initView reads the
 * styled attributes and seeds the label: type 1 gets a "yyyy-MM" date computed from today, and
 * other types get year年month月 for the current month. Taps go to ITimerChangeListener, so the host
 * can open its own picker and write the choice back through setTimeText. The getters read the
 * label by fixed character positions, so any text set must keep the year at indexes 0-3 and the
 * month at 5-6.
 */
package com.ixsara.basic.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.DateUtils;
import com.ixsara.basic.utils.TimeStringUtils;

import java.util.Date;

public class ChooseTimerPickerView extends LinearLayout {

    /**
     * TYPE_ONE keeps the "yyyy-MM" label and is also the default when the timeType attribute is
     * absent; any other value uses the year年month月 form.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    private String title;
    private int timerTitleColor;
    private int timerDetailColor;

    private int timeType;

    public TextView timeTextView;

    public ImageView pushDownImage;

    public interface ITimerChangeListener {
        void showTimer();
    }

    private ITimerChangeListener changeListener;

    public void setChangeListener(ITimerChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public ChooseTimerPickerView(Context context) {
        this(context, null);
    }

    public ChooseTimerPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseTimerPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.view_choose_timer, this);

        // The array is recycled right after reading, so every value is copied into fields before
        // the child views are looked up.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChooseTimerPickerView, 0, 0);
        title = typedArray.getString(R.styleable.ChooseTimerPickerView_timerTitle);
        timerTitleColor = typedArray.getColor(R.styleable.ChooseTimerPickerView_timerTitleColor, getResources().getColor(R.color.common_color_text_normal_black));
        timerDetailColor = typedArray.getColor(R.styleable.ChooseTimerPickerView_timerDetailColor, getResources().getColor(R.color.common_color_text_normal_black));
        timeType = typedArray.getInteger(R.styleable.ChooseTimerPickerView_timeType, TYPE_ONE);
        typedArray.recycle();

        timeTextView = (TextView) view.findViewById(R.id.time_tv);
        pushDownImage = (ImageView) view.findViewById(R.id.push_down_image);

        timeTextView.setTextColor(timerDetailColor);
        if (timeType == TYPE_ONE) {
            Date date = DateUtils.dateAddCompute(new Date(), -30, "dd");
            timeTextView.setText(DateUtils.dateToStr(date, "yyyy-MM"));
        } else {
            String dateString = DateUtils.dateToStr(new Date(), "yyyy-MM");
            // In "yyyy-MM", positions 0-3 and 5-6 are the year and month, so "2023-11" becomes
            // "2023年11月". The 年 then sits at index 4, which keeps those same positions valid for
            // the getters.
            String year = dateString.substring(0, 4);
            String month = dateString.substring(5, 7);
            timeTextView.setText(year + "年" + month + "月");
        }
        // The whole inflated layout is the tap target, not just the arrow image.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.showTimer();
                }
            }
        });
    }

    public void setTimeText(String value) {
        timeTextView.setText(value);
    }

    /**
     * An empty label comes back unchanged. Type 1 appends midnight to the label as is, so
     * "2023-11" gives "2023-11 00:00:00" with no day part. Other types rebuild "yyyy-MM" from the
     * label, pass that date through DateUtils.dateAddCompute with 1 and "dd", format the result as
     * "yyyy-MM-dd" and then append midnight.
     */
    public String getDetailValue() {
        String time = timeTextView.getText().toString();
        if (time.isEmpty()) {
            return time;
        }
        if (timeType == TYPE_ONE) {
            return time + " 00:00:00";
        } else {
            String newTime = DateUtils.dateToStr(DateUtils.dateAddCompute(DateUtils.strToDate(time.substring(0, 4) + "-" + time.substring(5, 7), "yyyy-MM"), 1, "dd"), "yyyy-MM-dd");
            return newTime + " 00:00:00";
        }
    }

    /**
     * Builds the first day of the label's month, so "2023年11月" gives "2023-11-01 00:00:00". It
     * works for both label formats because only positions 0-3 and 5-6 are read.
     */
    public String getBeginTimeDetailValue() {
        String time = timeTextView.getText().toString();
        if (time.isEmpty()) {
            return time;
        }
        String year = time.substring(0, 4);
        String month = time.substring(5, 7);
        return year + "-" + month + "-01 00:00:00";
    }

    public String getEndTimeDetailValue() {
        String time = timeTextView.getText().toString();
        if (time.isEmpty()) {
            return time;
        }
        String year = time.substring(0, 4);
        String month = time.substring(5, 7);
        // The day count comes from TimeStringUtils for the parsed year and month and is appended
        // without padding. A non-numeric slice makes Integer.valueOf throw NumberFormatException.
        int lastDay = TimeStringUtils.getTotalDayInMonth(Integer.valueOf(year), Integer.valueOf(month));
        return year + "-" + month + "-" + lastDay + " 00:00:00";
    }

    /**
     * True while an arrow rotation is running; the animation-end callback clears it.
     */
    private boolean expanded = false;

    /**
     * Each accepted call turns the arrow a further 180 degrees over 300 ms, relative to its
     * current angle, so two calls flip it down and back. Calls arriving while a turn is still
     * running are dropped, which keeps every finished turn a whole half rotation.
     */
    public void rotateArrow() {
        if (expanded) {
            return;
        }
        expanded = true;
        pushDownImage.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                expanded = false;
            }
        }).rotationBy(180).setDuration(300).start();
    }
}
