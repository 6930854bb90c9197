/*
 * Lets the signed-in user edit their username, address and phone, with the fields prefilled from
 * the profile stored in PreferenceServices. Pressing update validates the three trimmed fields.
 * When none is empty, it hands them, with the stored user id, to hitPostApiWithOutTokenFieldParams
 * under the key "update_profile". When getResponse receives that same key, it shows the server
 * message, copies the current field text into the stored profile, saves it and closes the screen,
 * so the stored profile changes only after a reply arrives.
 */
package com.bradevex.activities.editProfileActivity

import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.bradevex.R
import com.melviza.Utils.PreferenceServices
import com.melviza.Utils.Utility
import com.melviza.View.Activities.BaseActivity
import kotlinx.android.synthetic.main.activity_edit_profile.*

class EditProfileActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        clickListener()
        setUi()
    }


    // Only the "update_profile" reply is handled, and it must carry a string "message". The saved
    // values are read from the text fields at reply time, not taken from the request that was
    // sent.
    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if (apiType == "update_profile") {
            val message = respopnse.get("message").asString
            Utility.showToast(this, message)
            val user = PreferenceServices.getInstance().userProfile
            user.address = addressEdtProfile.text.toString().trim()
            user.phone = mobileNoEdtProfile.text.toString().trim()
            user.username = userNameEdtProfile.text.toString().trim()
            PreferenceServices.getInstance().saveUserProfile(user)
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
                updateProfile()
            }
        }

    }

    private fun setUi() {
        userNameEdtProfile.setText(PreferenceServices.getInstance().userProfile.username)
        addressEdtProfile.setText(PreferenceServices.getInstance().userProfile.address)
        mobileNoEdtProfile.setText(PreferenceServices.getInstance().userProfile.phone)
    }

    private fun updateProfile() {
        // Checks run in order and stop at the first empty field: a username of only spaces trims
        // to "" and shows "Enter username" without sending anything.
        if (userNameEdtProfile.text.toString().trim().isEmpty()) {
            Utility.showToast(this, "Enter username")
        } else if (addressEdtProfile.text.toString().trim().isEmpty()) {
            Utility.showToast(this, "Enter address")

        } else if (mobileNoEdtProfile.text.toString().trim().isEmpty()) {
            Utility.showToast(this, "Enter mobile")
        } else {
            // The !! on the stored id throws if the profile has no id, before any request is made.
            hashMapOf(
                Pair("address", addressEdtProfile.text.toString().trim()),
                Pair("user_id", PreferenceServices.getInstance().userProfile.id!!),
                Pair("username", userNameEdtProfile.text.toString().trim()),
                Pair("phone", mobileNoEdtProfile.text.toString().trim())
            ).also {
                hitPostApiWithOutTokenFieldParams(
                    "update_profile",
                    true,
                    "mobile_api/api/Profile",
                    it
                )
            }
        }
    }

}
