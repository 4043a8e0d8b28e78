/*
 * Checks that UserManager keeps its login state in the app's preferences rather than in the
 * instance. Each startUserManager call builds a new UserManager, as a fresh start would, so what
 * one instance saves or clears must be seen by the next one.
 */
package com.ixsara.basic.data

import android.app.Application
import app.storage.PrefsUserStorage
import com.google.gson.Gson
import com.ixsara.basic.data.user.UserDataRepository
import com.ixsara.basic.data.user.UserInfoBean
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.data.user.UserToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserManagerRestartTest {

    /** A UserManager as a fresh start builds it: new repository, over the app's prefs. */
    private fun startUserManager() =
        UserManager(PrefsUserStorage(RuntimeEnvironment.getApplication()), Gson(), UserDataRepository())

    @Test
    fun loginSurvivesARestartAndLogoutToo() {
        val first = startUserManager()
        assertFalse(first.isUserLogin())
        first.saveUserInfo(
            UserInfoBean().apply { phone = "13800000005"; te = 1; tid = 42 },
            UserToken().apply { si = "SI-42"; sessionkey = "sk-42" }
        )

        // A new instance reads the saved user and token back, role te and session si included.
        val restarted = startUserManager()
        assertTrue(restarted.isUserLogin())
        assertEquals("13800000005", restarted.userInfoBean.phone)
        assertEquals(1, restarted.userInfoBean.te)
        assertEquals("SI-42", restarted.userToken.si)

        // logout on one instance has to clear the stored login for instances built later.
        restarted.logout()
        assertFalse(startUserManager().isUserLogin())
    }

    /** After a logout the clicked-order list still reads (empty at first) and keeps what is saved. */
    @Test
    fun clickedOrdersWorkWithNoUserStored() {
        val manager = startUserManager()
        // Logging out first means this runs with no user stored.
        manager.logout()
        assertEquals(emptyList<String>(), manager.getClickedOrderId())
        manager.saveClickedOrderId("7")
        assertEquals(listOf("7"), manager.getClickedOrderId())
    }
}
