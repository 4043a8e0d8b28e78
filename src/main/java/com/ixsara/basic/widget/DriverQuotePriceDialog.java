/*
 * Shows a dialog in which a driver types a price and then confirms or cancels. The setters only
 * store texts and listeners and return the dialog for chaining. onCreate runs on the first show:
 * it inflates the layout, looks up the views, then copies the stored texts onto them, so texts set
 * after the first show are not displayed. show() focuses the price field and opens the keyboard.
 * The confirm button validates the input before passing it to its listener, and both buttons hide
 * the keyboard and dismiss the dialog.
 */
package com.ixsara.basic.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.RegexValidationUtil;
import com.ixsara.basic.utils.SystemUtil;

import toast.ToastUtil;

/**
 * 司机报价对话框
 */
public class DriverQuotePriceDialog extends Dialog {
    private Button yesButton, noButton;
    private TextView titleView;
    /**
     * Texts kept until onCreate applies them; a null value keeps the text from the layout.
     */
    private String yesText, noText, titleText;

    /**
     * Either listener may be null, in which case its button just closes the dialog.
     */
    private onYesOnclickListener yesListener;
    private onNoOnclickListener noListener;
  private TextView priceTitleView;
    private AppCompatEditText inputEditText;
    private String subtitleText;

    /**
     * 是的按钮被点击了的监听器
     */
    public interface onYesOnclickListener {
        /**
         * Receives the entered text as typed, untrimmed, once it has passed validation.
         */
        void onYesClick(String inputString);
    }

    /**
     * 不的按钮被点击了的监听器
     */
    public interface onNoOnclickListener {
        void onNoClick();

    }

    /**
     * A null label keeps the earlier label, but the listener is always replaced, so passing a null
     * listener clears it.
     */
    public DriverQuotePriceDialog setYesButton(String str, onYesOnclickListener
            listener) {
        if (str != null) {
            yesText = str;
        }
        this.yesListener = listener;
        return this;
    }

    public DriverQuotePriceDialog setNoButton(String str, onNoOnclickListener
            listener) {
        if (str != null) {
            noText = str;
        }
        this.noListener = listener;
        return this;
    }

    public DriverQuotePriceDialog(Context context) {
        super(context, R.style.CommonDialog);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_pop_quote_price);
        // Touches outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
        // The order matters: views must be found before texts are applied to them and listeners
        // are bound.
        findViews();
        applyTexts();
        bindListeners();

    }

    @Override
    public void show() {
        // On first use super.show() runs onCreate, which assigns inputEditText, so the focus
        // request must come after it.
        super.show();
        inputEditText.requestFocus();
        SystemUtil.openKeyboard(inputEditText, getContext());
    }

    private void bindListeners() {
        bindEditorAction(inputEditText);
         // Checks run in order and stop at the first failure, showing a toast: blank or
         // whitespace-only input, then a failed RegexValidationUtil.isValidPrice check, then a
         // value above 1000000. The parse runs only after the format check, and 1000000 itself is
         // accepted because the test is strictly greater.
         yesButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 //判断报价逻辑
                 if (inputEditText.getText().toString().trim().isEmpty()) {
                     ToastUtil.show("请输入报价");
                     return;
                 }

                 if (!RegexValidationUtil.isValidPrice(inputEditText.getText().toString())) {
                     ToastUtil.show("请输入合法金额");
                     return;

                 }
                 if (Double.parseDouble(inputEditText.getText().toString()) > 1000000) {
                     ToastUtil.show("价格不超过6位");
                     return;

                 }
                 // The keyboard is hidden before dismissal, while the field still has its window
                 // token.
                 hideKeyboard();
                 if (yesListener != null) {


                     yesListener.onYesClick(inputEditText.getText().toString());
                 }
                 dismiss();
             }
         });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                if (noListener != null) {
                    noListener.onNoClick();

                }
                dismiss();
            }

        });


    }

    private void bindEditorAction(AppCompatEditText editText) {


        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returning false keeps the default handling of the action after the keyboard is
                // hidden.
                if (actionId==EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                }

                return false;
            }
        });
    }

    private void hideKeyboard() {
        // Clearing focus takes the cursor out of the field; the window token ties the hide request
        // to this dialog's window.
        inputEditText.clearFocus();

         InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    private void applyTexts() {
        if (titleText != null) {
            titleView.setText(titleText);
        }
        if (yesText != null) {
            yesButton.setText(yesText);
        }
        if (noText != null) {
            noButton.setText(noText);
        }
    }


    private void findViews() {
        yesButton = (Button) findViewById(R.id.yes);
        noButton = (Button) findViewById(R.id.no);
        titleView = (TextView) findViewById(R.id.title);
        inputEditText = (AppCompatEditText) findViewById(R.id.input_value);

        priceTitleView = (TextView) findViewById(R.id.price_title);
    }


    /**
     * This String overload only stores the title for onCreate and does not call Dialog.setTitle,
     * so it has no effect once the dialog has been created.
     */
    public DriverQuotePriceDialog setTitle(String str) {
        titleText = str;
        return this;
    }
}
