/*
 * Hosts the client's three main pages in one container and swaps them with hide/show fragment
 * transactions driven by the bottom navigation. The page instances come from MainPagerAdapter's
 * fragments array, which is created once per activity; the activity uses the adapter only as that
 * holder. selectedIndex and currentFragment are shared by the navigation listener, showFragment
 * and the back-key handling, and together they track which page is visible. On creation the
 * activity also connects the socket and reconnects it whenever the screen turns on or is unlocked.
 * It gives the ViewModel a weak reference, runs the qualification and version checks, schedules
 * push registration for 10 s later and initializes OCR.
 */
package com.ixsara.trader.client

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
import com.ixsara.trader.client.createOrder.CreateOrderFragment
import com.ixsara.trader.client.mine.MineFragment
import com.ixsara.trader.client.waybill.waybillMain.WaybillMainFragment
import com.ixsara.trader.push.UmengPushHelper
import com.ixsara.trader.socket.ScreenStatusListener
import com.ixsara.trader.socket.ScreenStatusMonitor
import com.ixsara.trader.socket.SocketService
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * 客户端主界面宿主 Activity，作为依赖注入入口，通过底部导航切换主页面
 */
@AndroidEntryPoint
class ClientMainActivity : Hilt_ClientMainActivity() {

    /**
     * 提供用户管理能力
     */
    @Inject
    lateinit var userManager: UserManager

    /** 展示当前选中的主导航 Fragment */
    private lateinit var fragmentContainer: FrameLayout

    /** 当前正在展示的 Fragment */
    private var currentFragment: Fragment? = null

    /** 底部导航栏 */
    private lateinit var bottomNavigation: BottomNavigationView

    /** 屏幕状态控制器 */
    private lateinit var screenStatusController: ScreenStatusMonitor

    /** 主导航 Fragment 集合 */
    private lateinit var mainPagerAdapter: MainPagerAdapter

    /** 宿主 Activity 使用的 ViewModel，承接页面状态与事件处理 */
    private val viewModel: ClientMainViewModel by viewModels()

    /** 当前选中的底部导航页码 */
    private var selectedIndex = 0

    /** 标记是否已按过一次返回键 */
    private var exitPending = false

    /**
     * 返回布局资源 ID
     *
     * @return 当前布局资源 ID
     */
    override fun getLayoutId(): Int = R.layout.activity_client_main

    /**
     * onCreate
     * 当容器开始创建时触发，在这里初始化对象与基础数据
     *
     * @param savedInstanceState Activity 恢复状态时的 [Bundle]，为空表示首次创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Page fragments are not restored by the FragmentManager; the adapter's instances are shown instead.
        super.onCreate(null)
        fragmentContainer = findViewById(R.id.fragment_container)
        bottomNavigation = findViewById(R.id.bottom_navigation)
        // 创建默认展示的主页面集合
        mainPagerAdapter = MainPagerAdapter(supportFragmentManager, lifecycle)
        // 切换到默认选中的主页面
        showFragment(mainPagerAdapter.fragments[selectedIndex])
        // 底部导航栏点击事件
        bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                // Maps menu ids to array positions: page_1 gives 0, page_2 gives 1, and any other
                // id falls through to 2.
                R.id.page_1 -> selectedIndex = 0
                R.id.page_2 -> selectedIndex = 1
                else -> selectedIndex = 2
            }
            // 切换到底部导航栏选中的主页面
            showFragment(mainPagerAdapter.fragments[selectedIndex])
            // showFragment has already set currentFragment to the selected page, so this runs
            // loadDataIfEmpty every time the first tab is selected, even when showFragment
            // returned early because that page was already visible.
            currentFragment?.let { fragment ->
                if (fragment is CreateOrderFragment) {
                    fragment.loadDataIfEmpty()
                }
            }
            // Returning true lets the navigation view mark the tapped item as selected.
            true
        }
        // 初始接收屏幕唤醒的回调
        initScreenStatusListener()
        // 连接 Socket
        reconnectSocket()
        // 将 Activity 以弱引用交给 ViewModel
        viewModel.activityRef = WeakReference(this)
        // 检查客户是否上传资质
        viewModel.queryQualificationAccountInfo()
        // 检查用户版本更新
        viewModel.checkVersionUpdate()
        // 延迟注册推送通道
        schedulePushCheck()
        // 初始化百度 OCR 服务
        OCRServicesUtil.initBaiduOCR(applicationContext)
    }

    /**
     * 处理事件；订单创建后切换到第二个标签页
     *
     * @param event 收到的事件
     */
    override fun handleEventAction(event: SessionTimeoutEvent) {
        super.handleEventAction(event)
        // Setting selectedItemId fires the item-selected listener, so the page switch goes through
        // the same index and showFragment path as a tap.
        if (event.action == "broker_order_created_activity") {
            bottomNavigation.selectedItemId = R.id.page_2
        }
    }

    /**
     * 初始接收屏幕唤醒的回调，屏幕点亮或解锁后重连 Socket
     */
    private fun initScreenStatusListener() {
        // Kept in a field so onDestroy can unregister the same monitor instance.
        screenStatusController = ScreenStatusMonitor(this)
        screenStatusController.setListener(object : ScreenStatusListener {
            override fun onScreenOn() {
                reconnectSocket()
            }

            // Turning the screen off needs no action; only turning it on and unlocking trigger a
            // reconnect.
            override fun onScreenOff() {}

            override fun userPresent() {
                reconnectSocket()
            }
        })
        screenStatusController.register()
    }

    /**
     * 连接 Socket
     */
    private fun reconnectSocket() {
        // The token and user fields are read on each call, so every reconnect uses the session
        // values current at that moment.
        val connectInfo = SocketService.SocketConnectInfo(
            userManager.userToken.si, userManager.userToken.sessionkey, userManager.userInfoBean.tid)
        startSocketService(connectInfo)
    }

    /**
     * 当容器被销毁时触发，在这里统一释放资源
     */
    override fun onDestroy() {
        // Unregistered before super.onDestroy so the screen callbacks stop before the activity is
        // torn down.
        screenStatusController.unregister()
        super.onDestroy()
    }

    /**
     * 切换要显示的页面
     *
     * @param targetFragment 渲染下一个标签页
     */
    private fun showFragment(targetFragment: Fragment) {
        // The check compares identity, so selecting the tab that is already visible builds no
        // transaction.
        if (currentFragment === targetFragment) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // A page is added on its first visit only; later visits show it again, so hidden pages
        // stay added and keep their views and state.
        if (!targetFragment.isAdded) {
            if (currentFragment != null) {
                // commitAllowingStateLoss does not throw if it runs after the activity state was
                // saved; the cost is that this change can be lost on restore.
                transaction
                    .hide(currentFragment!!)
                    .add(R.id.fragment_container, targetFragment)
                    .commitAllowingStateLoss()
            } else {
                transaction
                    .add(R.id.fragment_container, targetFragment)
                    .commitAllowingStateLoss()
            }
        } else {
            if (currentFragment != null) {
                transaction
                    .hide(currentFragment!!)
                    .show(targetFragment)
                    .commitAllowingStateLoss()
            } else {
                transaction.show(targetFragment)
                    .commitAllowingStateLoss()
            }
        }
        // A commit only schedules the transaction, but the field is updated right away, so the
        // next call compares against the target even before the transaction has run.
        currentFragment = targetFragment
    }

    /**
     * 响应设备硬件按键事件
     *
     * @param keyCode 当前按下的硬件按键
     * @param event 描述当前按键动作的详细事件对象
     * @return true 表示事件已消费，false 表示事件继续传递
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a back press on tab 2 sets the index to 0 and selects page_1, and the
            // listener then shows the first page. Only a back press on tab 0 starts the exit
            // logic.
            if (selectedIndex != 0) {
                selectedIndex = 0
                bottomNavigation.setSelectedItemId(R.id.page_1)
            } else {
                handleBackPress()
            }
            // For the back key, both branches return false here, and super.onKeyDown is not
            // called.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 处理返回键拦截
     */
    fun handleBackPress() {
        // Exit takes two presses within 2500 ms. A press at 0 s sets the flag and shows the toast,
        // a press at 1 s exits, and a press at 3 s finds the flag cleared and starts over.
        if (!exitPending) {
            exitPending = true
            showToast(resources.getString(R.string.logout_press_again))
            // Cleared on the main thread after 2500 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                exitPending = false
            }, 2500)
        } else {
            onExitConfirmed()
            // onExitConfirmed runs just before the default back handling finishes the activity.
            onBackPressed()
        }
    }

    /**
     * 连续两次返回后、退出前调用，目前无操作
     */
    fun onExitConfirmed() {
    }

    // 延迟 10 秒后，在用户已同意协议时初始化推送；当前线程没有 Looper 时不做处理
    private fun schedulePushCheck() {
        // Uses the calling thread's looper. Called from onCreate, this is the main looper, so the
        // delayed task runs on the main thread.
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed({ registerPushIfAgreed() }, 10000L)
        }
    }

    private fun registerPushIfAgreed() {
        // The agreement is checked when the delayed task runs, 10 s after creation, not when it is
        // scheduled.
        if (userManager.isAgreedProtocol) {
            UmengPushHelper.initUmeng(applicationContext, userManager)
        }
    }

    /**
     * 管理当前宿主 Activity 的 Fragment 管理
     */
    inner class MainPagerAdapter
        (fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * 需要显示的页面容器
         */
        val fragments: Array<Fragment> = arrayOf(
            CreateOrderFragment(),
            WaybillMainFragment(),
            MineFragment(),
        )

        /**
         * 返回底部导航页面总数
         *
         * @return 需要展示的 Tab 总数
         */
        override fun getItemCount(): Int {
            // This is 3, matching the three menu mappings in onCreate.
            return fragments.size
        }

        /**
         * 为 ViewPager2 的指定 Tab 创建对应 Fragment
         *
         * @param position 当前 Tab 的位置
         * @return 该 Tab 对应的 Fragment
         */
        override fun createFragment(position: Int): Fragment {
            // Returns the instances stored in the array rather than new ones, so a position must
            // be 0 to 2.
            return fragments[position]
        }

    }
}
