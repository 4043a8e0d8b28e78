// Stand-in: the short-package name this app imports for Android-PickerView's OptionsPickerBuilder.
package picker;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class OptionsPickerBuilder extends com.bigkoo.pickerview.builder.OptionsPickerBuilder {
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context, listener);
    }
}
