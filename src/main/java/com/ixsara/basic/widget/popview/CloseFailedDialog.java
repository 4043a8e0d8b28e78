/*
 * Modal dialog that shows the layout_waybill_close_failed layout with a close icon and a confirm
 * button. Touching outside the dialog does not close it; both buttons simply dismiss it.
 */
package com.ixsara.basic.widget.popview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixsara.basic.R;

public class CloseFailedDialog extends Dialog {

    private TextView closeButton;
    private TextView confirmButton;

    public CloseFailedDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_waybill_close_failed);
        // The user has to press one of the two buttons to close the dialog.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        closeButton = findViewById(R.id.close_btn);
        confirmButton = findViewById(R.id.btn_sure);

        // The close button draws an icon glyph from the bundled icon font asset rather than plain
        // text.
        Typeface iconfont = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        closeButton.setTypeface(iconfont);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
