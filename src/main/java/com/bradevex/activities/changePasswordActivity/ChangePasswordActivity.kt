/*
 * Lets a user change their password: changePassword reads three fields, checks them in order and,
 * once all pass, posts the form to the change_password endpoint. getResponse then shows the
 * server's message as a toast. clickListener registers this activity for the back and update
 * buttons, and onClick dispatches between them.
 */
package com.bradevex.activities.changePasswordActivity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.bradevex.R
import com.melviza.Utils.PreferenceServices
import com.melviza.Utils.Utility
import com.melviza.View.Activities.BaseActivity

class ChangePasswordActivity : BaseActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        clickListener()
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        // Only the change_password reply is handled; replies for other api types are ignored.
        if (apiType.equals("change_password")) {
            val message = respopnse.get("message").asString
            Utility.showToast(this, message)
        }
    }

    private fun clickListener() {
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
        findViewById<Button>(R.id.updateDetailsBtn).setOnClickListener(this)
    }

    /**
     * The clicked view is matched by identity against fresh findViewById lookups; a null view
     * matches neither branch and nothing happens.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<ImageView>(R.id.backBtn) -> finishActivity()
            findViewById<Button>(R.id.updateDetailsBtn) -> changePassword()
        }
    }

    private fun changePassword() {
        val oldPassword = findViewById<EditText>(R.id.existingPasswordEdt).text.toString().trim()
        val newPassword = findViewById<EditText>(R.id.newPasswordEdt).text.toString().trim()
        val confirmPassword = findViewById<TextView>(R.id.confirmPasswordEdt).text.toString().trim()
        // Checks stop at the first failure, so only one toast shows; an empty existing password is
        // reported even when the new fields also disagree.
        if (oldPassword.isEmpty()) {
            Utility.showToast(this, "Enter existing password")
        } else if (newPassword.isEmpty()) {
            Utility.showToast(this, "Enter new password")
        } else if (confirmPassword.isEmpty()) {
            Utility.showToast(this, "Confirm your password")
        } else if (!confirmPassword.equals(newPassword)) {
            Utility.showToast(this, "Both password should be same")
        } else {
            val param = HashMap<String, String>()
            param["current_password"] = oldPassword
            param["new_password"] = newPassword
            param["confirm_password"] = newPassword
            // The !! throws if the stored profile has no id, before any request is made.
            param["user_id"] = PreferenceServices.getInstance().userProfile.id!!
            hitPostApiWithOutTokenFieldParams("change_password", true, "mobile_api/api/changePassword", param)
        }
    }

}
