/*
 * Shows a dialog that collects a free-text reason before an order is cancelled. Callers chain the
 * setters to store the title, detail, hint, button labels and listeners, then show it. onCreate
 * inflates the layout and applies those stored values once, so setters called after the first show
 * do not change the views. The confirm button checks the entered reason and only then passes it to
 * the yes listener and dismisses; the cancel button calls the no listener and dismisses.
 * focusInput relies on views bound in onCreate.
 */
package com.ixsara.basic.widget.popview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.RegexValidationUtil;
import com.ixsara.basic.utils.SystemUtil;

public class OrderCancelDialog extends Dialog {

    private TextView titleView;
    private TextView detailView;
    private String title;
    private String detail;
    private String hint;
    private Button yesButton;
    private Button noButton;
    private AppCompatEditText inputView;
    private String yesText;
    private String noText;
    /**
     * Defaults to true, so a blank reason is refused unless a caller turns this off.
     */
    private boolean inputRequired = true;
    private onNoOnclickListener noListener;
    private onYesOnclickListener yesListener;

    public OrderCancelDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    /**
     * A null label keeps any earlier label, but the listener is always replaced, null included;
     * with no label set the layout's own button text stays.
     */
    public OrderCancelDialog setNoAction(String noText, onNoOnclickListener listener) {
        if (noText!=null)this.noText = noText;
        this.noListener = listener;
        return this;
    }

    public OrderCancelDialog setInputRequired(boolean required) {
        this.inputRequired = required;
        return this;
    }

    public OrderCancelDialog setYesAction(String yesText, onYesOnclickListener listener) {
        if (yesText!=null)this.yesText = yesText;
        this.yesListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_order_cancel_dialog);
        // Touches outside the dialog are ignored, so the two buttons are the on-screen way to
        // close it.
        setCanceledOnTouchOutside(false);
        // Views must be bound before applyContent and bindListeners read them.
        findViews();
        applyContent();
        bindListeners();
    }

    private void bindListeners() {
        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard only drops focus and hides the keyboard; returning false
                // lets the default editor handling run as well.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputView.clearFocus();
                    SystemUtil.closeKeyboard(inputView);
                }
                return false;
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only reason is refused here, and the toast shows the hint
                // text, or a default prompt when no hint is set.
                if (inputRequired && inputView.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), hint != null ? hint : "请输入撤单理由", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This check runs whether or not input is required, always on the trimmed text.
                if (! RegexValidationUtil.isValidReason(inputView.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请输入撤单理由", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (yesListener != null) {

                    // The listener gets the text untrimmed, with any leading or trailing spaces,
                    // although both checks above used the trimmed form.
                    yesListener.onYesClick(inputView.getText().toString());
                }
                // Dismisses after a reason passes the checks even when no yes listener is set.
                dismiss();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noListener != null) {
                    noListener.onNoClick();
                }
                dismiss();
            }
        });
    }

    public void focusInput() {
        inputView.requestFocus();
    }

    private void applyContent() {
        if (title != null) {
            titleView.setText(title);
        }
        // Without detail text the detail row is removed from the layout rather than left empty.
        if (detail != null) {
            detailView.setVisibility(View.VISIBLE);
            detailView.setText(detail);
        }else {
            detailView.setVisibility(View.GONE);
        }
        if (hint != null) {
            inputView.setHint(hint);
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
        detailView = (TextView) findViewById(R.id.detail);
        inputView = findViewById(R.id.input_value);
    }

    public OrderCancelDialog setTitleText(String text) {
        this.title = text;
        return this;
    }

    public OrderCancelDialog setDetailText(String text) {
        this.detail = text;
        return this;
    }

    public OrderCancelDialog setInputHint(String hint) {
        this.hint = hint;
        return this;
    }


    public interface onYesOnclickListener {
        void onYesClick(String text);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
