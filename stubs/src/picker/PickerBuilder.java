// Stand-in: the short-package options picker builder this app imports (Android-PickerView's
// OptionsPickerBuilder), with its two extra names for the start selection and the line spacing.
package picker;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerBuilder extends com.bigkoo.pickerview.builder.OptionsPickerBuilder {
    public PickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context, listener);
    }

    @Override
    public PickerBuilder setSubmitText(String text) {
        super.setSubmitText(text);
        return this;
    }

    @Override
    public PickerBuilder setCancelText(String text) {
        super.setCancelText(text);
        return this;
    }

    @Override
    public PickerBuilder setTitleText(String text) {
        super.setTitleText(text);
        return this;
    }

    @Override
    public PickerBuilder setLabels(String label1, String label2, String label3) {
        super.setLabels(label1, label2, label3);
        return this;
    }

    public PickerBuilder setOffset(int option1, int option2) {
        setSelectOptions(option1, option2);
        return this;
    }

    public PickerBuilder setSubCalSize(float lineSpacingMultiplier) {
        setLineSpacingMultiplier(lineSpacingMultiplier);
        return this;
    }
}
