/*
 * Hosts the driver's main screen, where a bottom navigation bar switches among four tab fragments
 * held in one adapter array and shown in a single container. On creation it registers a
 * screen-state monitor that calls reconnectSocket on screen-on and unlock, and it also connects
 * once straight away. It then asks the view model to load account info and check for updates, and
 * schedules a delayed protocol check that starts push only if the user has agreed. The back key
 * first returns to tab 0, then needs a second press within 2.5 seconds to leave.
 */
package com.ixsara.trader.driver

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.utils.OCRServicesUtil
import com.ixsara.trader.R
import com.ixsara.trader.driver.mine.MineFragment
import com.ixsara.trader.driver.pushSource.PushSourceFragment
import com.ixsara.trader.driver.quotation.QuotationMainFragment
import com.ixsara.trader.driver.waybill.waybillMain.WaybillMainFragment
import com.ixsara.trader.push.UmengPushHelper
import com.ixsara.trader.socket.ScreenStatusListener
import com.ixsara.trader.socket.ScreenStatusMonitor
import com.ixsara.trader.socket.SocketService
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class DriverMainActivity : Hilt_DriverMainActivity() {
    private lateinit var fragmentContainer: FrameLayout

    private var currentFragment: Fragment? = null
    private lateinit var bottomNavigation: BottomNavigationView

    /**
     * Created in initSocket during onCreate; onDestroy unregisters it without a check, so
     * initSocket must have run first.
     */
    private lateinit var mScreenStatusController: ScreenStatusMonitor

    // 管理底部 Fragment
    private lateinit var mMainViewPagerAdapter: MainPagerAdapter

    // 定义 Activity 的 ViewModel
    private val driverViewModel by viewModels<DriverMainViewModel>()

    /**
     * Index into the fragments array, from 0 to 3; 0 is the home tab that back presses return to.
     */
    private var selectedTab: Int = 0

    @Inject
    lateinit var userManager: UserManager


    /**
     * The fragments array is where the activity gets its tab instances. Its order must match the
     * mapping in onCreate: page_1 to 0, page_2 to 1, page_3 to 2, any other id to 3.
     */
    inner class MainPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        val fragments = arrayOf<Fragment>(
            PushSourceFragment(),
            QuotationMainFragment(),
            WaybillMainFragment(),
            MineFragment()
        )

        override fun getItemCount(): Int = 4

        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tab fragments are not restored by the FragmentManager; the adapter's instances are shown instead.
        super.onCreate(null)
        fragmentContainer = findViewById<FrameLayout>(R.id.fragment_container)
        bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        mMainViewPagerAdapter = MainPagerAdapter(supportFragmentManager, lifecycle)
        showFragment(mMainViewPagerAdapter.fragments[selectedTab])
        // An item id other than page_1 to page_3 falls to index 3, so it shows MineFragment.
        // Returning true keeps the item selected.
        bottomNavigation.setOnItemSelectedListener { item ->
            selectedTab = when (item.itemId) {
                R.id.page_1 -> 0
                R.id.page_2 -> 1
                R.id.page_3 -> 2
                else -> 3
            }
            showFragment(mMainViewPagerAdapter.fragments[selectedTab])
            true
        }
        initSocket()
        // Connects once at startup, besides the screen-on and unlock triggers registered in
        // initSocket.
        reconnectSocket()
        driverViewModel.queryQualificationAccountInfo()
        driverViewModel.checkVersionUpdate()
        // A weak reference, so the view model does not keep this activity alive after it is
        // destroyed.
        driverViewModel.activityRef = WeakReference(this)
        scheduleProtocolCheck()
        // 初始化百度OCR鉴权服务
        OCRServicesUtil.initBaiduOCR(applicationContext)
    }

    /**
     * 注册屏幕状态监听，亮屏或解锁时重连 socket
     */
    private fun initSocket() {
        // 创建屏幕状态控制器并注册监听器
        mScreenStatusController = ScreenStatusMonitor(this)
        mScreenStatusController.setListener(object : ScreenStatusListener {
            override fun onScreenOn() {
                reconnectSocket()
            }

            override fun onScreenOff() {
            }

            override fun userPresent() {
                reconnectSocket()
            }
        })
        mScreenStatusController.register()
    }


    /**
     * Reads the token and user info on every call, so each reconnect uses the credentials current
     * at that moment.
     */
    private fun reconnectSocket() {
        // 连接 socket
        val connectInfo = SocketService.SocketConnectInfo(
            userManager.userToken.si,
            userManager.userToken.sessionkey,
            userManager.userInfoBean.tid
        )
        startSocketService(connectInfo)
    }

    override fun onDestroy() {
        mScreenStatusController.unregister()
        super.onDestroy()
    }


    /**
     * Tabs are hidden and shown rather than replaced. On the first call currentFragment is null,
     * so let yields null and the elvis branch only adds. On later calls the current tab is hidden
     * before the new one is added or shown.
     */
    private fun showFragment(fragment: Fragment) {
        if (currentFragment == fragment) return
        val transaction = supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            currentFragment?.let { transaction.hide(it) }?.add(R.id.fragment_container, fragment)
                ?.commitAllowingStateLoss()
                ?: transaction.add(R.id.fragment_container, fragment)
                    .commitAllowingStateLoss()
        } else {
            currentFragment?.let { transaction.hide(it) }?.show(fragment)?.commitAllowingStateLoss()
                ?: transaction.show(fragment).commitAllowingStateLoss()
        }
        // Set only after the commit, so the next call hides this fragment.
        currentFragment = fragment
    }

    /**
     * Back never reaches super.onKeyDown. Other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回首页
            if (selectedTab != 0) {
                selectedTab = 0
                // Setting selectedItemId fires the item-selected listener, which is what actually
                // shows tab 0.
                bottomNavigation.selectedItemId = R.id.page_1
            } else {
                handleBackPress()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 控制是否允许退出应用的
     *
     */
    private var isExit = false

    /**
     * The first press sets isExit and starts a 2500 ms window. A second press inside that window
     * calls exitApp and onBackPressed. After the window, the posted reset makes the next press
     * start over.
     */
    fun handleBackPress() {
        if (!isExit) {
            isExit = true
            showToast(resources.getString(R.string.logout_press_again))
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs on the main thread.
                isExit = false
            }, 2500)
        } else {
            exitApp()
            onBackPressed()
        }
    }

    fun exitApp() {
    }

    /**
     * Uses the calling thread's looper (the main thread, since onCreate calls it). With no looper
     * the handler is null and the check never runs.
     */
    private fun scheduleProtocolCheck() {
        // 延迟检查协议同意状态
        val handler = Looper.myLooper()?.let { Handler(it) }
        handler?.postDelayed(
            { checkAgreedProtocol() },
            10000L
        )
    }

    private fun checkAgreedProtocol() {
        // Read when the 10 second delay ends, so agreement given after that point does not start
        // push from here.
        val isAgreed = userManager.isAgreedProtocol
        if (isAgreed) {
            // 初始化推送
            UmengPushHelper.initUmeng(applicationContext, userManager)
        }
    }


}
