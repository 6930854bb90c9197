/*
 * Hosts the main screen, where a bottom navigation bar swaps four fragments and a search button
 * opens SearchActivity. On creation it configures and fetches Firebase Remote Config, then
 * compares the remote "version" with this build's version string. If they differ, it starts the
 * Play in-app update flow: IMMEDIATE when the remote "forceUpdate" is "true", FLEXIBLE otherwise.
 * A forced update is retried from onActivityResult, and a downloaded flexible update is finished
 * through a snackbar. The screen also tags Crashlytics with the user id and asks the server to
 * check the device id.
 */
package com.bradevex.activities.homeActivity

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.JsonObject
import com.bradevex.R
import com.bradevex.activities.searchActivity.SearchActivity
import com.bradevex.fragments.homeFragment.AdvertisementFragment
import com.bradevex.fragments.homeFragment.HomeFragment
import com.bradevex.fragments.myPurchaesFragment.MyPurchasesFragment
import com.bradevex.fragments.profileFragment.ProfileFragment
import com.melviza.Utils.PreferenceServices
import com.melviza.View.Activities.BaseActivity
import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : BaseActivity(), View.OnClickListener {

    // Set once an IMMEDIATE flow starts. onActivityResult reads it to relaunch the flow after a
    // non-OK result, and nothing resets it.
    private var forceUpdateRequired = false

    private lateinit var remoteConfig: FirebaseRemoteConfig

    private val FORCE_UPDATE_KEY = "forceUpdate"
    private val VERSION_KEY = "version"
    private val APP_UPDATE_REQUEST_CODE = 1001;

    internal val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    // Reacts to update progress: DOWNLOADED shows the restart snackbar, INSTALLED unregisters the
    // listener, and other states are only logged.
    private val appUpdatedListener: InstallStateUpdatedListener by lazy {
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(installState: InstallState) {
                // after continuing the flow show a snackbar for completing flow.
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                    appUpdateManager.unregisterListener(this)
                } else {
                    Log.d(">>>", installState.installStatus().toString())
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // Initialisation must come before the fetch, because fetchRemoteConfigData uses the
        // lateinit remoteConfig, which throws if it is still unset.
        initializeRemoteConfig()
        fetchRemoteConfigData()

        setFragment(HomeFragment.getInstance(), "home")

        setBottomNavigationListener()

        clickListener()

        // Any exception here, including the one !! throws for a missing id, is swallowed, so a
        // profile without an id does not stop the screen from opening.
        try {
            val user = PreferenceServices.getInstance().userProfile
            FirebaseCrashlytics.getInstance().setUserId(user.id!!)
        } catch (e: Exception) {
        }

        checkDeviceId()
    }


    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if (apiType == "check_device_id") {
            Log.e(">>>", "user is valid")
        }
    }

    private fun setBottomNavigationListener() {
        // Returning true marks the tapped item as selected. An unknown id returns false and leaves
        // the selection unchanged.
        bottom_navigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigateHome -> {
                    setFragment(HomeFragment.getInstance(), "home")
                    true
                }
                R.id.navigateAdvertisement -> {
                    setFragment(AdvertisementFragment.getInstance(), "advertisement")
                    true
                }

                R.id.navigateProfile -> {
                    setFragment(ProfileFragment.getInstance(), "profile")
                    true
                }

                R.id.navigationPurchased -> {
                    setFragment(MyPurchasesFragment.getInstance(), "my_purchases")
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    private fun clickListener() {
        searchBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            searchBtn -> {
                navigateToNextScreen(this, SearchActivity::class.java, false)
            }
        }
    }


    private fun initializeRemoteConfig() {
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Fetches made within 10 seconds of the last one are served from Remote Config's
            // cache.
            minimumFetchIntervalInSeconds = 10
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

    }


    private fun fetchRemoteConfigData() {
        // The listener is activity-scoped. checkVersion runs whether or not the fetch succeeded,
        // so a failed fetch still compares against the previously activated or default values.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Log.d(">>>", "Config params updated: $updated")
                }
                checkVersion()
            }
    }

    private fun checkVersion() {
        val remoteVersion = remoteConfig.getString(VERSION_KEY)
        // The comparison is exact string inequality, so any remote value other than this one,
        // higher or lower, leads to an update check.
        if (remoteVersion != "1.28") {
            val isForUpdateRequired = remoteConfig.getString(FORCE_UPDATE_KEY).equals("true", true)
            if (isForUpdateRequired) {
                checkForAppUpdate(true)
            } else {
                checkForAppUpdate(false)

            }
        }
    }

    private fun checkForAppUpdate(required: Boolean) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE) {
                try {
                    val updateType = if (required) IMMEDIATE else FLEXIBLE
                    appUpdateManager.registerListener(appUpdatedListener)
                    if (updateType == IMMEDIATE) {
                        forceUpdateRequired = true
                    }
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, updateType, this, APP_UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // For a forced update, any result other than RESULT_OK, such as the user cancelling, starts
    // the IMMEDIATE flow again. A declined flexible update is left alone.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                if (forceUpdateRequired) {
                    checkForAppUpdate(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps a listener still waiting for DOWNLOADED from calling into a
        // destroyed activity.
        appUpdateManager.unregisterListener(appUpdatedListener)
    }


    internal fun popupSnackbarForCompleteUpdate() {
        // The snackbar is anchored to the bottom navigation and stays until acted on. Its restart
        // action calls completeUpdate to install the downloaded update.
        val snackbar = Snackbar.make(
            findViewById(R.id.bottom_navigation),
            resources.getString(R.string.app_update_text),
            Snackbar.LENGTH_INDEFINITE
        )

        snackbar.setAction(resources.getString(R.string.restart)) {
            appUpdateManager.completeUpdate()
        }

        snackbar.setActionTextColor(
            ContextCompat.getColor(this, R.color.colorAccent)
        )
        snackbar.show()
    }

    private fun checkDeviceId(){
        // The path embeds the stored user id and the value of getUniqueDeviceId. getResponse only
        // logs when the "check_device_id" reply arrives.
        hitGetApiWithoutToken(
            "check_device_id",
            true,
            "mobile_api/api/checkdeviceId/${PreferenceServices.getInstance().userProfile.id}/${getUniqueDeviceId()}"
        )
    }
}
