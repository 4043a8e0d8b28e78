/*
 * Hosts the login screens in a navigation host and keeps the action bar in step with navigation.
 * `initStatusBar` styles the system bars and toolbar in the primary color and installs the toolbar
 * as the support action bar. `onCreate` then binds that action bar to the nav controller and sets
 * the title on every destination change.
 */
package com.ixsara.trader.login

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.trader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private val tag = LoginActivity::class.java.simpleName

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initStatusBar() {
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        // titleBar(toolbar) keeps the toolbar clear of the status bar, which shares its primary
        // color.
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        toolbar.setBackgroundColor(resources.getColor(R.color.common_color_primary))
        // `setupActionBarWithNavController` in `onCreate` needs a support action bar, and this is
        // the only place the shown code sets one.
        setSupportActionBar(toolbar)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = findNavController(R.id.nav_host_fragment)
        // Making phone-code login the only top-level destination hides the Up arrow there and
        // shows it on every other screen.
        appBarConfiguration = AppBarConfiguration.Builder(
            R.id.phone_code_login_dest
        ).build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The title is set again on each destination change, so leaving the forgot-password screen
        // clears it.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            updateTitle(this, controller, destination, arguments)
        }
    }

    // Shows a title only on the forgot-password screen
    private fun updateTitle(
        activity: LoginActivity,
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Other destinations get an empty string, so the toolbar shows no title text there.
        activity.supportActionBar?.title = if (destination.id == R.id.forget_pwd_dest) {
            "忘记密码"
        } else {
            ""
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
