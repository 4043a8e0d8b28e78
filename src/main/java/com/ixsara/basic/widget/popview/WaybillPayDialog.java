/*
 * Shows a payment dialog where the user picks the weixin or netbank route, with a phone
 * verification code needed for netbank. Views are bound in onCreate, so setMoney, setMaskedPhone,
 * hideWeixinArea, enablePhoneCode and the other view methods only work once show has created the
 * dialog. After a click on either payment checkbox, that box is checked and the other cleared, and
 * the netbank choice reveals the code area. The host reacts through IPayWaybillDialogInterface: it
 * is asked for a code, given the code on submit, or told weixin was chosen.
 */
package com.ixsara.basic.widget.popview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.PhoneCodeView;
import com.ixsara.basic.widget.edittextview.CommonHorizonInputView;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;

public class WaybillPayDialog extends Dialog {
    private IPayWaybillDialogInterface listener;
    private TextView closeBtn;
    public TextView yuanLabel;
    public TextView moneyValue;
    public PhoneCodeView phoneCodeView;
    public TextView submitBtn;
    public CommonHorizonInputView phoneCodeInput;
    public CommonHorizonItemView transferAccount;
    public CheckBox weixinBox;
    public CheckBox netbankBox;
    public LinearLayout verifyCodeArea;
    public View mybankLine;
    public LinearLayout weixinArea;

    public WaybillPayDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.netbank_view_pop_money_verify_code);
        // Outside touches do not close the dialog; the close button does.
        setCanceledOnTouchOutside(false);
        findViews();
        bindCloseListener();
    }

    public void setMoney(String money){
        moneyValue.setText(money);
    }

    private void bindCloseListener() {
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void findViews() {
        closeBtn = findViewById(R.id.close_btn);
        moneyValue = (TextView) findViewById(R.id.money_value);

        phoneCodeView = (PhoneCodeView) findViewById(R.id.phone_code_view);
        submitBtn = (TextView) findViewById(R.id.button_submit);
        phoneCodeInput = (CommonHorizonInputView) findViewById(R.id.phone_code_input_view);
        transferAccount = (CommonHorizonItemView) findViewById(R.id.transfer_account);
        weixinBox = (CheckBox) findViewById(R.id.weixin_box);
        netbankBox = (CheckBox) findViewById(R.id.netbank_box);
        verifyCodeArea = (LinearLayout) findViewById(R.id.verify_code_area);
        yuanLabel = (TextView) findViewById(R.id.yuan);
        weixinArea = (LinearLayout)findViewById(R.id.weixin);
        mybankLine = findViewById(R.id.mybank_line);
        // The close button's glyph comes from an icon font loaded from the app's assets on each
        // create.
        Typeface iconfont = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        closeBtn.setTypeface(iconfont);
        yuanLabel.setText("¥");
        phoneCodeView.setPhoneCodeKey("paid_phone_code");
        phoneCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the code button only reach the host when the netbank box is checked.
                if (netbankBox.isChecked() && listener != null) {
                    listener.netbankBoxChecked();
                }
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The netbank route runs only when weixin is unchecked and the amount text is not
                // exactly "0.00"; otherwise weixinBoxChecked fires. So an amount of "0.00" goes
                // the weixin way even with netbank checked, while "0" does not match.
                if(!weixinBox.isChecked() && !moneyValue.getText().toString().equals("0.00")){
                    if(netbankBox.isChecked()&& listener!=null){
                        listener.passwordFinished(phoneCodeInput.getInputValue());
                    }
                }else {
                    if (listener != null) listener.weixinBoxChecked();
                }
            }
        });

        phoneCodeInput.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled once the code has at least 4 characters and disabled again
                // below that, whichever payment option is chosen.
                if(s.length()>=4){
                    submitBtn.setEnabled(true);
                }else {
                    submitBtn.setEnabled(false);
                }
            }
        });

        netbankBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox flips its own state before this listener runs, so re-checking it here
                // keeps a tap on an already checked box from clearing it.
                if(weixinBox.isChecked()) {
                    weixinBox.setChecked(false);
                }
                if(!netbankBox.isChecked()){
                    netbankBox.setChecked(true);
                }
                verifyCodeArea.setVisibility(View.VISIBLE);
            }
        });
        weixinBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!weixinBox.isChecked()) {
                    weixinBox.setChecked(true);
                }
                if(netbankBox.isChecked()){
                    netbankBox.setChecked(false);
                }
                verifyCodeArea.setVisibility(View.GONE);
            }
        });
        // If a countdown is still running from an earlier show, the code button is re-enabled, its
        // loading is cleared and the timer is started again.
        if (!phoneCodeView.isTimerExpired()) {
            enablePhoneCode();
            resetPhoneCodeView();
        }
    }

    public void setListener(IPayWaybillDialogInterface listener) {

        this.listener = listener;
    }

    public void enablePhoneCode() {
        phoneCodeView.setEnabled(true);
        phoneCodeView.showLoading(false);
    }

    public void setMaskedPhone(String phone) {
        // Only an 11-character number is masked, keeping the first 3 and last 4 characters:
        // "12345678901" becomes "123****8901". Any other length shows "--", and the argument must
        // not be null.
        if(phone.length() == 11){
            String maskedPhone = phone.substring(0,3) + "****" + phone.substring(phone.length()-4);
            this.transferAccount.setDetail(maskedPhone);
        }else {
            this.transferAccount.setDetail("--");
        }
    }

    public void requestVerifyCode() {
        // While the countdown runs this does nothing. Otherwise it disables the code button, shows
        // loading and asks the host for a code; enablePhoneCode undoes the first two steps.
        if (phoneCodeView.isTimerExpired()) {
            phoneCodeView.setEnabled(false);
            phoneCodeView.showLoading(true);
            if (listener != null) {
                listener.applyForMyBankVerifyCode();
            }
        }
    }

    public void hideWeixinArea(){
        this.weixinArea.setVisibility(View.GONE);
        this.mybankLine.setVisibility(View.GONE);
    }

    public void resetPhoneCodeView() {
        phoneCodeView.startTimer();
    }


    public interface IPayWaybillDialogInterface{
        void passwordFinished(String psd);

        void netbankBoxChecked();

        void applyForMyBankVerifyCode();

        void weixinBoxChecked();
    }
}
