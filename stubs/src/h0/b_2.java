// Stand-in: the short-package name this app imports for Android-PickerView's TimePickerBuilder.
package h0;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class b_2 extends com.bigkoo.pickerview.builder.TimePickerBuilder {
    public b_2(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }
}
