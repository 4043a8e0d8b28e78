/*
 * Shows licence-plate entry as a row of eight single-character cells with no text field of its
 * own. An external keyboard feeds characters through setCode and deleteCode, and the view reports
 * which kind of keyboard the focused cell needs through OnInputListener.onChangeInput. inputType
 * selects a 7-character plate, with the lastInput container hidden, or an 8-character plate.
 * focusedEditText is the shared cursor: setFocusedEditText moves it, notifies the listener and
 * repaints the backgrounds. setCode, deleteCode, refreshCodeViews and setCarPlateInputType all
 * move it through that method. getPhoneCode and isInputComplete read only the cells that belong to
 * the current plate length.
 */
package com.ixsara.basic.widget.edittextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsara.basic.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CarPlateInputView extends RelativeLayout {
    /**
     * Cells in display order code1 to code8, so index i holds the (i+1)th plate character;
     * setCode, deleteCode, getPhoneCode, isInputComplete and updateBackgrounds all depend on this
     * order.
     */
    private List<TextView> codeViews = new ArrayList<>();
    /*--------------------------code bean---------------------------*/
    public TextView code1;
    public TextView code2;
    public TextView code3;
    public TextView code4;
    public TextView code5;
    public TextView code6;
    public TextView code7;
    public TextView code8;
    /**
     * Container shown or hidden by refreshCodeViews: it is gone for TYPE_PLATE_7 and visible for
     * TYPE_PLATE_8.
     */
    public LinearLayout lastInput;


    /*
     * 小于 7位为小车
     * */
    public final static int TYPE_PLATE_7 = 0;
    /*
     * 大于7位为新能源
     * */
    public final static int TYPE_PLATE_8 = 1;
    /*
     * 切换车牌7位和八位
     * */
    public final static int TYPE_CHANGE_SPECIAL = 3;

    /**
     * Values passed to onChangeInput: code1 maps to CHANGE_PROVINCE, code2 to CHANGE_LETTER, and
     * other cells to CHANGE_NUMBER. TYPE_CHANGE_SPECIAL (3) is sent for the last usable cell and
     * stays distinct from these three values.
     */
    public final static int CHANGE_PROVINCE = 0;
    public final static int CHANGE_LETTER = 1;
    public final static int CHANGE_NUMBER = 2;
    private int inputType = 0;//记录当前是新能源还是普通
    /**
     * Currently selected cell. Construction sets it to code1 through refreshCodeViews, so setCode
     * and deleteCode find it non-null.
     */
    private TextView focusedEditText;

    private Context context;
    private int backgroundColor;
    private int textColor;
    private int timerColor;
    private float textSize;
    private final static int DEFAULT_BACKGROUND_COLOR = R.color.colorCircleBg;
    private final static int DEFAULT_TEXT_COLOR = R.color.common_sys_blue;
    private final static int DEFAULT_TIMER_COLOR = R.color.common_sys_blue_transparent;




    public CarPlateInputView(Context context) {
        super(context);
        this.context = context;
        initAttributes(null, 0);
    }

    public CarPlateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs, 0);
    }

    public CarPlateInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAttributes(attrs, defStyle);
    }

    private OnInputListener inputListener;

    public interface OnInputListener {
        public void onInput(String phoneCode);

        //切换到省份简写，字母，数字  0,1,2
        public void onChangeInput(int type);
    }

    /**
     * With attrs present, each styled value falls back to a resource default and the TypedArray is
     * recycled after reading. Without attrs, the fixed defaults are used. Inflation and cell
     * lookup must come before initCodeViews, which needs the cell fields filled.
     */
    private void initAttributes(AttributeSet attrs, int defStyle) {
        // Load attributes
        if (attrs != null) {
            TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.CarPlateInputView, defStyle, 0);

            //通过自定义属性给相关变量赋值
            this.textSize = arr.getDimensionPixelSize(R.styleable.CarPlateInputView_plate_text_size, getResources().getDimensionPixelSize(R.dimen.sp_16));
            this.textColor = arr.getColor(R.styleable.CarPlateInputView_plate_text_common_color, getResources().getColor(R.color.common_gray_text));
            this.timerColor = arr.getColor(R.styleable.CarPlateInputView_plate_text_timer_color, getResources().getColor(R.color.common_gray_text));
            this.backgroundColor = arr.getColor(R.styleable.CarPlateInputView_plate_text_background_color, getResources().getColor(DEFAULT_BACKGROUND_COLOR));
            arr.recycle();
        } else {
            this.textSize = getResources().getDimensionPixelSize(R.dimen.dp_14);
            this.textColor = getResources().getColor(DEFAULT_TEXT_COLOR);
            this.timerColor = getResources().getColor(DEFAULT_TIMER_COLOR);
            this.backgroundColor = getResources().getColor(DEFAULT_BACKGROUND_COLOR);
        }

        // Inflating with this as root attaches the plate layout as children, so the findViewById
        // calls below search this view.
        View view = LayoutInflater.from(this.context).inflate(R.layout.car_plate_view, this);

        code1 = view.findViewById(R.id.tv_code1);
        code2 = view.findViewById(R.id.tv_code2);
        code3 = view.findViewById(R.id.tv_code3);
        code4 = view.findViewById(R.id.tv_code4);
        code5 = view.findViewById(R.id.tv_code5);
        code6 = view.findViewById(R.id.tv_code6);
        code7 = view.findViewById(R.id.tv_code7);
        code8 = view.findViewById(R.id.tv_code8);
        lastInput = view.findViewById(R.id.last_input);
        initCodeViews();
    }


    private void initCodeViews() {
        // Reached only from the constructors, before any listener can be set, so this call returns
        // without notifying.
        notifyInput();
        codeViews.add(code1);
        codeViews.add(code2);
        codeViews.add(code3);
        codeViews.add(code4);
        codeViews.add(code5);
        codeViews.add(code6);
        codeViews.add(code7);
        codeViews.add(code8);
        refreshCodeViews();
    }

    /**
     * Leaves focus where it was unless it is null or on code1, but calls setFocusedEditText in
     * both cases. The listener is therefore told the keyboard type for the current inputType.
     * Switching to TYPE_PLATE_8 with code7 focused, for example, now reports CHANGE_NUMBER instead
     * of TYPE_CHANGE_SPECIAL.
     */
    private void refreshCodeViews() {
        int lightBlue = getResources().getColor(R.color.common_light_blue);
        //初始化第一个焦点
        if (focusedEditText == code1 || focusedEditText == null) {
            setFocusedEditText(code1);
        } else {
            setFocusedEditText(focusedEditText);
        }
        for (TextView editText : codeViews) {
            // setOnClickListener replaces any earlier listener, so repeated refreshes do not stack
            // handlers; tapping a cell makes it the focused cell.
            editText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFocusedEditText(editText);
                }
            });
            editText.setTextColor(lightBlue);
        }
        //普通车牌隐藏最后一位
        if (inputType == TYPE_PLATE_7) {
            lastInput.setVisibility(View.GONE);
        } else {
            lastInput.setVisibility(View.VISIBLE);
        }
        updateBackgrounds();

    }

    /**
     * Focus is stored before the listener runs, so a listener that reads focus-dependent state
     * sees the new cell; backgrounds are repainted last.
     */
    private void setFocusedEditText(TextView editText) {
        this.focusedEditText = editText;
        if (inputListener != null) {
            if (editText == code1) {
                inputListener.onChangeInput(CHANGE_PROVINCE);
            } else if (editText == code2) {
                inputListener.onChangeInput(CHANGE_LETTER);
            } else {
                if (inputType == TYPE_PLATE_7 && editText == code7) {//该下标是普通车牌的新能源标志位置
                    inputListener.onChangeInput(TYPE_CHANGE_SPECIAL);
                } else if (inputType == TYPE_PLATE_8 && editText == code8) {//该下标是新能源的普通车牌标志位置
                    inputListener.onChangeInput(TYPE_CHANGE_SPECIAL);
                } else {
                    inputListener.onChangeInput(CHANGE_NUMBER);
                }

            }
        }
        updateBackgrounds();
    }

    private void notifyInput() {
        if (inputListener == null)
            return;
        inputListener.onInput(getPhoneCode());
    }


    public void setOnInputListener(OnInputListener onInputListener) {
        this.inputListener = onInputListener;
    }

    /**
     * 禁止软键盘弹出
     *
     * @param et
     */
    public void disableSoftInput(EditText et) {
        // getMethod finds public methods inherited by EditText. Any lookup or invocation failure
        // is swallowed, which leaves the soft-keyboard behaviour unchanged.
        Class<EditText> cls = EditText.class;
        Method method = null;
        try {
            method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(et, false);
        } catch (Exception e) {
            //ignore
        }
    }

    //获取输入的车牌号
    public String getPhoneCode() {
        // Cells are read left to right. TYPE_PLATE_7 stops before the eighth cell, so text left in
        // the hidden cell is excluded. Empty cells add nothing, so a partly filled plate yields a
        // shorter string. Any other inputType returns "".
        StringBuilder myCode = new StringBuilder();
        if (inputType == TYPE_PLATE_7) {
            for (int i = 0; i < codeViews.size() - 1; i++) {
                TextView textView = codeViews.get(i);
                myCode.append(textView.getText());
            }
        } else if (inputType == TYPE_PLATE_8) {
            for (int i = 0; i < codeViews.size(); i++) {
                TextView textView = codeViews.get(i);
                myCode.append(textView.getText());
            }
        }

        return myCode.toString();
    }


    //车牌输入完整性
    public boolean isInputComplete() {
        // Checks the same cell range as getPhoneCode. An inputType other than the two plate types
        // skips both loops and reports true.
        if (inputType == TYPE_PLATE_7) {
            for (int i = 0; i < codeViews.size() - 1; i++) {
                TextView textView = codeViews.get(i);
                if (textView.getText().toString().isEmpty()) {
                    return false;
                }
            }
        } else if (inputType == TYPE_PLATE_8) {
            for (int i = 0; i < codeViews.size(); i++) {
                TextView textView = codeViews.get(i);
                if (textView.getText().toString().isEmpty()) {
                    return false;
                }
            }
        }

        return true;
    }


    //设置车牌类型
    public void setCarPlateInputType(int mCarPlateInputType) {
        // The type is stored before refreshCodeViews, which reads it to choose the listener
        // callback, visibility and backgrounds. For TYPE_PLATE_7, focus on code8 is then moved
        // back to code7.
        this.inputType = mCarPlateInputType;
        refreshCodeViews();
        if (mCarPlateInputType == TYPE_PLATE_7) {
            code8.setText("");
            if (focusedEditText == code8) {
                setFocusedEditText(code7);
            }
        }
        //前7位如果是特殊标志（挂、港、澳）则清空
        for (int i = 0; i < 7; i++) {
            // In TYPE_PLATE_8 this leaves the eighth cell as the only one that can keep such a
            // character; in TYPE_PLATE_7 the seventh cell is cleared as well.
            TextView textView = codeViews.get(i);
            if (isSpecialProvince(textView)) {
                textView.setText("");
            }
        }
    }

    private boolean isSpecialProvince(TextView textView) {
        // Compares the whole cell text, so only a cell holding exactly one of these three
        // characters matches.
        return textView.getText().toString().equals("挂")
                || textView.getText().toString().equals("港")
                || textView.getText().toString().equals("澳");
    }


    public void setCode(String code) {
        // Writes into the focused cell, then advances one cell. Advancing stops at the last usable
        // cell, which keeps focus, so further input overwrites it.
        focusedEditText.setText(code);
        //检索下一个
        int i = codeViews.indexOf(focusedEditText);
        if (inputType == TYPE_PLATE_7) {
            // In TYPE_PLATE_7, size - 2 is 6. Focus on index 5 (code6) moves to code7, and focus
            // on index 6 (code7) stays there. In TYPE_PLATE_8 the limit is 7, so code8 is the
            // resting cell.
            if (i < codeViews.size() - 2) {
                setFocusedEditText(codeViews.get(i + 1));
            } else {
                setFocusedEditText(codeViews.get(i));
            }
        } else if (inputType == TYPE_PLATE_8) {
            if (i < codeViews.size() - 1) {
                setFocusedEditText(codeViews.get(i + 1));
            } else {
                setFocusedEditText(codeViews.get(i));
            }

        }
    }


    public void deleteCode() {
        // A non-empty focused cell is cleared and keeps focus. An empty one moves focus back one
        // cell and clears that cell: focus on empty index 3 becomes index 2 with its text removed.
        // At index 0 nothing happens.
        if (focusedEditText.getText().toString().isEmpty()) {
            //检索上一个
            int i = codeViews.indexOf(focusedEditText);
            if (i > 0) {
                setFocusedEditText(codeViews.get(i - 1));
                codeViews.get(i - 1).setText("");
            }
        } else {
            focusedEditText.setText("");
        }
    }

    /*
        设置车牌号码,
        不超过7位为普通车牌，否则为新能源车牌
    */

    public void setCodes(String codes) {
        // An empty string clears all cells without changing the plate type. Up to 7 characters
        // selects TYPE_PLATE_7 and more selects TYPE_PLATE_8 before filling.
        if (codes.isEmpty()) {
            clearCodes();
            return;
        }
        if (codes.length() <= 7) {
            setCarPlateInputType(TYPE_PLATE_7);
        } else {
            setCarPlateInputType(TYPE_PLATE_8);
        }

        fillCodes(codes);
    }

    private void fillCodes(String codes) {
        // Clearing first removes characters left from a previous, longer plate, including the
        // hidden eighth cell.
        clearCodes();
        char[] codeChars = codes.toCharArray();
        for (int i = 0; i < codeChars.length; i++) {
            // One character per cell by index, so a string longer than eight characters makes
            // codeViews.get(8) throw IndexOutOfBoundsException.
            TextView text = codeViews.get(i);
            text.setText(String.valueOf(codeChars[i]));
            if (inputType == TYPE_PLATE_7) {
                // With i < 6, a special character survives only in the seventh cell (index 6) of a
                // 7-character plate. With i < 7, it survives only in the eighth cell of an
                // 8-character plate.
                if (isSpecialProvince(text) && i < 6) {
                    text.setText("");
                }
            } else if (inputType == TYPE_PLATE_8) {
                if (isSpecialProvince(text) && i < 7) {
                    text.setText("");
                }
            }

        }
    }

    //清空车牌
    private void clearCodes() {
        // Clears all eight cells whatever the plate type, including the one hidden in 7-character
        // mode.
        for (int i = 0; i < codeViews.size(); i++) {
            codeViews.get(i).setText("");
        }
    }

    //更新标识
    private void updateBackgrounds() {
        //选中的显示选中背景
        if (inputType == TYPE_PLATE_7) {
            // In TYPE_PLATE_7 the eighth cell's background is not touched. Every other painted
            // cell gets the selected drawable when it is the focused cell and the disabled
            // drawable otherwise.
            for (int i = 0; i < codeViews.size() - 1; i++) {
                TextView textView = codeViews.get(i);
                if (textView == focusedEditText) {
                    textView.setBackground(getResources().getDrawable(R.drawable.verify_code_text_background));
                } else {
                    textView.setBackground(getResources().getDrawable(R.drawable.verify_code_text_background_disabled));
                }
            }
        } else if (inputType == TYPE_PLATE_8) {
            for (int i = 0; i < codeViews.size(); i++) {
                TextView textView = codeViews.get(i);
                if (textView == focusedEditText) {
                    textView.setBackground(getResources().getDrawable(R.drawable.verify_code_text_background));
                } else {
                    textView.setBackground(getResources().getDrawable(R.drawable.verify_code_text_background_disabled));
                }
            }

        }
    }


}
