/*
 * Base for screens that talk to the API. It sets up PreferenceServices before the activity's own
 * creation runs, and it sends GET and form POST requests through ApiClient. Each reply that is
 * passed on reaches the subclass's getResponse under the apiType given with its request. It also
 * holds small helpers: starting another screen and optionally finishing this one, swapping a
 * fragment into R.id.container, and opening a URL with ACTION_VIEW.
 */
package com.melviza.View.Activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bradevex.R
import com.google.gson.JsonObject
import com.melviza.Utils.PreferenceServices
import com.talraro.Network.ApiClient

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Init comes before super.onCreate so that anything run inside it, such as fragments the
        // framework restores, finds the preferences ready.
        PreferenceServices.init(applicationContext)
        super.onCreate(savedInstanceState)
    }

    /**
     * Receives the reply of each request this screen sends, under the apiType it was sent with.
     */
    abstract fun getResponse(apiType: String, respopnse: JsonObject)

    fun navigateToNextScreen(context: Context?, cls: Class<*>, finish: Boolean) {
        navigateToNextScreen(context, cls, null, finish)
    }

    fun navigateToNextScreen(context: Context?, cls: Class<*>, bundle: Bundle?, finish: Boolean) {
        // A null context falls back to this activity.
        val intent = Intent(context ?: this, cls)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
        if (finish) finishActivity()
    }

    fun hitGetApiWithoutToken(apiType: String, showLoader: Boolean, url: String) {
        // ApiClient posts its callbacks to the main looper and calls the handler only for replies
        // without a true error flag, so getResponse runs on the UI thread with successful replies
        // only.
        ApiClient.enqueue(this, showLoader, ApiClient.service(this).hitGetApiWithoutToken(url)) {
            getResponse(apiType, it)
        }
    }

    fun hitPostApiWithOutTokenFieldParams(apiType: String, showLoader: Boolean, url: String, params: Map<String, String>) {
        ApiClient.enqueue(this, showLoader, ApiClient.service(this).hitPostApiWithOutTokenFieldParams(url, params)) {
            getResponse(apiType, it)
        }
    }

    fun getUniqueDeviceId(): String? = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

    fun finishActivity() {
        finish()
    }

    fun setFragment(fragment: Fragment, tag: String, bundle: Bundle? = null) {
        bundle?.let { fragment.arguments = it }
        // replace removes whatever fragment is in R.id.container. commit is asynchronous, so the
        // new fragment appears on a later pass of the main loop.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment, tag).commit()
    }

    fun openWebUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    interface AlertCallBack {
        fun yes(dialogInterface: DialogInterface)
        fun no()
    }
}
