package com.bradevex

import android.content.Intent
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.Socket
import java.net.URL
import java.time.Duration

/**
 * The start example (README): boots the app under Robolectric from the launcher activity that the
 * manifest names, as a device does from its icon, follows it to the screen it opens and prints that
 * screen and its visible text. It does the host's part only: the device's id, the content providers
 * the manifest declares, and the stand-in API server of stubs/ when none is listening yet.
 * Run: mvn -q -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val port = URL(app.getString(R.string.base_url)).port
        if (runCatching { Socket("localhost", port).close() }.isFailure) AppHost.boot() else AppHost.bootDevice()

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var screen = Robolectric.buildActivity(Class.forName(info.name) as Class<android.app.Activity>,
            launcher.setClassName(app, info.name)).setup().get()
        println("Started ${screen.javaClass.simpleName}: ${AppHost.visibleText(screen)}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(screen).nextStartedActivity ?: return
        screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next)
            .setup().get()
        AppHost.waitUntil(5) { true }
        println("Opened ${screen.javaClass.simpleName}: ${AppHost.visibleText(screen)}")
    }
}
