/*
 * Base fragment that connects a BasicViewModel's loading flag and toast stream to a loading dialog
 * and a centered toast. It also styles the status bar, hides the keyboard and requests location or
 * call permissions. onViewCreated styles the status bar and then registers the fragment on the
 * default EventBus. onDestroy dismisses the dialog and unregisters, so SessionTimeoutEvent posts
 * reach handleEventAction only between those two calls.
 */
package com.ixsara.trader.basic

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import com.ixsara.basic.event.EventObserver
import com.ixsara.basic.widget.loading.GifLoadingDialog
import com.ixsara.trader.R
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class ZXBaseFragment : Fragment() {

    /**
     * JvmField exposes it to Java as a plain field; it stays null until initImmersionBar runs with
     * an attached activity.
     */
    @JvmField
    var immersionBar: ImmersionBar? = null

    private var loadingDialog: GifLoadingDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shouldInitImmersionBar()) {
            initImmersionBar()
        }
        registerEventBus()
    }

    /**
     * 监听ViewModel内弹出消息数据
     * @param viewModel BasicViewModel
     */
    fun observeToast(viewModel: BasicViewModel) {
        // It is tied to viewLifecycleOwner, so call it only once the view exists; the observer
        // stops when the view is destroyed.
        viewModel.toastData.observe(viewLifecycleOwner, EventObserver { eventString ->
            handleEventString(eventString)
        })
    }

    private fun handleEventString(eventString: String) {
        showToast(eventString)
    }

    /**
     * 是否初始化沉浸式，默认true
     */
    open fun shouldInitImmersionBar(): Boolean = true

    /**
     * 初始化沉浸式
     */
    open fun initImmersionBar() {
        // Without an attached activity, immersionBar stays null and the null-checked calls below
        // do nothing.
        immersionBar = activity?.run {
            ImmersionBar.with(this)
        }
        immersionBar?.statusBarColor(R.color.common_color_primary)?.init()
    }

    /**
     * 根据传入系数[ratio]来修改传入的[color]的alpha
     */
    open fun applyAlpha(
        color: Int,
        ratio: Float
    ): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Only alpha is scaled, truncated toward zero: alpha 255 with ratio 0.5 gives 127, and
        // red, green and blue are kept.
        val newAlpha = (Color.alpha(color) * ratio).toInt()
        return Color.argb(newAlpha, red, green, blue)
    }

    //加载数据状态监察
    private val loadingObserver = object : Observer<Boolean> {
        override fun onChanged(loading: Boolean) {
            if (loading == true) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * 监听ViewModel内加载状态
     * @param viewModel BasicViewModel
     */
    fun observeLoading(viewModel: BasicViewModel) {
        // It is bound to the fragment's own lifecycle, not the view's, so it lasts until onDestroy
        // unless removeLoadingObserver detaches it. Reusing the single loadingObserver instance is
        // what lets that removal match.
        viewModel.loading.observe(this,loadingObserver)
    }

    /**
     * 移除ViewModel内加载状态监听
     * @param viewModel BasicViewModel
     */
    fun removeLoadingObserver(viewModel: BasicViewModel){
        viewModel.loading.removeObserver(loadingObserver)
    }

    /**
     * 显示一个默认的加载动画框
     */
    open fun showLoading() {
        showLoadingDialog("请稍等...")
    }

    /**
     * 显示一个带提示内容的加载动画框
     * [content] 提示内容
     */
    open fun showLoadingDialog(content: String) {
        // The first call builds and shows the dialog with the text. Later calls reshow it only
        // when it is hidden, so a dialog already showing keeps its old text.
        if (loadingDialog == null) {
            loadingDialog = GifLoadingDialog
                .builder(activity)
                .setCancelable(false)
                .buildAndShowWithMessage(content)
        } else if (!loadingDialog!!.isShowing) {
            loadingDialog?.showWithMessage(content)
        }
    }

    open fun dismissLoading() {
        // Does nothing before the first show or when the dialog is already hidden, so onDestroy
        // can call it unconditionally.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
    }

    open fun showToast(message: String?) {
        // The toast uses the application context, but requireContext still throws if the fragment
        // is not attached.
        val toast = Toast.makeText(requireContext().applicationContext, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    //软键盘管理
    private var inputMethodManager: InputMethodManager? = null

    /**
     * 隐藏软键盘
     */
    open fun hideKeyboard() {
        val focusedView = requireActivity().currentFocus
        // With no focused view there is no window token to hide the keyboard from.
        if (focusedView == null) {
            return
        }
        if (inputMethodManager == null) {
            inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
        }
        inputMethodManager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    /**
     * 订阅EventBus要监听的事件
     */
    open fun registerEventBus() {
        // The isRegistered check means that when onViewCreated runs again for a recreated view,
        // the fragment is registered only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 解订EventBus中要取消监听的事件
     */
    open fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * EventBus接受消息
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    open fun onEventMessage(eventAction: SessionTimeoutEvent) {
        // This runs on the main thread ahead of lower-priority subscribers. handleEventAction is
        // empty here, so the event is ignored unless a subclass overrides it.
        handleEventAction(eventAction)
    }

    open fun handleEventAction(eventAction: SessionTimeoutEvent) {}

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
        unregisterEventBus()
    }

    /**
     * 申请定位权限
     * @param callBack (Boolean) -> Unit 成功回调，true为权限已满足，false为权限被拒
     * 调用 - requestLocationPermission { permission -> 相关处理 }
     */
    fun requestLocationPermission(callBack: (Boolean) -> Unit) {
        // Fine and coarse location are requested together. If either is permanently denied,
        // showLocationRationale offers a dialog that leads to the system settings.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            .onForwardToSettings(::showLocationRationale)
            .request { allGranted, grantedList, deniedList ->
                onLocationPermissionResult(callBack, allGranted, grantedList, deniedList)
            }
    }

    private fun showLocationRationale(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(deniedList, "您好，需要授权定位权限，才能够实现定位。", "去设置", "取消")
    }

    private fun onLocationPermissionResult(
        callBack: (Boolean) -> Unit,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // Only allGranted is passed on, so the callback gets true only when both location
        // permissions are granted.
        callBack(allGranted)
    }

    /**
     * 申请拨打电话权限
     * @param callBack (Boolean) -> Unit 成功回调，true为权限已满足，false为权限被拒
     * 调用 - requestCallPermission { permission-> 相关处理 }
     */
    fun requestCallPermission(callBack: (Boolean) -> Unit) {
        // Same flow as requestLocationPermission, but for one permission with its own settings
        // dialog text.
        PermissionX.init(this).permissions(Manifest.permission.PROCESS_OUTGOING_CALLS)
            .onForwardToSettings(::showCallRationale)
            .request { allGranted, grantedList, deniedList ->
                onCallPermissionResult(callBack, allGranted, grantedList, deniedList)
            }
    }

    private fun showCallRationale(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(deniedList, "您好，需要授权电话拨出权限，更好的提供服务。", "去设置", "取消")
    }

    private fun onCallPermissionResult(
        callBack: (Boolean) -> Unit,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        callBack(allGranted)
    }

}
