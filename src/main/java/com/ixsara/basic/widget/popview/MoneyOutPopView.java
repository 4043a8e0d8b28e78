/*
 * Dialog that shows an amount and a payment password field; it hands the finished password to a
 * listener and closes, or asks the listener to open a forgot-password flow. The title can be set
 * before creation through setPopTitle and is applied in onCreate. setMoneyValue writes to a view
 * bound only in onCreate, so it must run after the dialog is created. initViews must come before
 * setupViews, because setupViews uses the bound title and close views.
 */
package com.ixsara.basic.widget.popview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.edittextview.PayPsdInputView;

public class MoneyOutPopView extends Dialog {


    public MoneyOutPopView(Context context) {
        super(context,R.style.CommonDialog);
    }

    private TextView titleView;
    private TextView moneyValueView;
    private TextView forgotPasswordView;
    private TextView otherTextView;

    private TextView closeButton;
    /**
     * Held until setupViews, so a title set before the dialog exists is not lost; null keeps the
     * layout's own title.
     */
    private String titleText;

    private PayPsdInputView pwdInput;


    private IMoneyInputPasswordInterface passwordListener;

    /**
     * Needs the views bound by onCreate.
     */
    public void setMoneyValue(String value){
        moneyValueView.setText(value);
    }

    public void setPasswordListener(IMoneyInputPasswordInterface listener){
        passwordListener=listener;
    }

    public interface IMoneyInputPasswordInterface{
        void passwordFinished(String password);
        void startForgotPasswordActivity();
    }

    /**
     * Only requests focus; the keyboard is not opened here.
     */
    public void focusPasswordInput(){
        pwdInput.requestFocus();
    }

    public void hideKeyboard(){
        pwdInput.clearFocus();
        InputMethodManager manager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(pwdInput.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.netbank_view_pop_money_pwd);
        setCanceledOnTouchOutside(false);

        initViews();

        setupViews();

    }

    private void setupViews() {

        if (titleText!=null) titleView.setText(titleText);


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void initViews() {

        titleView=findViewById(R.id.title);
        moneyValueView =findViewById(R.id.mone_value);
        pwdInput = findViewById(R.id.pwd_input);
        closeButton =findViewById(R.id.close_btn);
        forgotPasswordView=findViewById(R.id.forgot_password);

        // The close button is a TextView that draws a glyph from this icon font in the assets.
        Typeface typeFace=Typeface.createFromAsset(getContext().getAssets(),"iconfont/iconfont.ttf");
        closeButton.setTypeface(typeFace);

        pwdInput.setComparePassword(new PayPsdInputView.onPasswordListener() {
            // The comparison callbacks are left empty; only inputFinished acts.
            @Override
            public void onDifference(String oldPsd, String newPsd) {

            }

            @Override
            public void onEqual(String psd) {

            }

            @Override
            public void inputFinished(String inputPsd) {

                // The password goes to the listener, then the keyboard is hidden and the dialog
                // closes, whatever the listener does.
                if (passwordListener!=null){
                    passwordListener.passwordFinished(inputPsd);
                }

                hideKeyboard();
                MoneyOutPopView.this.dismiss();
            }
        });

        forgotPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog stays open while the forgot-password flow starts.
                if (passwordListener!=null){
                    passwordListener.startForgotPasswordActivity();
                }

            }
        });

    }

    /**
     * Returns the dialog so calls can be chained before show.
     */
    public MoneyOutPopView setPopTitle(String title){
        titleText=title;
        return this;
    }

}
