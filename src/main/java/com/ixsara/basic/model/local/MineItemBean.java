/*
 * Describes one menu entry: its MineSectionType, a title color resource, image resources for the
 * normal, selected and disabled states, an enabled flag and an image size. The constructors set
 * the type and image. The setters return this, so optional settings chain after construction, e.g.
 * new MineItemBean(type, img).setEnable(false).setUnSelectImage(grey).
 */
package com.ixsara.basic.model.local;

import com.ixsara.basic.R;

public class MineItemBean {
    private MineSectionType mMineSectionType;
    /**
     * By default an item uses the deep primary text color for its title, is enabled and has a 40
     * by 40 image. selectImage and unableImage stay 0 unless set.
     */
    private int titleColor=R.color.text_deep_primary_color;
    private int image;
    private int selectImage;
    private int unableImage;
    private boolean enable=true;
    private int imageHeight=40;
    private int imageWidth=40;

    public MineItemBean(MineSectionType sectionType, int image) {
        this.mMineSectionType = sectionType;
        this.image=image;
    }
    /**
     * This constructor replaces the default title color with the caller's resource.
     */
    public MineItemBean(MineSectionType sectionType,int titleColor ,int image) {
        this.mMineSectionType = sectionType;
        this.titleColor=titleColor;
        this.image=image;
    }

    public MineItemBean setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public MineItemBean setSelectImage(int selectImage) {
        this.selectImage = selectImage;
        return this;
    }
    /**
     * This writes unableImage, which getUnableImage returns.
     */
    public MineItemBean setUnSelectImage(int unableImage) {
        this.unableImage = unableImage;
        return this;
    }
    public MineItemBean setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
        return this;
    }
    public MineItemBean setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        return this;
    }

    public MineSectionType getMineSectionType() {
        return mMineSectionType;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getImage() {
        return image;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getSelectImage() {
        return selectImage;
    }

    public int getUnableImage() {
        return unableImage;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }
}
