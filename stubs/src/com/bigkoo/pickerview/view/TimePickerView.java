// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): wheel pickers shown as a dialog of NumberPickers.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** Year / month / day / hour / minute / second columns, each shown when its type flag is set. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar calendar;

    public TimePickerView(PickerOptions options) {
        super(options);
        calendar = options.date == null ? Calendar.getInstance() : (Calendar) options.date.clone();
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            NumberPicker p = addColumn();
            // Years span 50 either side of the start date, whereas the library defaults to 1900
            // through 2100 unless a range is set.
            int min = i == 0 ? calendar.get(Calendar.YEAR) - 50 : calendar.getActualMinimum(FIELDS[i]);
            int max = i == 0 ? calendar.get(Calendar.YEAR) + 50 : calendar.getActualMaximum(FIELDS[i]);
            String[] labels = new String[max - min + 1];
            for (int v = min; v <= max; v++) labels[v - min] = (i == 1 ? v + 1 : v) + UNITS[i];
            setValues(p, labels, calendar.get(FIELDS[i]) - min);
            final int field = i, base = min;
            p.setOnValueChangedListener((picker, o, n) -> calendar.set(FIELDS[field], base + n));
            pickers[i] = p;
        }
    }

    public void setDate(Calendar date) {
        calendar.setTime(date.getTime());
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
