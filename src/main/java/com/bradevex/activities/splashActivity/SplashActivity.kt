/*
 * Shows the splash layout, then waits 2000 ms on a Handler before choosing the next screen from
 * the stored login status. A status of true opens the home screen, and anything else, including
 * null, opens the login screen. Before going home, it tries to tag crash reports with the stored
 * profile id.
 */
package com.bradevex.activities.splashActivity

import android.os.Bundle
import android.os.Handler

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.bradevex.R
import com.bradevex.activities.homeActivity.HomeActivity
import com.bradevex.activities.loginActivity.LoginActivity
import com.melviza.Utils.PreferenceServices
import com.melviza.View.Activities.BaseActivity

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        gotoOnboardingScreen()

    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        TODO("Not yet implemented")
    }

    private fun gotoOnboardingScreen() {
        Handler().postDelayed({
            // A null status is treated the same as false.
            if (PreferenceServices.getInstance().userLoginStatus != null&&PreferenceServices.getInstance().userLoginStatus!!) {
                try {
                    // Any exception here, including a null profile id, is swallowed so navigation
                    // still happens.
                    FirebaseCrashlytics.getInstance().setUserId(PreferenceServices.getInstance().userProfile.id!!)
                } catch (e : Exception){

                }
               navigateToNextScreen(this, HomeActivity::class.java, true)

            } else {
                navigateToNextScreen(this, LoginActivity::class.java, true)

            }
        }, 2000)
    }
}
