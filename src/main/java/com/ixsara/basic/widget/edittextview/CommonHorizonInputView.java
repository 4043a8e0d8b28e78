package com.ixsara.basic.widget.edittextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ixsara.basic.R;
import com.ixsara.basic.databinding.CommonEditTextHorizontalInputBinding;

/**
 * A label and a one-line input on one row, with an underline that takes the primary colour while
 * the input has focus. The label comes from app:horizon_item_title, the input's hint from
 * android:hint.
 */
public class CommonHorizonInputView extends LinearLayout {

    public ClearEditText editText;
    private CommonEditTextHorizontalInputBinding binding;

    public CommonHorizonInputView(Context context) {
        this(context, null);
    }

    public CommonHorizonInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonHorizonInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = CommonEditTextHorizontalInputBinding.inflate(LayoutInflater.from(context), this, true);
        editText = binding.inputText;
        // Sorted by attribute id, as obtainStyledAttributes needs: the framework's hint comes first.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, R.attr.horizon_item_title});
        editText.setHint(attributeArray.getString(0));
        binding.title.setText(attributeArray.getString(1));
        attributeArray.recycle();
        OnFocusChangeListener clearIconListener = editText.getOnFocusChangeListener();
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (clearIconListener != null) clearIconListener.onFocusChange(v, hasFocus);
            showFocus(hasFocus);
        });
    }

    private void showFocus(boolean hasFocus) {
        binding.line.setBackgroundColor(ContextCompat.getColor(getContext(),
                hasFocus ? R.color.common_color_primary : R.color.color_recycle_line_color));
    }

    public String getInputValue() {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void setInputValue(String value) {
        editText.setText(value);
    }

    /** Back to the resting look: no focus, plain underline. The text is kept. */
    public void resetState() {
        editText.clearFocus();
        showFocus(false);
    }

    /** Takes the focus away, so focus listeners run their check on what was typed. */
    public void checkFocus() {
        if (editText.hasFocus()) {
            editText.clearFocus();
        }
        showFocus(false);
    }
}
