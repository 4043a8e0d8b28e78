// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): wheel pickers shown as a dialog of NumberPickers.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** One to three linked columns: the second column's items depend on the first column's choice. */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private NumberPicker column1, column2, column3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        columns.removeAllViews();
        column1 = addColumn();
        setValues(column1, labels(items1, mPickerOptions.label1), mPickerOptions.option1);
        if (items2 != null) {
            column2 = addColumn();
            // Changing column one resets column two to its top item; the library by default keeps
            // column two's position, clamped to the new list.
            column1.setOnValueChangedListener((p, o, n) -> refreshColumn2(0));
            refreshColumn2(mPickerOptions.option2);
        }
        if (items3 != null) {
            column3 = addColumn();
            column2.setOnValueChangedListener((p, o, n) -> refreshColumn3());
            refreshColumn3();
        }
    }

    private void refreshColumn2(int selected) {
        int i = column1.getValue();
        setValues(column2, labels(i < items2.size() ? items2.get(i) : null, mPickerOptions.label2), selected);
        if (column3 != null) refreshColumn3();
    }

    private void refreshColumn3() {
        int i = column1.getValue(), j = column2.getValue();
        List<T> list = i < items3.size() && j < items3.get(i).size() ? items3.get(i).get(j) : null;
        setValues(column3, labels(list, mPickerOptions.label3), 0);
    }

    private static <T> String[] labels(List<T> list, String suffix) {
        if (list == null) return new String[0];
        String[] out = new String[list.size()];
        // The label goes on every row here; by default the library draws it only beside the
        // centred item.
        for (int i = 0; i < out.length; i++) out[i] = list.get(i) + (suffix == null ? "" : suffix);
        return out;
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener == null || column1 == null) return;
        mPickerOptions.optionsSelectListener.onOptionsSelect(column1.getValue(),
                column2 == null ? 0 : column2.getValue(), column3 == null ? 0 : column3.getValue(), v);
    }
}
