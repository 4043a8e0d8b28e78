/*
 * Parses the back-side licence recognition JSON with Gson and fills the carWeight and carAllWeight
 * inputs without the kg unit. A missing field stops filling and shows a toast, yet the photo is
 * still shown and uploaded; loading is hidden in every case.
 */
package com.ixsara.trader.driver.qualification

import com.google.gson.Gson
import com.ixsara.basic.model.qualification.DriverLicenceBackResultBean

internal class DriverLicenceBackResultRunnable(
    private val result: String,
    private val activity: DriverQualificationSettingActivity,
    private val mSideCarImage: String
) : Runnable {

    override fun run() {
        val resultBean = Gson().fromJson(result, DriverLicenceBackResultBean::class.java)
        // Gson yields null for empty JSON input; then nothing is filled, shown or uploaded and
        // only the loading indicator is hidden.
        if (resultBean != null) {
            try {
                resultBean.words_result.let {

                    // Any missing field throws a NullPointerException from !!, caught below, so
                    // allWeight is skipped when outfitQuality is absent.
                    val carWeight = it!!.outfitQuality!!.words//整备质量
                    if (carWeight.isNotEmpty()) {
                        // replace removes every "kg", so "1500kg" becomes "1500".
                        DriverQualificationSettingActivity.bindingOf(activity).carWeight
                            .setInputValue(carWeight.replace("kg", ""))
                    } else {
                        DriverQualificationSettingActivity.bindingOf(activity).carWeight
                            .setInputValue("")
                    }

                    val allQuality =  it.allWeight!!.words
                    if (allQuality.isNotEmpty()) {
                        DriverQualificationSettingActivity.bindingOf(activity).carAllWeight
                            .setInputValue(allQuality.replace("kg", ""))
                    } else {
                        DriverQualificationSettingActivity.bindingOf(activity).carAllWeight
                            .setInputValue("")
                    }
                }
            } catch (e: Exception) {
                activity.showToast("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u8f93\u5165")
            }
            // This sits outside the try, so it runs even after the parse failure toast.
            DriverQualificationSettingActivity.bindingOf(activity).drivingLicensePicSecond.loadImage(mSideCarImage)
            DriverQualificationSettingActivity.viewModelOf(activity).uploadImage(
                uploadFilePath =  mSideCarImage, //证件照片地址
                type = "image_driver_license_back"//上传地址名
            )
        }
        activity.hideLoading()
    }
}
