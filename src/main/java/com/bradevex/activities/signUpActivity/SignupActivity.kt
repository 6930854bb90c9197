/*
 * Runs the sign-up screen. It collects username, email, address, mobile number, password and
 * confirmation, and checks them in a fixed order. It then posts them without a token under the tag
 * "register". The register button and the sign-in text share one onClick, which either starts this
 * flow or closes the screen. The base activity reports the request's outcome through getResponse,
 * which shows the server's message and closes the screen.
 */
package com.bradevex.activities.signUpActivity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.google.gson.JsonObject
import com.bradevex.R
import com.melviza.Utils.Utility
import com.melviza.View.Activities.BaseActivity
import com.talraro.Activities.SuperBaseActivity

import java.util.HashMap

class SignupActivity : BaseActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        clickListeners()
    }

    /**
     * Only the "register" tag is acted on: the toast text is read from the reply's "message"
     * field, and the screen is closed right after it.
     */
    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if (apiType.equals("register", ignoreCase = true)) {
            Utility.showToast(this, respopnse["message"].asString);
            finishActivity()
        }
    }

    private fun clickListeners() {
        findViewById<Button>(R.id.btnRegister).setOnClickListener(this)
        findViewById<TextView>(R.id.signInBtn).setOnClickListener(this)
    }


    private fun signUpUser() {

        // Each check returns at the first failure, so one tap shows at most one toast. Values are
        // trimmed first, so a field holding only spaces counts as empty.
        if (findViewById<EditText>(R.id.userNameEdtSignup).text.toString().trim().isEmpty()) {
            Utility.showToast(this, "Enter username")
            return
        }

        if (findViewById<EditText>(R.id.emailEdtSignup).text.toString().trim().isEmpty()) {
            Utility.showToast(this, "Enter email")
            return
        }

        // The format check runs only once the email is known to be non-empty.
        if (!SuperBaseActivity.emailValidate(findViewById<EditText>(R.id.emailEdtSignup).text.toString().trim())) {
            Utility.showToast(this, "Enter valid email")
            return
        }

        if (findViewById<EditText>(R.id.addressEdtSignup).text.toString().trim().isEmpty()) {
            Utility.showToast(this, "Enter address")
            return
        }


        if (findViewById<EditText>(R.id.mobileEdtSignup).text.toString().trim().isEmpty()) {
            Utility.showToast(this, "Enter mobile number")
            return
        }

        if (findViewById<EditText>(R.id.passwordEdtSignup).text.toString().trim().isEmpty()) {
            Utility.showToast(this, "Enter password")
            return
        }

        if (findViewById<EditText>(R.id.confirmEdtSignup).text.toString().trim().isEmpty()) {
            Utility.showToast(this, "Confirm your password")
            return
        }

        // Both values are trimmed before comparing, so "abc " and "abc" count as the same
        // password.
        if (findViewById<EditText>(R.id.confirmEdtSignup).text.toString().trim() != findViewById<EditText>(R.id.passwordEdtSignup).text.toString().trim()) {
            Utility.showToast(this, "Both password should be same")
            return
        }


        // The keys are the field names sent in the request, and each value is the trimmed text.
        // device_type is always "android".
        val dataMap = HashMap<String, String>()
        dataMap.put("email", findViewById<EditText>(R.id.emailEdtSignup).text.toString().trim())
        dataMap.put("address", findViewById<EditText>(R.id.addressEdtSignup).text.toString().trim())
        dataMap.put("pass", findViewById<EditText>(R.id.passwordEdtSignup).text.toString().trim())
        dataMap.put("username", findViewById<EditText>(R.id.userNameEdtSignup).text.toString().trim())
        dataMap.put("phone", findViewById<EditText>(R.id.mobileEdtSignup).text.toString().trim())
        dataMap.put("device_type", "android")

        // The "register" tag here must match the one tested in getResponse, or the reply is
        // ignored.
        hitPostApiWithOutTokenFieldParams(
            "register",
            true,
            "mobile_api/api/register",
            dataMap
        )
    }

    /**
     * The clicked view is matched against the views looked up by id. Any other view does nothing.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<Button>(R.id.btnRegister)) {
            signUpUser()
        } else if (v == findViewById<TextView>(R.id.signInBtn)) {
            finishActivity()
        }
    }
}
