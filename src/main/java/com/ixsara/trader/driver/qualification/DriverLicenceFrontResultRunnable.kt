/*
 * Parses the front-side licence recognition JSON and fills the vin and plateNumber inputs, then
 * shows and uploads the photo; loading is hidden whether or not parsing succeeds.
 */
package com.ixsara.trader.driver.qualification

import com.google.gson.Gson
import com.ixsara.basic.model.qualification.DriverLicenceResultBean

internal class DriverLicenceFrontResultRunnable(
    private val result: String,
    private val activity: DriverQualificationSettingActivity,
    private val mFrontCarImage: String
) : Runnable {

    override fun run() {
        // A null bean from empty input skips straight to hiding the loading indicator.
        val resultBean = Gson().fromJson(result, DriverLicenceResultBean::class.java)
        if (resultBean != null) {
            try {
                resultBean.words_result.let {
                    // Unlike the back side, display and upload sit inside the try, so a missing
                    // field skips them; vin may already be filled when carNo is absent.
                    DriverQualificationSettingActivity.bindingOf(activity).vin
                        .setInputValue(it!!.carUuid!!.words)

                    DriverQualificationSettingActivity.bindingOf(activity).plateNumber
                        .setInputValue(it.carNo!!.words)

                    DriverQualificationSettingActivity.bindingOf(activity).drivingLicensePicFirst.loadImage(mFrontCarImage)
                    DriverQualificationSettingActivity.viewModelOf(activity).uploadImage(mFrontCarImage,"image_driver_license_front")
                }

            } catch (e: Exception) {
                activity.showToast("\u8bc6\u522b\u884c\u9a76\u8bc1\u9519\u8bef\uff0c\u8bf7\u786e\u4fdd\u884c\u9a76\u8bc1\u6e05\u6670\u6709\u6548")
            }
        }
        activity.hideLoading()
    }
}
