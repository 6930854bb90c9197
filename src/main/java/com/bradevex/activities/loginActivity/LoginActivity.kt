/*
 * Signs a user in by email and password. onClick compares the tapped view against each view looked
 * up by id to choose login, sign-up or forgot-password. loginUser checks the fields and posts them
 * with device details under the "login" tag. getResponse handles that tag: it shows the server
 * message, stores the user detail and a logged-in flag through PreferenceServices, then opens
 * HomeActivity.
 */
package com.bradevex.activities.loginActivity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bradevex.R
import com.bradevex.activities.forgotPasswordActivity.ForgotPasswordActivity
import com.bradevex.activities.homeActivity.HomeActivity
import com.bradevex.activities.signUpActivity.SignupActivity
import com.melviza.Utils.PreferenceServices
import com.melviza.Utils.Utility
import com.melviza.View.Activities.BaseActivity

class LoginActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        clickListeners()

    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        // The tag is matched ignoring case, so "Login" would also be handled here.
        if (apiType.equals("login", true)) {
            val loginRes = Gson().fromJson(respopnse, LoginModal::class.java)
            Utility.showToast(this, respopnse["message"].asString)
            // The profile is stored before the login flag is set to true. Any code reading the
            // flag therefore finds a profile already saved.
            PreferenceServices.getInstance().saveUserProfile(loginRes.user_detail)
            PreferenceServices.getInstance().saveUserLoginStatus(true)
            // Passes true here, where the sign-up and forgot-password routes pass false.
            navigateToNextScreen(this, HomeActivity::class.java, true)
        }
    }

    private fun clickListeners() {
        findViewById<Button>(R.id.btnLogin).setOnClickListener(this)
        findViewById<TextView>(R.id.registerBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.forgoPasswordBtn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each branch fetches the view by id again and compares it with the tapped one. A view
        // that matches none of the three does nothing.
        if (v == findViewById<Button>(R.id.btnLogin)) {
            loginUser()
        } else if (v == findViewById<TextView>(R.id.registerBtn)) {
            navigateToNextScreen(this, SignupActivity::class.java, false)
        } else if (v == findViewById<TextView>(R.id.forgoPasswordBtn)) {
            navigateToNextScreen(this, ForgotPasswordActivity::class.java, false)
        }
    }


    private fun loginUser() {

        // Email is checked before password, so only one toast shows per tap. The check runs on
        // trimmed text, as sent, so whitespace alone counts as empty.
        if (findViewById<EditText>(R.id.emailEdtLogin).text.toString().trim().isEmpty()) {
            Utility.showToast(this, "Enter email")
        } else if (findViewById<EditText>(R.id.passwordEdtLogin).text.toString().trim().isEmpty()) {
            Utility.showToast(this, "Enter password")
        } else {

            val params = HashMap<String, String>()
            params["email"] = findViewById<EditText>(R.id.emailEdtLogin).text.toString().trim()
            params["password"] = findViewById<EditText>(R.id.passwordEdtLogin).text.toString().trim()
            params["fcm_token"] = "ahhgjaga"
            params["device_type"] = "android"
            val deviceId = getUniqueDeviceId()
            params["deviceId"] = deviceId!!

            // Posted under the "login" tag, which is the only tag getResponse acts on.
            hitPostApiWithOutTokenFieldParams("login", true, "mobile_api/api/login", params)
        }

    }


}
