/*
 * Serves as the common base for the app's screens. onCreate sets the layout from getLayoutId,
 * optionally styles the status bar and registers with EventBus; onDestroy hides any loading dialog
 * and unregisters. Subclasses get helpers for toasts, MaterialDialogs confirmations, dialing,
 * returning results, starting the socket service, AMap navigation and picking a contact, and
 * BasicViewModel loading and toast data are mirrored into one shared GifLoadingDialog and toasts.
 * The hand-rolled permission flow works in two steps: a request method stores permissionType and
 * permissionCallback, and onRequestPermissionsResult later reads both, so a request must come
 * before any result. PermissionX backs the other two permission helpers.
 */
package com.ixsara.trader.basic

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.google.android.material.snackbar.Snackbar
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.ixsara.basic.event.EventObserver
import com.ixsara.basic.widget.loading.GifLoadingDialog
import com.ixsara.trader.R
import com.ixsara.trader.login.LoginActivity
import com.ixsara.trader.socket.SocketService
import event.SessionTimeoutEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses must supply getLayoutId. The contact launcher is registered in a property
 * initializer, so it exists before the activity starts, as registerForActivityResult requires.
 */
abstract class ZXBaseActivity: AppCompatActivity() {

    /**
     * Fetched on the first hideKeyboard call that finds a focused view, then reused.
     */
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Built once by showLoadingMessage and afterwards only reshown, so at most one loading dialog
     * exists per activity.
     */
    private var loadingDialog: GifLoadingDialog? = null
    /**
     * Holds the pending one-second redirect to login; delayLogin checks it so repeated timeout
     * events schedule only one redirect while one is pending.
     */
    private var logoutDisposable: Disposable? = null
    /**
     * Set by both permission request methods and read in onRequestPermissionsResult to pick the
     * failure text; 0 matches none of the listed types, so title and message stay empty.
     */
    private var permissionType = 0
    /**
     * Holds the callback of the latest request, and each new request overwrites it. The result
     * handlers dereference it with !!, so a request must have set it first.
     */
    private var permissionCallback: RequestPermissionCallBack? = null
    /**
     * One shared instance, so stopObservingLoading removes exactly what observeLoading added; null
     * and false both hide the dialog.
     */
    private val loadingObserver = androidx.lifecycle.Observer<Boolean> {
        if (it != null && it) {
            showLoading()
        } else {
            hideLoading()
        }
    }
    /**
     * 权限请求的 requestCode
     */
    private val permissionRequestCode = 0x400

    /**
     * The content view is set before the status bar is styled, and EventBus registration pairs
     * with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        if (isStatusBarEnabled()){
            initStatusBar()
        }
        registerEventBus()
    }

    /**
     * Used by observeToast as the sink for toast events; it delegates to the overridable
     * showToast.
     */
    fun showEventToast(eventString: String){
        showToast(eventString)
    }

    /**
     * Subclasses may override this to set the view themselves; the default passes getLayoutId to
     * setContentView.
     */
    open fun initContentView(){
        setContentView(getLayoutId())
    }

    abstract fun getLayoutId():Int

    /**
     * Return false to keep the default status bar, and onCreate then skips initStatusBar.
     */
    open fun isStatusBarEnabled():Boolean = true

    /**
     * Colors the status bar with the primary color through ImmersionBar.
     */
    open fun initStatusBar(){
        ImmersionBar.with(this).statusBarColor(R.color.common_color_primary).init()
    }

    /**
     * Sends the toolbar Up arrow through onBackPressed, so it behaves like the back key, including
     * hiding the keyboard; true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressed()
        return true
    }

    /**
     * The keyboard is hidden after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
    }

    /**
     * The isRegistered check makes repeated calls harmless, since EventBus throws when the same
     * subscriber registers twice.
     */
    fun registerEventBus(){
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Guarded so that calling it when not registered does nothing.
     */
    fun unregisterEventBus(){
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Uses the application context and centers the toast on screen; a null message is passed
     * straight to Toast.makeText.
     */
    open fun showToast(message:String?){
        val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Attaches the snackbar to the window's decor view and shows it for the long duration.
     */
    open fun showSnackbar(view:View, message:String){
        Snackbar.make(window.decorView, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * POSTING delivery with priority 999 puts this subscriber ahead of lower-priority ones on the
     * posting thread, which EventBus requires before cancelEventDelivery may stop the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 999)
    fun onEventMessage(eventAction: SessionTimeoutEvent){
        handleEventAction(eventAction)
    }

    /**
     * Consumes only the two session actions: delivery stops here and the login redirect is
     * scheduled. Any other action passes on to other subscribers, and subclasses may override to
     * react differently.
     */
    open fun handleEventAction(eventAction: SessionTimeoutEvent){
        if (eventAction.action == "session_time_out" || eventAction.action == "login_out"){
            EventBus.getDefault().cancelEventDelivery(eventAction)
            delayLogin()
        }
    }

    /**
     * 隐藏输入法
     */
    open fun hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        val focusedView = currentFocus ?: return
        if (inputMethodManager == null) {
            inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        inputMethodManager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    /**
     * Synchronized together with the disposable check, so several timeout events start at most one
     * timer while one is pending. After one second it opens LoginActivity with NEW_TASK and
     * CLEAR_TASK, which clears the existing task, then finishes this activity.
     */
    @SuppressLint("CheckResult")
    @Synchronized private fun delayLogin(){
        if (logoutDisposable==null || logoutDisposable!!.isDisposed){
            logoutDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribe {
                    val flag = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.flags = flag
                    startActivity(intent)
                    finish()
                }
        }

    }

    /**
     * Resolves the color resource through ContextCompat against this activity's context.
     */
    fun getColorCompat(@ColorRes color: Int): Int {
        return ContextCompat.getColor(this, color)
    }

    fun getDrawableCompat(@DrawableRes drawable: Int): Drawable? {
        return ContextCompat.getDrawable(this, drawable)
    }

    /**
     * Shows a non-cancelable MaterialDialog with blue and gray buttons. Title and message are
     * forced with !!, so both must be non-null. If both button texts are null, one default
     * positive button appears; otherwise only the non-null buttons appear. The callback gets every
     * button press through onAny, so it must check the DialogAction.
     */
    fun showConfirmDialog(title: String?,
                          message: CharSequence?,
                          positive: String?,
                          negative: String?,
                          callback: MaterialDialog.SingleButtonCallback?) {
        val builder = MaterialDialog.Builder(this)
            .title(title!!)
            .positiveColor(getColorCompat(R.color.common_text_light_blue))
            .negativeColor(getColorCompat(R.color.text_gray_color))
            .content(message!!)
        if (positive == null && negative == null) {
            builder.positiveText("确定")
        } else {
            if (positive != null) {
                builder.positiveText(positive)
            }
            if (negative != null) {
                builder.negativeText(negative)
            }
        }
        if (callback != null) {
            builder.onAny(callback)
        }
        builder.cancelable(false)
        builder.show()
    }

    /**
     * Same rules as showConfirmDialog, but the button colors come from the given color resources.
     */
    fun showConfirmDialogWithColors(title: String?,
                          message: CharSequence?,
                          positive: String?,
                          negative: String?,
                          @ColorRes positiveColor:Int,
                          @ColorRes negativeColor:Int,
                          callback: MaterialDialog.SingleButtonCallback?) {
        val builder = MaterialDialog.Builder(this)
            .title(title!!)
            .positiveColor(getColorCompat(positiveColor))
            .negativeColor(getColorCompat(negativeColor))
            .content(message!!)
        if (positive == null && negative == null) {
            builder.positiveText("确定")
        } else {
            if (positive != null) {
                builder.positiveText(positive)
            }
            if (negative != null) {
                builder.negativeText(negative)
            }
        }
        if (callback != null) {
            builder.onAny(callback)
        }
        builder.cancelable(false)
        builder.show()
    }

    /**
     * Like showConfirmDialog but with a custom view as the body, not wrapped in a scroll view
     * because the second customView argument is false.
     */
    fun showViewDialog(title: String?,
                       view: View,
                       positive: String?,
                       negative: String?,
                       callback: MaterialDialog.SingleButtonCallback?) {
        val builder = MaterialDialog.Builder(this)
            .title(title!!)
            .positiveColor(getColorCompat(R.color.common_text_light_blue))
            .negativeColor(getColorCompat(R.color.text_gray_color))
            .customView(view, false)
            .cancelable(false)
        if (positive == null && negative == null) {
            builder.positiveText("确定")
        } else {
            if (positive != null) {
                builder.positiveText(positive)
            }
            if (negative != null) {
                builder.negativeText(negative)
            }
        }
        if (callback != null) {
            builder.onAny(callback)
        }
        builder.show()
    }

    /**
     * Custom-view dialog with caller-chosen button colors; the button and callback rules match
     * showViewDialog.
     */
    fun showViewDialogWithColors(title: String?,
                       view: View,
                       positive: String?,
                       negative: String?,
                       @ColorRes positiveColor:Int,
                       @ColorRes negativeColor:Int,
                       callback: MaterialDialog.SingleButtonCallback?) {
        val builder = MaterialDialog.Builder(this)
            .title(title!!)
            .positiveColor(getColorCompat(positiveColor))
            .negativeColor(getColorCompat(negativeColor))
            .customView(view, false)
            .cancelable(false)
        if (positive == null && negative == null) {
            builder.positiveText("确定")
        } else {
            if (positive != null) {
                builder.positiveText(positive)
            }
            if (negative != null) {
                builder.negativeText(negative)
            }
        }
        if (callback != null) {
            builder.onAny(callback)
        }
        builder.show()
    }

    /**
     * Asks for confirmation first. Only the positive button opens the dialer with the number
     * filled in, for example tel:123 for phone 123, and then runs the optional hook. ACTION_DIAL
     * places no call by itself.
     */
    fun callPhone(phone:String, positive: (()-> Unit)? = null){
        showConfirmDialog(title = "提示", message = "是否进行拨号？", positive = "是", negative = "否", callback = {_, action->
            if (action==DialogAction.POSITIVE) {
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$phone")
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                positive?.invoke()
            }
        })
    }

    /**
     * Shows the same dialog and opens the dialer the same way as callPhone, but without the
     * follow-up hook.
     */
    fun dialPhoneDirect(phone: String){
        showConfirmDialog("提示", "是否进行拨号？", "是", "否", callback = {_, action->
            if (action==DialogAction.POSITIVE) {
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$phone")
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        })
    }

    /**
     * Sets RESULT_OK before going back, so the caller receives it when this activity finishes
     * through the normal back path.
     */
    open fun finishWithResultOk(){
        setResult(Activity.RESULT_OK)
        this.onBackPressed()
    }

    /**
     * The given intent, possibly null, becomes the result data returned with RESULT_OK.
     */
    open fun finishWithResult(intent:Intent?){
        setResult(Activity.RESULT_OK, intent)
        this.onBackPressed()
    }

    /**
     * Observes with this activity as lifecycle owner, so the observation ends on destroy.
     */
    fun observeLoading(viewModel: BasicViewModel){
        viewModel.apply {
            loading.observe(this@ZXBaseActivity, loadingObserver)
        }
    }

    /**
     * Removes the shared observer, and the dialog keeps whatever state it had.
     */
    fun stopObservingLoading(viewModel: BasicViewModel){
        viewModel.apply {
            loading.removeObserver(loadingObserver)
        }
    }

    /**
     * Shows the default waiting text; subclasses can override this.
     */
    open fun showLoading(){
        showLoadingMessage("请稍等...")
    }

    /**
     * The first call builds a non-cancelable dialog and shows it. Later calls reuse that dialog
     * and show it only when it is hidden, so a call made while it is visible keeps the old
     * message.
     */
    open fun showLoadingMessage(message:String){
        if (loadingDialog==null){
            loadingDialog = GifLoadingDialog.builder(this)
                .setCancelable(false)
                .buildAndShowWithMessage(message)
        }else{
            if (!loadingDialog!!.isShowing){
                loadingDialog!!.showWithMessage(message)
            }
        }
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden.
     */
    open fun hideLoading(){
        if (loadingDialog!=null && loadingDialog!!.isShowing){
            loadingDialog!!.dismiss()
        }
    }

    /**
     * 启动 socket 服务
     */
    open fun startSocketService(socketInfo: SocketService.SocketConnectInfo) {
        // Puts the connection info as a parcelable extra under the key si, together with the
        // connect action. From Android O on, the service is started as a foreground service, which
        // obliges it to call startForeground soon after; older versions use a plain start.
        val intent = Intent(this, SocketService::class.java)
        val bundle = Bundle()
        bundle.putParcelable("si", socketInfo)
        intent.putExtras(bundle)
        intent.action = "action_connect_socket"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, intent)
        } else {
            startService(intent)
        }
    }

    open fun requestPermissionsForType(
        type: Int,
        context: Context?,
        permissions: Array<String>,
        callback: RequestPermissionCallBack
    ) {
        // Stored first so the result handler and the rationale dialog can reach the type and
        // callback later.
        permissionType = type
        permissionCallback = callback
        val builder = StringBuilder()
        for (permission in permissions) {
            builder.append(
                """
                $permission
                
                """.trimIndent()
            )
        }
        // Types 1, 2 and 3 get a title and message; any other type leaves both empty.
        var title = ""
        var message = ""
        if (type == 1) {
            title = "温馨提示"
            message = "您好，需要如下权限：读写，相机，请允许，否则将影响部分功能的正常实用"
        } else if (type == 2) {
            title = "温馨提示"
            message = "您好，需要如下权限：存储权限，请允许，否则将影响部分功能的正常实用"
        } else if (type == 3) {
            title = "温馨提示"
            message = "您好，需要授权定位权限，才能够实现定位。"
        }
        // Stays true only if no branch below finds a missing permission or fires a request. In
        // that case the callback reports granted at once, without asking the system.
        var isAllGranted = true
        // 先判断有没有权限
        if (!com.gyf.immersionbar.OSUtils.isMIUI()) {
            // The first permission not yet granted ends the scan. showPermissionRationale then
            // either explains through a dialog or requests the whole array, and the answer arrives
            // in onRequestPermissionsResult.
            for (per in permissions) {
                if (ContextCompat.checkSelfPermission(context!!, per) != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false
                    showPermissionRationale(per, permissions, title, message, context)
                    break
                }
            }
        } else {
            // When OSUtils.isMIUI() reports true, the checks differ by permission. Location
            // permissions always trigger a request for the whole array, camera is judged by
            // actually opening the camera, and other permissions use the ordinary denied check.
            for (per in permissions) {
                when (per) {
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                        isAllGranted = false
                        ActivityCompat.requestPermissions(
                            (context as Activity?)!!,
                            permissions,
                            permissionRequestCode
                        )
                    }
                    // canUseCamera opens the device camera, so this check briefly holds it.
                    Manifest.permission.CAMERA -> if (!canUseCamera()) {
                        isAllGranted = false
                        ActivityCompat.requestPermissions(
                            (context as Activity?)!!,
                            permissions,
                            permissionRequestCode
                        )
                    }
                    else -> if (ContextCompat.checkSelfPermission(
                            context!!,
                            per
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        isAllGranted = false
                        showPermissionRationale(per, permissions, title, message, context)
                        break
                    }
                }
            }
        }
        // When something is missing, the callback is answered later by the rationale dialog or by
        // onRequestPermissionsResult.
        if (isAllGranted) {
            permissionCallback!!.granted()
            return
        }
    }

    /**
     * Skips all pre-checks and asks the system for the whole array directly; the array is forced
     * with !!.
     */
    open fun requestPermissionsInternal(type:Int, permissions: Array<String?>?, callback: RequestPermissionCallBack?){
        permissionType = type
        permissionCallback = callback
        ActivityCompat.requestPermissions(this, permissions!!, permissionRequestCode)
    }

    fun showPermissionRationale(
        permission: String, permissions: Array<String>, title: String, message: String,
        context: Context?
    ) {
        // When the system says a rationale should be shown, a dialog offers the app's settings
        // page or a cancel that reports denied. Otherwise the whole array is requested at once.
        // Going to settings reports nothing to the callback.
        if (ActivityCompat.shouldShowRequestPermissionRationale((context as Activity?)!!, permission)) {
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    "去授权"
                ) { dialogInterface, i ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package scheme plus this app's package name targets the app's own
                    // details page in system settings.
                    val uri = Uri.fromParts("package", applicationContext.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                    dialogInterface.dismiss()
                }
                .setNegativeButton("取消"
                ) { dialogInterface, i -> //点击取消，无法获取到权限，走此逻辑
                    permissionCallback!!.denied()
                    dialogInterface.dismiss()
                }
                .show()
        } else {
            ActivityCompat.requestPermissions(
                (context as Activity?)!!,
                permissions,
                permissionRequestCode
            )
        }
    }

    /**
     * 判断是否有相机权限
     */
    open fun canUseCamera(): Boolean {
        // Opening the camera and writing its parameters back throws when access is refused, and
        // that counts as no permission. Camera.open returns null when there is no back camera, so
        // the property access throws and the result is also false. An opened camera is always
        // released.
        var canUse = true
        var camera: Camera? = null
        try {
            camera = Camera.open()
            val parameters = camera.parameters
            camera.parameters = parameters
        } catch (e: Exception) {
            canUse = false
        }
        if (camera != null) {
            camera.release()
        }
        return canUse
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var hasAllGranted = true
        val builder = StringBuilder()
        for (permission in permissions) {
            builder.append(
                """
                $permission
                
                """.trimIndent()
            )
        }
        // Results carrying any other request code are ignored, and no callback fires for them.
        if (requestCode == permissionRequestCode) {
            // 权限请求失败
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasAllGranted = false
                    // A false here right after a denial means the system will not prompt again, so
                    // the user is pointed to settings; when it is true, the denial is reported
                    // directly.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            permissions[i]
                        )
                    ) {
                        var title = ""
                        var message = ""
                        // Types 1 to 5 each select a message; any other type leaves the title and
                        // message empty.
                        if (permissionType == 1) {
                            title = "温馨提示"
                            message = "获取相关权限失败:相机与写入权限,将导致部分功能无法正常使用，需要到设置页面手动授权"
                        } else if (permissionType == 2) {
                            title = "温馨提示"
                            message = "获取相关权限失败:存储权限，将导致部分功能无法正常使用，需要到设置页面手动授权"
                        } else if (permissionType == 3) {
                            title = "温馨提示"
                            message = "获取相关权限失败:定位,将导致部分功能无法正常使用，需要到设置页面手动授权"
                        } else if (permissionType == 4) {
                            title = "温馨提示"
                            message = "获取相关权限失败,将导致部分功能无法正常使用，需要到设置页面手动授权"
                        } else if (permissionType == 5) {
                            title = "温馨提示"
                            message = "获取相关权限失败,无法读取通讯录信息，需要到设置页面手动授权"
                        }
                        //显示申请权限对话框
                        AlertDialog.Builder(this)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton("去授权") { dialogInterface, i ->
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", applicationContext.packageName, null)
                                intent.data = uri
                                startActivity(intent)
                                dialogInterface.dismiss()
                            }
                            .setNegativeButton("取消") { dialogInterface, i ->
                                dialogInterface.dismiss()
                                // Both the cancel button and dismissing the dialog report denied;
                                // the settings button reports nothing.
                                permissionCallback!!.denied()
                            }
                            .setOnCancelListener { permissionCallback!!.denied() }
                            .show()
                    } else {
                        permissionCallback!!.denied()
                    }
                    break
                }
            }
            // granted fires only when no entry in grantResults was denied.
            if (hasAllGranted) {
                permissionCallback!!.granted()
            }
        }
    }

    /**
     * 调起高德导航
     */
    fun navigate(slat: Double, slon: Double, dlat: Double, dlon: Double) {
        // Wraps the raw coordinates as LatLng and gives the start and end points fixed labels.
        navigateWithPoi(
            "起点",
            LatLng(slat, slon),
            "终点",
            LatLng(dlat, dlon)
        )
    }

    fun navigateWithPoi(
        startName: String?,
        slat: LatLng?,
        endName: String,
        dlat: LatLng?
    ) {
        // Only the end point is needed; when the start is null, no start Poi is passed, and no
        // waypoints are passed in either case.
        val end = Poi(endName, dlat, "")
        val params: AmapNaviParams
        params = if (slat == null) {
            AmapNaviParams(null, null, end, AmapNaviType.DRIVER)
        } else {
            val start = Poi(startName, slat, "")
            AmapNaviParams(start, null, end, AmapNaviType.DRIVER)
        }
        //设置内置语音播报
        params.setUseInnerVoice(true)
        //设置算路策略
        params.setMultipleRouteNaviMode(true)
        //设置退出导航的时候是否内部销毁
        params.setNeedDestroyDriveManagerInstanceWhenNaviExit(true)
        // Opens the navigation library's built-in route page with this activity as context and a
        // null listener.
        AmapNaviPage.getInstance().showRouteActivity(this, params, null)
    }

    /**
     * Each value delivered through EventObserver goes to showEventToast, with this activity as
     * lifecycle owner.
     */
    fun observeToast(viewModel: BasicViewModel){
        viewModel.apply {
            toastData.observe(this@ZXBaseActivity, EventObserver{
                showEventToast(it)
            })
        }
    }

    /**
     * Uses PermissionX; when the user must go to settings, it shows a dialog with the given
     * message, and the callback receives the final result.
     */
    fun requestPermissionsWithRationale(
        permissions: MutableList<String>,
        message: String,
        callback: RequestCallback
    ){
        PermissionX.init(this)
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, message, "去设置", "取消")
            }.request(callback)
    }

    /**
     * Opens the contact picker only after READ_CONTACTS is granted; a refusal ends in a toast.
     */
    fun requestContactsPermission(){
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_CONTACTS)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您好，需要授权读取联系人信息。", "去设置", "取消")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    contactLauncher.launch(null)
                } else {
                    showToast("读取联系人信息失败，")
                }
            }
    }

    /**
     * Limits the picker to phone entries, so the returned Uri points at a phone row that has the
     * columns readContact queries. A cancel or any non-OK result gives null, and nothing further
     * happens.
     */
    private val contactLauncher = registerForActivityResult(object : ActivityResultContract<Unit, Uri?>() {
        override fun createIntent(context: Context, input: Unit?): Intent {
            return Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).apply {
                type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return if (intent != null && resultCode == Activity.RESULT_OK){
                intent.data
            } else {
                null
            }
        }

    }) { contactUri ->
        // Handle the returned Uri
        if (contactUri != null) {
            readContact(contactUri)
        }
    }

    private fun readContact(contactUri: Uri) {
        val projection= arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
        // use closes the cursor. Only the first row is read, and a null cursor or an empty result
        // produces no callback.
        contentResolver.query(contactUri, projection,null,null,null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()){
                val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val contactName = cursor.getString(nameIndex)
                var contactPhone = cursor.getString(phoneIndex)
                // Strips dashes, spaces and a leading +86, so +86 123-45 67 becomes 1234567.
                contactPhone = contactPhone.replace("-","")
                contactPhone = contactPhone.replace(" ","")
                if (contactPhone.startsWith("+86")){
                    contactPhone = contactPhone.replace("+86","")
                }
                onContactRead(contactName,contactPhone)
            }
        }
    }

    /**
     * Hook for subclasses; the default ignores the picked contact.
     */
    open fun onContactRead(name:String, phone:String){}

    /**
     * Dismisses a visible loading dialog and stops EventBus delivery to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        unregisterEventBus()
    }

    /**
     * Answered at once by requestPermissionsForType when every permission is present, or later
     * from a dialog or onRequestPermissionsResult.
     */
    interface RequestPermissionCallBack {
        /**
         * 授予权限
         */
        fun granted()

        /**
         * 拒绝权限
         */
        fun denied()
    }
}
