/*
 * Decides when to ask the backend for a newer app build, starts the download for a forced upgrade,
 * caches the account's qualification info, and uploads each successful location fix. Each backend
 * call first checks that the user is logged in; if not, it posts a SessionTimeoutEvent and stops.
 * Requests run on Dispatchers.IO through repository.queryData with a numeric service code. Only
 * the update path returns to the main thread, where it hands the URL to DownloadManager. The
 * activity that DownloadManager uses comes from activityRef, which callers must set before an
 * update can start.
 */
package com.ixsara.trader.driver

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager.IMPORTANCE_MIN
import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.azhon.appupdate.config.UpdateConfiguration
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
import event.SessionTimeoutEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * Hilt injects the user session, the repository and the application context. The view model also
 * acts as the map SDK's location listener.
 */
@HiltViewModel
class DriverMainViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel(),
    AMapLocationListener {

    /**
     * Held weakly so the view model does not keep a finished Activity alive. startAppUpdate
     * dereferences it with !!, so it must be assigned before any update response arrives.
     */
    var activityRef: WeakReference<Activity>? = null

    fun checkVersionUpdate() {
        // The stored timestamp throttles update checks to at most one per minute.
        var updateTimeLast =
            PreferencesUtils.getString(context, KEY_LAST_QUERY_UPDATETIME)
        // With no stored time, as on the first launch, the query runs at once.
        if (!updateTimeLast.isNullOrEmpty()) {
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val timelast: Long = formatter.parse(updateTimeLast).time
                val timeNow: Long = Date().time
                // The limit is 60 * 1000 = 60000 ms. For example, a check stored at 10:00:00 and a
                // new call at 10:00:30 gives 30000, so that call is skipped. A call at 10:01:01
                // gives 61000, so it queries.
                if (timeNow - timelast > 60 * 1000) {
                    queryVersionUpdate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            queryVersionUpdate()
        }
    }

    private fun queryVersionUpdate() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        var updateRequestBean = UpdateRequestBean()
        updateRequestBean.tid = userManager.userInfoBean.tid
        updateRequestBean.lt = PreferencesUtils.getLong(
            context,
            "longTime"
        )

        updateRequestBean.vn = AppInfoUtils.getVersionName(context)
        updateRequestBean.ls = 3
        // The time is saved before the request is launched, so a request that fails still starts
        // the one-minute wait.
        PreferencesUtils.putString(
            context,
            KEY_LAST_QUERY_UPDATETIME,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        )

        viewModelScope.launch(Dispatchers.IO) {
            var returnData = repository.queryData<UpdateResponseBean>(10005, updateRequestBean)
            // A successful result is assumed to be a ServiceItemResult whose body is an
            // UpdateResponseBean. The unchecked casts throw if it is not.
            if (returnData.isSuccess) {
                var successData: ServiceItemResult<*> = returnData as ServiceItemResult<*>
                var updateResponseBean: UpdateResponseBean =
                    successData.body as UpdateResponseBean
                // An empty or null uurl means there is no update. Otherwise the download starts on
                // the main thread.
                if (!updateResponseBean.uurl.isNullOrEmpty()) {
                    //需要升级
                    viewModelScope.launch(Dispatchers.Main) {
                        startAppUpdate(updateResponseBean)
                    }
                }
            }
        }
    }

    /**
     * 查询担保账户信息
     */
    fun queryQualificationAccountInfo() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val requestData =
            RequestInTidBean(userManager.userInfoBean.tid)
        viewModelScope.launch(Dispatchers.IO) {
            val returnData =
                repository.queryData<QualificationAccountInfoBean>(30040, requestData)
            // On success the account info is stored in UserManager. Failures are dropped without
            // notice.
            if (returnData.isSuccess) {
                val successData: ServiceItemResult<*> =
                    returnData as ServiceItemResult<*>
                val accountInfoBean: QualificationAccountInfoBean =
                    successData.body as QualificationAccountInfoBean
                userManager.saveQualificationAccountInfo(accountInfoBean)
            }
        }
    }

    /**
     * 开始下载安装
     */
    private fun startAppUpdate(updateResponseBean: UpdateResponseBean) {

        // Forced upgrade is on. Button clicks are routed to onUpdateStatus.
        var updateConfiguration = UpdateConfiguration()
            .setEnableLog(true)
            .setJumpInstallPage(true)
            .setDialogButtonTextColor(-1)
            .setShowNotification(true)
            .setShowBgdToast(false)
            .setForcedUpgrade(true)
            .setButtonClickListener { id: Int -> onUpdateStatus(id) }
        // Notification channels exist only from API 26 (Android O), so older devices skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("notice", "下载通知", IMPORTANCE_MIN)
            updateConfiguration.setNotificationChannel(
                notificationChannel
            )
        }

        val notificationDrawable = R.drawable.app_icon_driver

        // activityRef!! throws if activityRef was never set. If the Activity has already been
        // collected, get() returns null.
        DownloadManager.getInstance(activityRef!!.get())
            .setApkName("zxjy.apk")
            .setApkUrl(updateResponseBean.uurl)
            .setSmallIcon(notificationDrawable)
            .setShowNewerToast(true)
            .setConfiguration(updateConfiguration)
            .setApkVersionCode(100)
            .setApkDescription("有新的功能更新！！")
            .setDownloadPath(Environment.getExternalStorageDirectory().toString() + "/AppUpdate")
            .download()


    }

    private fun onUpdateStatus(id: Int) {
    }

    override fun onLocationChanged(amapLocation: AMapLocation) {
        // Fixes that carry an error code are ignored, so only successful locations are uploaded.
        if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            uploadLocation(amapLocation)

        }
    }

    /**
     * 上传地位信息
     */
    private fun uploadLocation(aMapLocation: AMapLocation) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        var userInfoBean = userManager.userInfoBean
        val wayBillLocationRequestBean = WaybillLocationUploadBean()
        wayBillLocationRequestBean.tid = userInfoBean.tid
        wayBillLocationRequestBean.wid = -1
        wayBillLocationRequestBean.lat = aMapLocation.latitude.toString()
        wayBillLocationRequestBean.lgn = aMapLocation.longitude.toString()
        // The address joins province, city, district and street with spaces. The street number is
        // appended directly, with no space.
        wayBillLocationRequestBean.add = aMapLocation.province + " " + aMapLocation.city + " " +
                aMapLocation.district + " " + aMapLocation.street + aMapLocation.streetNum
        viewModelScope.launch(Dispatchers.IO) {

            var resultData = repository.queryData<ServiceResultBean>(40006, wayBillLocationRequestBean)
        }
    }

    companion object {
        /**
         * This preference key holds the last update-query time in the format "yyyy-MM-dd
         * HH:mm:ss".
         */
        private const val KEY_LAST_QUERY_UPDATETIME = "last_query_update_time"
    }
}
