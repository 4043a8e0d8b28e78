/*
 * Shows a small loading dialog whose message line is hidden by show and filled in by
 * showWithMessage. Both show paths skip when the context is null or a finishing Activity, or when
 * the dialog is already showing. Builder holds the cancel settings and builds and shows a new
 * dialog on each call. With setFinishActivity(true) it finishes the owning Activity once the
 * dialog is dismissed.
 */
package com.ixsara.basic.widget.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.UiUtils;

/**
 * A utility class for display loading progressDialog.
 */
public class LoadingDialog extends Dialog {


    /**
     * Kept for the destroyed-context checks in show, showWithMessage and dismiss.
     */
    private Context context;
    private View loadingView;
    /**
     * Optional message line inside the inflated layout; its visibility is set on every show.
     */
    private TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_loading_style);
        this.context = context;
        loadingView = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        messageView = loadingView.findViewById(R.id.msg);
        // Both minimum sides are a quarter of the screen width, e.g. 270 px each on a 1080 px wide
        // screen, so the box is at least square at that size.
        int width=UiUtils.getScreenWidth(getContext())/4;
        loadingView.setMinimumHeight(width);
        loadingView.setMinimumWidth(width);
        setContentView(loadingView);
    }
    public static Builder builder(Context context){
        return new Builder(context);
    }


    @Override
    public void show() {
        if (isContextDestroyed(context)) {
            return;
        }

        if (isShowing()) {
            return;
        }

        // The message is hidden on every plain show, so text from an earlier showWithMessage on
        // the same dialog does not come back.
        messageView.setVisibility(View.GONE);
        super.show();
    }

    public void showWithMessage(String message){
        if (isContextDestroyed(context)) {
            return;
        }

        if (isShowing()) {
            return;
        }
        // The message is made visible before setting text; a null message shows an empty line
        // rather than hiding it.
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);

        super.show();
    }

    @Override
    public void dismiss() {
        // When the activity is already finishing and the dialog is not showing, dismiss does
        // nothing.
        if (isContextDestroyed(context) && !isShowing()) {
            return;
        }
        // Only the case of a gone context and a hidden dialog is skipped. A showing dialog is
        // dismissed even for a finishing Activity, and a hidden one still reaches super while its
        // context is alive.
        super.dismiss();
    }

    /**
     * True for a null context or a finishing Activity; any other non-null context counts as alive.
     */
    public static boolean isContextDestroyed(Context context) {
        return (context == null
                || (context instanceof Activity
                && ((Activity) context).isFinishing())
        );

    }


    /**
     * Defaults: cancelable true, canceled on outside touch true, finishActivity false.
     */
    public static class Builder {

        private Context context;
        private CharSequence message;
        private boolean cancelable;
        private DialogInterface.OnCancelListener cancelListener;
        private boolean canceledOnTouchOutside;
        private boolean finishActivity;


        public Builder(Context context) {
            this.context = context;
            this.cancelable = true;
            this.canceledOnTouchOutside = true;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setFinishActivity(boolean finish){
            finishActivity=finish;
            return this;
        }



        /**
         * Settings are applied before show so they hold from the first frame. Each call builds a
         * fresh dialog.
         */
        public LoadingDialog buildAndShow() {
            LoadingDialog progressDialog = new LoadingDialog(context);
            progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            progressDialog.setCancelable(cancelable);
            progressDialog.setOnCancelListener(cancelListener);
            progressDialog.show();
            // Attached after show. When show skipped because the context was gone, the dialog
            // stays hidden with the listener still set.
            if(finishActivity) {
                progressDialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Finishes only a live Activity; a finishing Activity or any other context
                        // type is skipped.
                        if (LoadingDialog.isContextDestroyed(context)||!(context instanceof Activity)) {
                            return;
                        }
                        ((Activity)context).finish();
                    }
                });
            }
            return progressDialog;
        }

        /**
         * Same as buildAndShow, but shows with the message line visible and set to the given text.
         */
        public LoadingDialog buildAndShowWithMessage(String message) {
            LoadingDialog progressDialog = new LoadingDialog(context);
            progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            progressDialog.setCancelable(cancelable);
            progressDialog.setOnCancelListener(cancelListener);
            progressDialog.showWithMessage(message);
            if(finishActivity) {
                progressDialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (LoadingDialog.isContextDestroyed(context)||!(context instanceof Activity)) {
                            return;
                        }
                        ((Activity)context).finish();
                    }
                });
            }
            return progressDialog;
        }
    }
}
