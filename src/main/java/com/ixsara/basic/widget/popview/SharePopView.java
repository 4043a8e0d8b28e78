/*
 * Shows a centred share popup holding a QR code for a given link, with two image-share buttons, a
 * copy-link button and a close button. The constructor stores the link and listener and builds
 * everything at once: it sets up the popup through BasePopView, inflates the layout into
 * contentContainer, draws the QR code and wires the buttons. Image shares snapshot the share view
 * into a bitmap and hand it to IShareInterface with a type code, while the copy button hands over
 * the link itself. Every button dismisses the popup, whether or not a listener is set.
 */
package com.ixsara.basic.widget.popview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import qrcode.QrCodeEncoder;

import com.ixsara.basic.R;

public class SharePopView extends BasePopView {
    public ImageView qrImage;
    public ImageView closeBtn;
    public View wxButton;
    public View wxFriendsButton;
    public View copyButton;
    public ConstraintLayout shareView;
    private String url;
    private IShareInterface shareListener;

    public SharePopView(Context context, String url, IShareInterface shareListener) {
        super(context);
        // The animation loaders below read this field, so it is set before initView runs.
        this.context = context;
        this.url = url;
        this.shareListener = shareListener;
        initView(context);
    }

    private void initView(Context context) {
        showAtGravity(Gravity.CENTER);
        loadAnimations();
        //点击空白区域是否消失
        onPrepare();
        setOutsideCancelable(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.setting_share_pop, contentContainer);
        shareView = (ConstraintLayout) contentView.findViewById(R.id.share_view);
        closeBtn = contentView.findViewById(R.id.close_btn);
        qrImage = contentView.findViewById(R.id.image_code);
        wxButton = contentView.findViewById(R.id.wx_btn);
        wxFriendsButton = contentView.findViewById(R.id.wx_fr);
        copyButton = contentView.findViewById(R.id.info_copy);
        Bitmap logoBitmap  = BitmapFactory.decodeResource(context.getResources(),R.drawable.app_icon_driver);
        // The QR code is rendered at 500 by 500 pixels with the app icon passed in as a logo, so
        // url must already be stored before this call.
        Bitmap qrBitmap = QrCodeEncoder.encode(url,500,500, logoBitmap);
        qrImage.setImageBitmap(qrBitmap);
        wxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    // The snapshot is taken at click time, so it shows the popup as currently
                    // drawn. Type 1 marks this button and type 2 the friends button below.
                    Bitmap shortImage = captureView(shareView);
                    shareListener.shareImageType(shortImage, 1);
                }
                dismiss();
            }
        });
        wxFriendsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    Bitmap shortImage = captureView(shareView);
                    shareListener.shareImageType(shortImage, 2);
                }
                dismiss();
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.shareTextCopy(url);
                }
                dismiss();
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public Animation loadEnterAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.pop_view_zoom_in);
    }

    @Override
    public Animation loadExitAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.pop_view_zoom_out);
    }

    /**
     * Draws a laid-out view into a new RGB_565 bitmap of its current size. A view with zero width
     * or height makes Bitmap.createBitmap throw.
     */
    public static Bitmap captureView(View view) {
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(screenshot);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        Drawable bgDrawable = view.getBackground();
        // RGB_565 has no alpha and the bitmap starts out black. White, then the background drawable,
        // is painted first so that transparent parts do not come out black.
        c.drawColor(Color.WHITE);
        if (bgDrawable != null) {
            bgDrawable.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }
        // The view draws its own content over the white and background fill.
        view.draw(c);
        return screenshot;
    }

    public interface IShareInterface {
        void shareImageType(Bitmap bitmap, int type);

        void shareTextCopy(String link);
    }
}
