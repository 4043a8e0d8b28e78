/*
 * Wraps an EditText inflated from a layout and configures it once from XML attributes: value and
 * hint colours, an optional length limit, text size and an input mode chosen by an integer. Modes
 * 0 to 2 set a plain Android input type (text, phone, password). Modes 3 to 6 install a
 * NumberKeyListener whitelist for plate characters, digits with X, or digits with special
 * characters; modes 3 to 5 also add upper-casing filters. Unknown mode values fall back to plain
 * text. Callers read and write the text through getValue and setText, and can reapply the
 * upper-case filter later.
 */
package com.ixsara.basic.widget.edittextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixsara.basic.R;

public class CommonBaseLineEditText extends LinearLayout {

    public EditText editText;

    private String hint;
    private int hintColor;
    private int valueColor;
    /**
     * 0 means no length limit; every filter setup below checks it before adding a LengthFilter.
     */
    private int maxLength = 0;
    private float textSize;

    /* *
     * 编辑的类型  inputType
     * 数字键盘
     * 字母键盘
     * */

    public CommonBaseLineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CommonBaseLineEditText(Context context) {
        this(context, null);
    }

    public CommonBaseLineEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs) {

        // Inflating with this as parent attaches the layout, so editText must be found here before
        // any attribute is applied to it.
        View view = View.inflate(context, R.layout.layout_common_bottom_line_edit_view, this);
        editText = view.findViewById(R.id.edit);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonBaseLineEditText, 0, 0);
        // Missing attrs or a missing attribute gives mode 0, which means plain text.
        int inputType = mTypedArray.getInt(R.styleable.CommonBaseLineEditText_editTextInputType, 0);
        hint = mTypedArray.getString(R.styleable.CommonBaseLineEditText_editHintValue);
        maxLength = mTypedArray.getInt(R.styleable.CommonBaseLineEditText_editTextMaxLength, 0);
        // Read as an int with a default of 13 and passed to setTextSize(float), which uses scaled
        // pixels, so the default is 13sp. A value of 0 leaves the layout's own size.
        textSize = mTypedArray.getInt(R.styleable.CommonBaseLineEditText_baseline_editTextSize, 13);
        hintColor = mTypedArray.getColor(R.styleable.CommonBaseLineEditText_editEditHintColor, getResources().getColor(R.color.common_color_text_normal_black));
        valueColor = mTypedArray.getColor(R.styleable.CommonBaseLineEditText_editEditValueColor, getResources().getColor(R.color.common_color_text_normal_black));
        mTypedArray.recycle();
        editText.setTextColor(valueColor);
        editText.setHintTextColor(hintColor);
        // Modes 3 to 5 replace this filter array with AllCaps plus the same limit. Modes 0 to 2
        // and 6 keep it as set here.
        if (maxLength != 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (inputType == 0) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == 1) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (inputType == 2) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (inputType == 3) {
            // Mode 3 has no explicit setInputType; the keyboard comes from the plate key
            // listener's getInputType.
            if (maxLength != 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLength)});
            } else {
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            }
            /*设置输入车牌的键盘类型*/
            setPlateKeyListener(editText);
        } else if (inputType == 4) {
            if (maxLength != 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLength)});
            } else {
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            }
            /*设置输入数字和X的键盘类型*/
            setDigitsKeyListener(editText);

        } else if (inputType == 5) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (maxLength != 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLength)});
            } else {
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            }
            /*设置输入车牌的键盘类型*/
            setPlateKeyListener(editText);
        } else if (inputType == 6) {
            // Mode 6 keeps only the length filter from above, with no AllCaps, before the province
            // key listener is installed.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            /*设置输入省份的键盘类型*/
            setProvinceKeyListener(editText);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (hint != null) {
            editText.setHint(hint);
        }
        // The hint is applied only when present, and the size only when non-zero, so the layout's
        // defaults remain otherwise.
        if (textSize != 0) {
            editText.setTextSize(textSize);
        }
    }


    /*
        获取输入内容
    *
    * */
    public String getValue() {
        // Returns an empty string, not null, when nothing has been typed.
        return editText.getText().toString();
    }

    /*
    设置输入内容
    * */
    public void setText(String text) {
        editText.setText(text);
    }

    /* *
     * 强制设置为大写并限制长度
     * */
    public void applyUpperCaseFilter() {
        // Replaces any existing filters. If maxLength is 0, no length limit is applied.
        if (maxLength != 0) {
            // Uses the maxLength read from XML at construction, so the limit matches the one set
            // in initView.
            editText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLength)});
        } else {
            editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        }
    }

    /**
     * 设置输入车牌的键盘类型
     */
    public void setPlateKeyListener(EditText editText) {
        // The listener supplies both the accepted characters and the input type, which is
        // caps-character text for the soft keyboard.
        editText.setKeyListener(new NumberKeyListener() {

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            }

            @Override
            public char[] getAcceptedChars() {
                //'挂', '学', '警', '港', '澳'
                char[] chars = {
                        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K',
                        'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V',
                        'W', 'X', 'Y', 'Z', '1', '2', '3', '4', '5', '6', '7',
                        '8', '9', '0','挂','学','警','港','澳'
                };
                // A fresh array is built on every call: letters A to Z, digits and the five
                // special characters in the comment above.
                return chars;
            }


        });
    }
    /**
     * 设置输入省份的键盘类型
     */
    public void setProvinceKeyListener(EditText editText) {
        // Same text-with-caps input type as the plate listener, but the whitelist holds digits and
        // the special characters without letters.
        editText.setKeyListener(new NumberKeyListener() {

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            }

            @Override
            public char[] getAcceptedChars() {
                //'挂', '学', '警', '港', '澳'
                char[] chars = {
                        '1', '2','3','4','5','6', '7', '8',
                        '9', '0','挂','学','警','港','澳'
                };
                return chars;
            }
        });
    }

    /**
     * 设置输入数字和X的键盘类型
     */
    public void setDigitsKeyListener(EditText editText) {
        // Accepts digits 0 to 9 and upper-case X only; mode 4 pairs it with AllCaps.
        editText.setKeyListener(new NumberKeyListener() {

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            }

            @Override
            public char[] getAcceptedChars() {
                char[] chars = {
                        '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X'
                };
                return chars;
            }


        });
    }

}
