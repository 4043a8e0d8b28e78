/*
 * Pairs a required ImageType with an optional picture string and a replacement-image string. Both
 * strings stay null unless a constructor or setter fills them. There is no no-argument
 * constructor, so every instance has a type from the start.
 */
package com.ixsara.basic.model.local;

public class ImagePicBean {

    private String replaceImage;
    private ImageType mImageType;
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getReplaceImage() {
        return replaceImage;
    }

    public void setReplaceImage(String replaceImage) {
        this.replaceImage = replaceImage;
    }

    public ImagePicBean(ImageType imageType,String pic ) {
        this.mImageType = imageType;
        this.pic=pic;
    }

    /**
     * With this constructor pic stays null until setPic is called.
     */
    public ImagePicBean(ImageType imageType ) {
        this.mImageType = imageType;
    }

    public ImageType getImageType() {
        return mImageType;
    }

    public void setImageType(ImageType mImageType) {
        this.mImageType = mImageType;
    }
}
