/*
 * Runs when ID card recognition fails: shows a toast and hides the loading indicator, without
 * displaying or uploading the photo.
 */
package com.ixsara.trader.driver.qualification

internal class IdCardFailRunnable(private val activity: DriverQualificationSettingActivity) : Runnable {
    override fun run() {
        activity.showToast("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u62cd\u7167\u5e76\u786e\u4fdd\u56fe\u50cf\u6e05\u6670\u3001\u5b8c\u6574\uff0c\u4ee5\u514d\u5f71\u54cd\u5ba1\u6838")
        activity.hideLoading()
    }
}
