/*
 * Pairs an image URL with an ImageSendType that says what the image shows. Both fields can be
 * changed through setters, and the no-argument constructor leaves them null.
 */
package com.ixsara.basic.utils;

public class ImagePnBean {

    public static final String IMAGE_NORMAL_PN = "image_normal_pn";
    public static final String IMAGE_HD_PN = "image_hd_pn";
    private String imageUrl;
    private ImageSendType mImageSendType;

    public ImagePnBean(String imageUrl, ImageSendType imageSendType) {
        this.imageUrl = imageUrl;
        mImageSendType = imageSendType;
    }

    public ImagePnBean() {
    }

    public ImageSendType getImageSendType() {
        return mImageSendType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageSendType(final ImageSendType imageSendType) {
        mImageSendType = imageSendType;
    }

    /**
     * Each constant carries a display title and a numeric index. The indices do not follow
     * declaration order (IDCARDBACK is 9, NO_WATER_MARK is 99, and 13 is not used), and CARPIC and
     * CARPIC2 share one title, so neither ordinal() nor the title can stand in for the index.
     */
    public enum ImageSendType {
        GOODSPIC("货物图片", 1),
        LOADGOODS("装货图片", 2),
        UNLOADGOODS("卸货图片", 3),
        ORDERHD("回单图片", 4),
        IDCARD("身份证", 5),
        IDCARDBACK("身份证背面", 9),

        DRIVERCARD("驾驶证", 6),
        DRIVERLICENSE("行驶证", 7),
        CARPIC("车辆图片", 8),
        CARPIC2("车辆图片", 10),
        USERBUSSINESSLICENSE("营业执照", 11),
        COMPANY_BANKCAR_LICENSE("银行开户", 12),
        DIGIALSIGN("电子签名", 14),
        FEEDBACK("反馈信息", 15),
        ROADPERMISSION("道路许可证",16),
        DRIVERLICENSEBACK("行驶证反面", 17),
        NO_WATER_MARK("无水印",99);

        private int index;
        private String title;

        ImageSendType(String title, int index) {
            this.index = index;
            this.title = title;
        }

        public int getIndex() {
            return index;
        }

        public String getTitle() {
            return title;
        }


        /**
         * Enum constants are single shared instances, so this changes the title for every holder
         * of the constant everywhere. It returns the constant so calls can be chained.
         */
        public ImageSendType setTitle(final String title) {
            this.title = title;
            return this;
        }

        /**
         * Like setTitle, this changes the shared constant itself, so every use of it sees the new
         * index.
         */
        public ImageSendType setIndex(final int index) {
            this.index = index;
            return this;
        }
    }


}
