/*
 * Checks which screen SplashActivity opens after its delay: login when no user is stored, home
 * when AppHost has stored one. nextScreenAfterSplash moves the main looper forward in two steps,
 * so it also proves that nothing starts too early.
 */
package com.bradevex

import com.bradevex.activities.homeActivity.HomeActivity
import com.bradevex.activities.loginActivity.LoginActivity
import com.bradevex.activities.splashActivity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun setUp() = AppHost.boot()

    private fun nextScreenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // After 1.9 s nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).nextStartedActivity)
        // Another 0.2 s brings the total to 2.1 s, past the two-second delay, so the started
        // screen can be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun loggedOutLaunchOpensLoginAfterTwoSeconds() {
        assertEquals(LoginActivity::class.java.name, nextScreenAfterSplash())
    }

    @Test
    fun storedLoginOpensHome() {
        AppHost.loggedInUser("launch@example.com")
        assertEquals(HomeActivity::class.java.name, nextScreenAfterSplash())
    }
}
