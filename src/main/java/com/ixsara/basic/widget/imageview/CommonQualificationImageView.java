/*
 * Shows one certificate or portrait image with an add-icon overlay, a second photo image and a tip
 * text, all inflated from one layout and exposed as public fields. An optional bg_image attribute
 * fills the main image at construction. The placeholder id stored by setDrawableHint is read later
 * by showPlaceholder and loadImage, so it must be set before either of them is called. loadImage
 * hides the add icon and hands Glide a Uri built from the string it is given, showCenterAddIcon
 * brings the icon back, and getImageBitmap renders the whole widget to a bitmap.
 */
package com.ixsara.basic.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixsara.basic.R;
import com.ixsara.basic.utils.DensityUtil;

import java.io.File;

/**
 *  用于展示后台返回存在的资质证书/人像相关的展示
 *  可设置bg 和 设置展示内容
 *
 */

public class CommonQualificationImageView extends LinearLayout {

    public AppCompatImageView imageIcon;
    public View centerAddIcon;
    public AppCompatImageView photoImage;
    private View contentView;
    public TextView tips;
    /**
     * bgImageResId holds -1 when the attribute is absent; placeholderResId stays 0 until
     * setDrawableHint is called.
     */
    private int bgImageResId, placeholderResId;
    public CommonQualificationImageView(Context context) {
        this(context, null);
    }

    public CommonQualificationImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonQualificationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setTip(String tip) {
        tips.setText(tip);
    }

    public void setDrawableHint(int drawableHint) {
        placeholderResId = drawableHint;
    }

    /**
     * Resources.getDrawable throws for id 0, so setDrawableHint must run first.
     */
    public void showPlaceholder() {
        imageIcon.setImageDrawable(getResources().getDrawable(placeholderResId));
    }
    public void setPhotoImageResource(int drawableHint) {
        photoImage.setImageResource(drawableHint);
    }
    public void setImageBackground(int backgroundInt) {
        // Sets the background behind imageIcon's content, which getImageBitmap paints before the
        // view itself.
        imageIcon.setBackgroundDrawable(getResources().getDrawable(backgroundInt));
    }

    private void initView(Context context, AttributeSet attrs) {
        // With a non-null root, View.inflate attaches the layout to this view and returns the
        // root, so contentView is this widget itself.
        contentView = View.inflate(context, R.layout.layout_common_qualification_image_view, this);
        imageIcon = contentView.findViewById(R.id.image_icon);
        centerAddIcon = contentView.findViewById(R.id.center_add_icon);
        photoImage = contentView.findViewById(R.id.photo_image);
        tips = contentView.findViewById(R.id.tips);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonQualificationImageView, 0, 0);

        bgImageResId = ta.getResourceId(R.styleable.CommonQualificationImageView_bg_image, -1);
        ta.recycle();

        if (bgImageResId != -1) {
            imageIcon.setImageDrawable(getResources().getDrawable(bgImageResId));
        }

    }

    /**
     * w and h are dp values passed through DensityUtil.dip2px, and the margins are fixed at 20
     * left, 10 bottom and 0 top; because contentView is this widget, the whole widget is resized.
     */
    public void setImageSize(int w, int h) {
        LayoutParams layoutParams = new LayoutParams(DensityUtil.dip2px(getContext(), w), DensityUtil.dip2px(getContext(), h));
        layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 20);
        layoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 10);
        layoutParams.topMargin = DensityUtil.dip2px(getContext(), 0);
        contentView.setLayoutParams(layoutParams);
    }


    public void loadImage(String imageUrl) {
        // The add icon is hidden before the empty check, so an empty string still hides it;
        // imageUrl must be non-null or isEmpty throws.
        if (centerAddIcon.getVisibility() != GONE) {
            centerAddIcon.setVisibility(GONE);
        }
        if (imageUrl.isEmpty()) {
            return;
        }
        imageIcon.setAlpha(1f);
        Uri uri;
        if (imageUrl.contains("file://")) {
            uri = Uri.parse(imageUrl);
        } else if (imageUrl.startsWith("http")) {
            uri = Uri.parse(imageUrl);
        } else if (imageUrl.contains("content://")) {
            uri = Uri.parse(imageUrl);
        } else {
            File file = new File(imageUrl);
            uri = Uri.fromFile(file);
        }
        // Glide shows the placeholder while loading and center-crops the result into imageIcon.
        Glide.with(getContext()).
                load(uri).
                placeholder(placeholderResId).centerCrop().into(imageIcon);
    }

    public Bitmap getImageBitmap() {
        // The view must already be laid out, because createBitmap throws when the width or height
        // is 0. RGB_565 has no alpha, so white, then the background, is painted first and
        // transparent areas do not come out black.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Drawable bgDrawable = imageIcon.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }

    public void showCenterAddIcon() {
        if (centerAddIcon.getVisibility() != VISIBLE) {
            centerAddIcon.setVisibility(VISIBLE);
        }
    }

    /**
     * Cancels any pending Glide load for imageIcon and clears what Glide placed there.
     */
    public void clearImage() {
        Glide.with(getContext()).clear(imageIcon);
    }

}
