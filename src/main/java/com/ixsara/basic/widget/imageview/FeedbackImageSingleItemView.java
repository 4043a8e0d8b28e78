package com.ixsara.basic.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.ixsara.basic.databinding.ViewUploadFeedbackImageBinding;
import com.ixsara.basic.model.local.ImagePicBean;

/**
 * One picture slot of CommonUploadImageLayout: shows the slot's picture (the replacement one when
 * set), or an "add" icon when it has none, and a delete button on a picture in edit mode.
 */
public class FeedbackImageSingleItemView extends FrameLayout {

    public int index;
    public View deleteButton;
    private final ViewUploadFeedbackImageBinding binding;
    private ImagePicBean imagePicBean;

    public FeedbackImageSingleItemView(Context context) {
        this(context, null);
    }

    public FeedbackImageSingleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewUploadFeedbackImageBinding.inflate(LayoutInflater.from(context), this, true);
        deleteButton = binding.deleteImage;
    }

    public void setImageBean(ImagePicBean bean) {
        imagePicBean = bean;
        refreshImage();
    }

    public ImagePicBean getImagePicBean() {
        return imagePicBean;
    }

    public void setAddImageSrc(int resId) {
        binding.addImage.setImageResource(resId);
    }

    /** Shows the replacement picture if there is one, else the slot's own, else the add icon. */
    public void refreshImage() {
        String image = imagePicBean == null ? null
                : imagePicBean.getReplaceImage() != null ? imagePicBean.getReplaceImage() : imagePicBean.getPic();
        if (image == null || image.isEmpty()) {
            binding.showImage.setVisibility(GONE);
            binding.addImage.setVisibility(VISIBLE);
            hideDeleteButton();   // an empty slot has nothing to delete
            return;
        }
        binding.addImage.setVisibility(GONE);
        binding.showImage.setVisibility(VISIBLE);
        Glide.with(getContext()).load(image).into(binding.showImage);
    }

    public void showDeleteButton() {
        deleteButton.setVisibility(VISIBLE);
    }

    public void hideDeleteButton() {
        deleteButton.setVisibility(GONE);
    }
}
