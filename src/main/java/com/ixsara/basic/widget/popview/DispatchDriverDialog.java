/*
 * Dialog that shows a driver, a start and end location and a fee input, and passes the fee to an
 * IButtonClick listener when the user sends it. Views are bound only in onCreate, so the setters
 * and focusInput work only once the dialog has been created, normally by showing it. Send
 * validates the fee and keeps the dialog open on bad input; cancel closes it without calling the
 * listener.
 */
package com.ixsara.basic.widget.popview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.RegexValidationUtil;
import com.ixsara.basic.utils.SystemUtil;
import com.ixsara.basic.widget.edittextview.CommonHorizonInputView;

import toast.ToastUtil;

public class DispatchDriverDialog extends Dialog {

    public DispatchDriverDialog(Context context) {
        super(context, R.style.CommonDialog);
    }
    /**
     * Optional; without it a valid send just closes the dialog.
     */
    public IButtonClick listener;

    public TextView titleView;
    public TextView driverInfoView;
    public TextView startLocationView;
    public TextView endLocationView;
    public Button cancelButton;
    public Button sendButton;
    public CommonHorizonInputView transferFeeInput;

    public void setButtonClickListener(IButtonClick mListener){
        listener=mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dispatch_driver);
        // Touches outside do not close it, leaving the buttons and the back key.
        setCanceledOnTouchOutside(false);
        initViews();//初始化界面控件
    }

    private void initViews() {
        cancelButton=findViewById(R.id.btn_cancel);
        sendButton=findViewById(R.id.btn_send);
        titleView=findViewById(R.id.title);
        driverInfoView=findViewById(R.id.driver_info);
        startLocationView=findViewById(R.id.start_location);
        endLocationView=findViewById(R.id.end_location);
        transferFeeInput=findViewById(R.id.transfer_fee);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The raw input text is both checked and handed on, so the listener gets it
                // unparsed.
                if (RegexValidationUtil.isValidPrice(transferFeeInput.getInputValue())){
                    if (listener!=null){
                        listener.submit(transferFeeInput.getInputValue());
                    }

                    // The keyboard is hidden before dismiss, while the input still has a window
                    // token.
                    hideKeyboard();

                    DispatchDriverDialog.this.dismiss();
                }else ToastUtil.show("输入金额有误，请重新输入");
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                DispatchDriverDialog.this.dismiss();
            }
        });
    }


    /**
     * Like the other setters, this needs onCreate to have bound the views first.
     */
    public void setDialogTitle(String title){
        titleView.setText(title);
    }

    public void setDriverInfo(String info){
        driverInfoView.setText(info);
    }

    public void setDriverInfo(Spanned info){
        driverInfoView.setText(info);
    }

    public void setLocations(String startLocation,String endLocation){
        startLocationView.setText(startLocation);
        endLocationView.setText(endLocation);
    }

    /**
     * Gives the fee field focus and opens the soft keyboard on it.
     */
    public void focusInput() {
        transferFeeInput.editText.requestFocus();
        SystemUtil.openKeyboard(transferFeeInput.editText,getContext());
    }

    public void hideKeyboard() {
        transferFeeInput.editText.clearFocus();
        InputMethodManager manager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(transferFeeInput.editText.getWindowToken(), 0);
    }

    public interface IButtonClick {
        void submit(String transferFee);
    }
}
