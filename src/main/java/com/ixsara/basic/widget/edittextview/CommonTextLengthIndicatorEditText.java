/*
 * A multi-line text input with a length indicator view, made by inflating
 * view_text_length_indicator_edittext into this ConstraintLayout. The constructors lead to
 * initView, which optionally sets a hint from XML and then fixes the input's line range, gravity
 * and grey background; getEditText reads the typed text back as a String.
 */
package com.ixsara.basic.widget.edittextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.basic.R;

public class CommonTextLengthIndicatorEditText extends ConstraintLayout {

    public TextView lengthIndicator;
    public EditText editText;
    public CommonTextLengthIndicatorEditText(Context context) {
        this(context, null);
    }

    public CommonTextLengthIndicatorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTextLengthIndicatorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * The hint is read and the TypedArray recycled before the hint is applied; without the
     * attribute the layout's own hint, if any, stays.
     */
    private void initView(AttributeSet attrs){
        View view = inflate(getContext(), R.layout.view_text_length_indicator_edittext, this);
        lengthIndicator = view.findViewById(R.id.text_length_indicator);
        editText = view.findViewById(R.id.editText);
        TypedArray attributeArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTextLengthIndicatorEditText, 0, 0);
        String editHint = attributeArray.getString(R.styleable.CommonTextLengthIndicatorEditText_Text_length_indicator_editTextHintText);
        attributeArray.recycle();
        if (editHint != null){
            editText.setHint(editHint);
        }

        // The box shows at least 3 and at most 4 lines, and top gravity keeps typing starting at
        // the first line instead of the vertical centre.
        editText.setMinLines(3);
        editText.setMaxLines(4);
        editText.setGravity(Gravity.TOP);
        editText.setBackground(getResources().getDrawable(R.drawable.bg_edittext_gray));
    }

    /**
     * Returns the current contents as a new String, so later edits do not change a value already
     * returned.
     */
    public String getEditText(){
        return editText.getEditableText().toString();
    }
}
