package com.bradevex

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradevex.activities.loginActivity.UserDetail
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melviza.Utils.PreferenceServices
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import java.net.URL
import java.time.Duration

/**
 * The host's part for the tests and the start example: the stand-in API server on the port of the
 * app's base-URL setting, the content providers the manifest declares, and the device's id.
 */
object AppHost {
    const val DEVICE_ID = "robolectric-device-1"

    val server: ApiServer by lazy {
        ApiServer(URL(RuntimeEnvironment.getApplication().getString(R.string.base_url)).port).also { it.start() }
    }

    fun boot() {
        bootDevice()
        server
    }

    fun bootDevice() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.bradevex.firebaseinitprovider")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.bradevex.com.squareup.picasso")
        PreferenceServices.init(app)
    }

    /** Runs the main looper, clock included, until [done] holds; fails after [seconds]. */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Opens an order for [courseId], marks it paid and confirms it, as a finished payment would. */
    fun purchased(courseId: String, user: UserDetail) {
        get("mobile_api/api/payment/$courseId/${user.id}")
        server.markPaid(server.orderOf(courseId, user.id!!)!!)
        get("mobile_api/api/thankyou/$courseId/${user.id}")
    }

    /** Checks that [from] started [cls] and builds that screen from the very intent. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        org.junit.Assert.assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The rows of [list] once its adapter holds [count] items and all of them are laid out. */
    fun rows(list: androidx.recyclerview.widget.RecyclerView, count: Int): List<View> {
        waitUntil { list.adapter?.itemCount == count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Waits for the next toast after [action] and returns its text. */
    fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitUntil { ShadowToast.shownToastCount() > 0 }
        return lastToast()!!
    }

    /** Registers a user on the server and stores its login the way LoginActivity does. */
    fun loggedInUser(email: String, password: String = "secret1"): UserDetail {
        post("mobile_api/api/register", "email" to email, "address" to "12 Hill Road", "pass" to password,
            "username" to "asha rao", "phone" to "9876543210", "device_type" to "android")
        val reply = post("mobile_api/api/login", "email" to email, "password" to password,
            "fcm_token" to "t", "device_type" to "android", "deviceId" to DEVICE_ID)
        val user = Gson().fromJson(reply["user_detail"], UserDetail::class.java)
        PreferenceServices.getInstance().saveUserProfile(user)
        PreferenceServices.getInstance().saveUserLoginStatus(true)
        return user
    }

    fun get(path: String): JsonObject = request(URL(server.baseUrl + path).openConnection() as java.net.HttpURLConnection)

    fun post(path: String, vararg fields: Pair<String, String>): JsonObject {
        val connection = URL(server.baseUrl + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(fields.joinToString("&") { (k, v) -> k + "=" + java.net.URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        return request(connection)
    }

    private fun request(connection: java.net.HttpURLConnection): JsonObject {
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return Gson().fromJson(stream.reader().readText(), JsonObject::class.java)
    }

    /** The text (or hint) of every shown TextView, buttons included, of a screen in layout order. */
    fun visibleText(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
