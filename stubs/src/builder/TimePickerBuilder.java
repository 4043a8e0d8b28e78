// Stand-in: the short-package name this app imports for Android-PickerView's TimePickerBuilder.
package builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class TimePickerBuilder extends com.bigkoo.pickerview.builder.TimePickerBuilder {
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }
}
