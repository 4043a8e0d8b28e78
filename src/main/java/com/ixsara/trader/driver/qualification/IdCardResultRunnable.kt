/*
 * Parses the driver card recognition JSON into DriverLicenseBean, fills the name and ID number
 * inputs, uploads and shows the photo, then runs the consistency check; any missing field aborts
 * the rest with a toast.
 */
package com.ixsara.trader.driver.qualification

import com.google.gson.Gson
import com.ixsara.basic.model.waybill.DriverLicenseBean

internal class IdCardResultRunnable(
    private val result: String,
    private val activity: DriverQualificationSettingActivity,
    private val driverCardImage: String
) : Runnable {

    override fun run() {
        val resultBean = Gson().fromJson(result, DriverLicenseBean::class.java)
        if(resultBean != null){
            try {
                resultBean.words_result.let {
                    DriverQualificationSettingActivity.bindingOf(activity).driverLicenseName.setInputValue(it!!.name!!.words)
                    // Reads cerificateNumber as spelled; if it is null the name is already set but
                    // nothing is uploaded, shown or checked.
                    DriverQualificationSettingActivity.bindingOf(activity).driverLicenseIdNo.setInputValue(it.cerificateNumber!!.words)

                    DriverQualificationSettingActivity.viewModelOf(activity).uploadImage(driverCardImage, "image_driver_card")
                    DriverQualificationSettingActivity.bindingOf(activity).driverLicense.loadImage(driverCardImage)

                    // Runs last, after both inputs are set and uploadImage has been called.
                    DriverQualificationSettingActivity.checkInfoConsistencyOf(activity)
                }

            } catch (e: Exception) {
                activity.showToast("\u8bc6\u522b\u9a7e\u9a76\u8bc1\u9519\u8bef\uff0c\u8bf7\u786e\u4fdd\u9a7e\u9a76\u8bc1\u6e05\u6670\u6709\u6548\uff0c\u4ee5\u514d\u5f71\u54cd\u5ba1\u6838")
            }
        }
    }
}
