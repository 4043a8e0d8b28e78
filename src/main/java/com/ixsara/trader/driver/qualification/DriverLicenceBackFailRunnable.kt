/*
 * Runs when back-side licence recognition fails: shows a toast and hides the loading indicator,
 * then still displays the photo and uploads it as the licence back image.
 */
package com.ixsara.trader.driver.qualification

internal class DriverLicenceBackFailRunnable(
    private val activity: DriverQualificationSettingActivity,
    private val mSideCarImage: String
): Runnable {

    override fun run() {
        activity.showToast("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u8f93\u5165")
        activity.hideLoading()
        DriverQualificationSettingActivity.bindingOf(activity).drivingLicensePicSecond.loadImage(mSideCarImage)
        DriverQualificationSettingActivity.viewModelOf(activity).uploadImage(
            uploadFilePath = mSideCarImage, //证件照片地址
            type = "image_driver_license_back"//上传地址名
        )
    }
}
