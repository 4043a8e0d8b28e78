package com.ixsara.trader

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): starts the backend stand-in and the app under Robolectric from its
 * manifest's Application and launcher activity, and leaves what the reached screen shows in
 * target/start-screen.png and target/start-screen.txt.
 * -Dstart.as=first (a fresh install), out (logged out, the default), driver or shipper (logged in).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ProgramStart {
    @Test
    fun start() {
        val mode = System.getProperty("start.as", "out")
        if (mode != "first") AppRun.pastFirstRun()
        when (mode) {
            "driver" -> AppRun.signedIn(2)
            "shipper" -> AppRun.signedIn(1)
        }
        val screen = AppRun.startFromLauncher()
        AppRun.await(2000) { null }
        AppRun.snapshot(screen, "start-screen")
        println("Reached ${screen.javaClass.name}; target/start-screen.png, target/start-screen.txt")
    }
}
