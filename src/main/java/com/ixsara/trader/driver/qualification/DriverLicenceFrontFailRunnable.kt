/*
 * Runs when front-side licence recognition fails: shows a toast and hides the loading indicator,
 * keeping and uploading no image.
 */
package com.ixsara.trader.driver.qualification

internal class DriverLicenceFrontFailRunnable(private val activity: DriverQualificationSettingActivity): Runnable {

    override fun run() {
        activity.showToast("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u62cd\u7167\u5e76\u786e\u4fdd\u56fe\u50cf\u6e05\u6670\u3001\u5b8c\u6574")
        activity.hideLoading()
    }
}
