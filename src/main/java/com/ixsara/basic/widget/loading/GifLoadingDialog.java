/*
 * Shows a full-width, transparent-backed dialog holding an animated loading layout. It will not
 * show for a null context or a finishing Activity, and it will not show or dismiss twice.
 * GifBuilder collects cancel settings, then creates the dialog, applies them and shows it in one
 * call. With setFinishActivity(true) it also attaches a dismiss listener that finishes the owning
 * Activity. The static isContextDestroyed check is shared by the show paths and by that listener.
 */
package com.ixsara.basic.widget.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.UiUtils;

/**
 * A utility class for display loading progressDialog.
 */
public class GifLoadingDialog extends Dialog {

    /**
     * The context the dialog was built with, kept so that each show call can check whether it is
     * still usable.
     */
    private Context context;
    private View contentView;

    public GifLoadingDialog(Context context) {
        super(context, R.style.dialog_loading_style);
        this.context = context;
        contentView = getLayoutInflater().inflate(R.layout.dialog_loading_gif, null);
        setContentView(contentView);
        // Window height is the screen height plus the status bar height plus 20 px, as reported by
        // UiUtils, so the window is taller than the reported screen height.
        int height = UiUtils.getScreenHeight(getContext())+ UiUtils.getStatusHeight(getContext())+20;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With this flag the window draws the system bar backgrounds itself, over the transparent
        // window background set above.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    }
    public static GifBuilder builder(Context context){
        return new GifBuilder(context);
    }


    @Override
    public void show() {
        // A null context or a finishing Activity skips showing entirely, and a call while already
        // showing does nothing.
        if (isContextDestroyed(context)) {
            return;
        }

        if (isShowing()) {
            return;
        }

        super.show();
    }

    public void showWithMessage(String message){
        if (isContextDestroyed(context)) {
            return;
        }

        if (isShowing()) {
            return;
        }

        super.show();
    }

    @Override
    public void dismiss() {
        // When the dialog is not showing, dismiss does nothing.
        if (!isShowing()) {
            return;
        }
        super.dismiss();
    }

    /**
     * True for a null context or an Activity that is finishing. Any other non-null context,
     * including a non-Activity context, counts as alive.
     */
    public static boolean isContextDestroyed(Context context) {
        return (context == null
                || (context instanceof Activity
                && ((Activity) context).isFinishing())
        );

    }


    /**
     * Builder defaults: cancelable true, canceled on outside touch true, finishActivity false, and
     * no cancel listener.
     */
    public static class GifBuilder {

        private Context context;
        private CharSequence message;
        private boolean cancelable;
        private DialogInterface.OnCancelListener cancelListener;
        private boolean canceledOnTouchOutside;
        /**
         * When true, dismissing the built dialog finishes the Activity it was built with.
         */
        private boolean finishActivity;


        public GifBuilder(Context context) {
            this.context = context;
            this.cancelable = true;
            this.canceledOnTouchOutside = true;
        }

        public GifBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public GifBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public GifBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public GifBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public GifBuilder setFinishActivity(boolean finish){
            finishActivity=finish;
            return this;
        }



        /**
         * Each call builds a new dialog, so calling twice gives two independent dialogs, and the
         * per-instance showing guard does not stop the second.
         */
        public GifLoadingDialog buildAndShow() {
            GifLoadingDialog progressDialog = new GifLoadingDialog(context);
            progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            progressDialog.setCancelable(cancelable);
            progressDialog.setOnCancelListener(cancelListener);
            progressDialog.show();
            // The listener is attached after show. If show returned early because the context was
            // destroyed, the dialog stays hidden but still carries the listener.
            if(finishActivity) {
                progressDialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Finishes only a non-null Activity that is not already finishing; any
                        // other context is left alone.
                        if (GifLoadingDialog.isContextDestroyed(context)||!(context instanceof Activity)) {
                            return;
                        }
                        ((Activity)context).finish();
                    }
                });
            }
            return progressDialog;
        }

        /**
         * Same steps as buildAndShow, except the dialog is shown through showWithMessage.
         */
        public GifLoadingDialog buildAndShowWithMessage(String message) {
            GifLoadingDialog progressDialog = new GifLoadingDialog(context);
            progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            progressDialog.setCancelable(cancelable);
            progressDialog.setOnCancelListener(cancelListener);
            progressDialog.showWithMessage(message);
            if(finishActivity) {
                progressDialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (GifLoadingDialog.isContextDestroyed(context)||!(context instanceof Activity)) {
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
