/*
 * Runs a logged-in user's background server calls from the main screen: a version check limited to
 * one per minute that can start a forced APK download, a fetch of qualification account info that
 * is stored in UserManager, and an upload of each successful AMap location fix. Every request goes
 * through repository.queryData with a numeric code on the IO dispatcher. When the user is not
 * logged in, each path posts SessionTimeoutEvent("login_out") and sends nothing. The update path
 * reads activityRef, so the caller must set it before calling checkVersionUpdate.
 */
package com.ixsara.trader.client

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.azhon.appupdate.manager.DownloadManager
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.UpdateRequestBean
import com.ixsara.basic.model.UpdateResponseBean
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean
import com.ixsara.basic.model.waybill.WaybillLocationUploadBean
import com.ixsara.basic.utils.AppInfoUtils
import com.ixsara.basic.utils.PreferencesUtils
import com.ixsara.trader.R
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class ClientMainViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() , AMapLocationListener{

    companion object{
        /**
         * Holds the last version-query time as a "yyyy-MM-dd HH:mm:ss" string. queryVersionUpdate
         * writes it and checkVersionUpdate reads it.
         */
        private const val LAST_QUERY_UPDATE_TIME_KEY = "last_query_update_time"
    }

    /**
     * Kept weak so the ViewModel does not hold the Activity alive. showUpdateDialog hands the
     * referenced Activity to DownloadManager.
     */
    var activityRef: WeakReference<Activity>? = null

    /**
     * 获取最新版本信息
     */
    fun checkVersionUpdate() {

        // Limits version queries to one per minute, based on the stored stamp.
        var lastQueryUpdateTime = PreferencesUtils.getString(context,LAST_QUERY_UPDATE_TIME_KEY)

        if (!lastQueryUpdateTime.isNullOrEmpty()) {
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val timelast: Long =
                    simpleDateFormat.parse(lastQueryUpdateTime).time
                val timeNow: Long = Date().time
                // Example: a stamp of 10:00:00 and a current time of 10:00:45 give 45000 ms, which
                // is not over 60000, so nothing is queried. At 10:01:30 the gap is 90000 ms, so
                // the query runs.
                if (timeNow - timelast > 1000 * 60) {
                    queryVersionUpdate()
                }
            } catch (e: Exception) {
                // If the stored stamp cannot be parsed, the check is skipped without querying.
                e.printStackTrace()
            }
        } else {
            // With no stored stamp, as on first run, the query happens at once.
            queryVersionUpdate()
        }
    }

    /**
     * 检查更新
     */
    private fun queryVersionUpdate() {

        // When logged out, no stamp is written, so the next check will try again.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(
                SessionTimeoutEvent(
                    "login_out"
                )
            )
            return
        }

        // The stamp is saved before the request is sent, so a failed request still starts the
        // one-minute window.
        PreferencesUtils.putString(context, LAST_QUERY_UPDATE_TIME_KEY, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        val updateRequest = UpdateRequestBean()
        updateRequest.tid = userManager.userInfoBean.tid
        updateRequest.lt = PreferencesUtils.getLong(context,"longTime")
        val versionName = AppInfoUtils.getVersionName(context)
        updateRequest.vn = versionName
        updateRequest.ls = 3

        viewModelScope.launch(Dispatchers.IO){

            val returnData = repository.queryData<UpdateResponseBean>(10005, updateRequest,false)

            if (returnData.isSuccess) {
                // A successful result is treated as a ServiceItemResult carrying a non-null body.
                val updateResponse : UpdateResponseBean = (returnData as ServiceItemResult<UpdateResponseBean>).body!!
                val uurl = updateResponse.uurl

                // A non-empty download URL means an update is available. The dialog is switched to
                // the Main dispatcher because it drives UI.
                if (!uurl.isNullOrEmpty()) {
                    //本地检测到需要更新
                    viewModelScope.launch(Dispatchers.Main) {
                        showUpdateDialog(updateResponse)

                    }
                }

            }
        }
    }

    /**
     * 查询用户的认证账户信息
     */
    fun queryQualificationAccountInfo() {

        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(
                SessionTimeoutEvent(
                    "login_out"
                )
            )
            return
        }

        val tidBean = RequestInTidBean(userManager.userInfoBean.tid)

        viewModelScope.launch(Dispatchers.IO){

            val returnData = repository.queryData<QualificationAccountInfoBean>(30040, tidBean,false)

            if (returnData.isSuccess) {

                // The account info is stored in UserManager.
                val accountInfo : QualificationAccountInfoBean = (returnData as ServiceItemResult<QualificationAccountInfoBean>).body!!
                userManager.saveQualificationAccountInfo(accountInfo)

            }
        }
    }

    private fun showUpdateDialog(updateResponseBean: UpdateResponseBean) {
        // The upgrade is configured as forced, and the button listener does nothing.
        val downloadConfiguration = com.azhon.appupdate.config.UpdateConfiguration().setEnableLog(true)
            .setJumpInstallPage(true).setDialogButtonTextColor(-1).setShowNotification(true)
            .setShowBgdToast(false).setForcedUpgrade(true).setButtonClickListener { }
        // From Android O onward, notifications need a channel, so the download progress
        // notification gets a minimal-importance one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel("notice", "下载通知", NotificationManager.IMPORTANCE_MIN)
            downloadConfiguration.setNotificationChannel(notificationChannel)
        }
        // Downloads to an AppUpdate folder in external storage, with a fixed APK name and version
        // code 100.
        DownloadManager.getInstance(activityRef!!.get())
            .setApkName("zxjy.apk")
            .setApkUrl(updateResponseBean.uurl)
            .setSmallIcon(R.drawable.app_icon_driver)
            .setShowNewerToast(true)
            .setConfiguration(downloadConfiguration)
            .setApkVersionCode(100)
            .setApkDescription("有新的功能更新！！")
            .setDownloadPath(Environment.getExternalStorageDirectory().toString() + "/AppUpdate")
            .download()
    }

    override fun onLocationChanged(amapLocation: AMapLocation) {

        // Only successful fixes are uploaded. Failed fixes are dropped without notice.
        if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {

            uploadLocation(amapLocation)
        }
    }

    private fun uploadLocation(aMapLocation: AMapLocation){

        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(
                SessionTimeoutEvent(
                    "login_out"
                )
            )
            return
        }

        val userInfoBean = userManager.userInfoBean

        // 上传用户的当前位置
        val wayBillLocationRequestBean = WaybillLocationUploadBean()
        wayBillLocationRequestBean.tid = userInfoBean.tid
        wayBillLocationRequestBean.wid = -1
        wayBillLocationRequestBean.lat = aMapLocation.latitude.toString()
        wayBillLocationRequestBean.lgn = aMapLocation.longitude.toString()
        // The parts are joined with spaces, except that the street number is appended directly.
        // For example, a street of "Main Rd" and a number of "12" give "Main Rd12".
        wayBillLocationRequestBean.add = aMapLocation.province + " " +
        aMapLocation.city + " " + aMapLocation.district + " " + aMapLocation.street + aMapLocation.streetNum

        // The upload is fire-and-forget, and its result is not inspected.
        viewModelScope.launch(Dispatchers.IO){

            val result = repository.queryData<ServiceResultBean>(40006, wayBillLocationRequestBean,false)

        }
    }


}
