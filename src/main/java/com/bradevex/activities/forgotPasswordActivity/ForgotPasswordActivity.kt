/*
 * Asks for an email address and requests a password reset for it. The reset button checks that the
 * trimmed field is non-empty and passes SuperBaseActivity.emailValidate, then sends the trimmed
 * email under the key "forgot_password". getResponse matches that key, shows the server message
 * and closes the screen.
 */
package com.bradevex.activities.forgotPasswordActivity

import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.bradevex.R
import com.melviza.Utils.Utility
import com.melviza.View.Activities.BaseActivity
import com.talraro.Activities.SuperBaseActivity
import kotlinx.android.synthetic.main.activity_forgot_password.*

class ForgotPasswordActivity : BaseActivity(), View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        clickListener()
    }


    // Reply keys other than "forgot_password" are ignored, so the screen stays open until that
    // reply arrives.
    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if(apiType == "forgot_password"){
            val message = respopnse.get("message").asString

            Utility.showToast(this, message)

            finishActivity()
        }
    }

    private fun clickListener() {
        backBtn.setOnClickListener(this)
        updateDetailsBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            backBtn -> {
                finishActivity()
            }
            updateDetailsBtn -> {
                // An empty field stops here with a toast and no request.
                if (emailEdtForgotPassword.text.toString().trim().isEmpty()) {
                    Utility.showToast(this, "Enter email")
                } else if (!SuperBaseActivity.emailValidate(emailEdtForgotPassword.text.toString())) {
                    Utility.showToast(this, "Enter valid email")
                } else {
                    hashMapOf(
                        Pair("email", emailEdtForgotPassword.text.toString().trim())
                    ).also {
                        hitPostApiWithOutTokenFieldParams("forgot_password", true, "mobile_api/api/forgot", it)
                    }
                }
            }
        }
    }


}
