/*
 * Checks where the app goes at launch, under Robolectric. Each test sets the stored state through
 * AppRun: a fresh install, past the first run, or signed in as 2 (driver) or 1 (shipper). It then
 * starts the launcher activity and checks which screen class it reaches or what text it shows. Two
 * tests build SplashActivity or NavigationPageActivity with a controller, recreate it as a
 * rotation would, and destroy it themselves. closeScreens runs after every test, so screens left
 * open do not carry into the next one.
 */
package com.ixsara.trader

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.ixsara.trader.client.ClientMainActivity
import com.ixsara.trader.driver.DriverMainActivity
import com.ixsara.trader.login.LoginActivity
import com.ixsara.trader.login.NavigationPageActivity
import com.ixsara.trader.splash.SplashActivity
import com.ixsara.trader.splash.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start's routes, each through the real Application and the launcher SplashActivity. */
@RunWith(RobolectricTestRunner::class)
class StartRoutesTest {
    /**
     * Runs after each test, failed ones included, so every test begins with no screens open.
     */
    @After
    fun closeScreens() = AppRun.closeAll()

    @Test
    fun firstRunShowsPrivacyThenIntroPagesThenLogin() {
        // On a fresh install nothing is stored yet, so the launcher lands on the splash with its
        // privacy prompt.
        val splash = AppRun.startFromLauncher()
        assertEquals(SplashActivity::class.java, splash.javaClass)
        AppRun.tap(splash, "同意")
        val intro = AppRun.next(NavigationPageActivity::class.java)
        val pager = intro.findViewById<ViewPager2>(R.id.view_pager)
        // Jumps without animation to the last page, at itemCount - 1, where the start button is
        // checked for.
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        AppRun.idle()
        // The await result may be null if the button never shows up. The click then goes to the
        // button anyway, so the final check reports where the app really went.
        intro.findViewById<android.view.View>(R.id.start_button).let { start ->
            val shown = AppRun.await { start.takeIf { it.isShown } }
            (shown ?: start).performClick()
        }
        AppRun.started(LoginActivity::class.java)
    }

    @Test
    fun declinedPrivacyLeavesTheAppAndTheNextStartAsksAgain() {
        val splash = AppRun.startFromLauncher()
        // Declining finishes the splash, and the choice is not kept, so the next launch asks
        // again.
        AppRun.tap(splash, "暂不使用")
        assertTrue(splash.isFinishing)
        val again = AppRun.startFromLauncher()
        assertEquals(SplashActivity::class.java, again.javaClass)
        AppRun.shows(again, "同意")
    }

    @Test
    fun loggedOutOpensLogin() {
        AppRun.pastFirstRun()
        assertReached(LoginActivity::class.java)
    }

    @Test
    fun keptDriverLoginOpensDriverMain() {
        AppRun.pastFirstRun()
        // The role 2 opens the driver main screen, and its four tab titles must all be visible.
        AppRun.signedIn(2)
        val main = assertReached(DriverMainActivity::class.java)
        assertTrue(AppRun.visibleTexts(main).containsAll(listOf("货源", "报价", "运单", "我的")))
    }

    @Test
    fun keptShipperLoginOpensClientMain() {
        AppRun.pastFirstRun()
        AppRun.signedIn(1)
        val main = assertReached(ClientMainActivity::class.java)
        assertTrue(AppRun.visibleTexts(main).containsAll(listOf("发货", "运单", "我的")))
    }

    /** Turned while it waits to route, the start page still opens the next screen once. */
    @Test
    fun turnedWhileWaitingOpensTheNextScreenOnce() {
        AppRun.pastFirstRun()
        // Evaluated only for its side effect, before the activity is built and makes its first
        // request.
        AppRun.backend
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Waits until the view model holds a login status, so the route is decided before the
        // activity is recreated.
        AppRun.await { ViewModelProvider(splash.get())[SplashViewModel::class.java].loginStatus.value }
        splash.recreate()
        AppRun.started(LoginActivity::class.java)
        // Gives any second, delayed route time to fire. After idling, no further activity start
        // may be queued.
        Thread.sleep(1500)
        AppRun.idle()
        assertNull(shadowOf(AppRun.app).nextStartedActivity)
        splash.pause().stop().destroy()
    }

    /** Turned on the last intro page, the page keeps its picture and its start button. */
    @Test
    fun turnedOnTheLastIntroPageKeepsItsPictureAndStartButton() {
        AppRun.backend
        val intro = Robolectric.buildActivity(NavigationPageActivity::class.java).setup()
        try {
            // Page index 2 is the one read back below through the fragment tag "f2" that
            // ViewPager2 gives the third page.
            intro.get().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(2, false)
            AppRun.idle()
            intro.recreate()
            AppRun.idle()
            val page = intro.get().supportFragmentManager.findFragmentByTag("f2")!!.requireView()
            assertEquals(android.view.View.VISIBLE, page.findViewById<android.view.View>(R.id.start_button).visibility)
            // The picture can arrive later, so the test waits for a drawable instead of reading it
            // once.
            AppRun.await { page.findViewById<android.widget.ImageView>(R.id.navigation_image).drawable } ?: throw AssertionError("no picture")
        } finally {
            intro.pause().stop().destroy()
        }
    }

    /**
     * Used by the logged-out and the kept-login routes: it launches from the launcher and returns
     * the reached activity for further checks.
     */
    private fun assertReached(screen: Class<out Activity>): Activity {
        val reached = AppRun.startFromLauncher()
        assertEquals(screen, reached.javaClass)
        return reached
    }
}
