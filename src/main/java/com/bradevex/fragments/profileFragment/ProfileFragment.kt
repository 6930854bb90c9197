/*
 * Shows the stored user's profile and offers account actions: editing the profile, changing the
 * password, logging out, and opening FAQ, contact and about pages. Six layouts share the single
 * onClick. Logout takes two steps: the confirm dialog sends a POST tagged "logout", and
 * getResponse finishes the sign-out when that tag comes back.
 */
package com.bradevex.fragments.profileFragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.bradevex.activities.changePasswordActivity.ChangePasswordActivity
import com.bradevex.activities.editProfileActivity.EditProfileActivity
import com.bradevex.activities.loginActivity.LoginActivity
import com.bradevex.databinding.AccountFragmentBinding
import com.melviza.Utils.PreferenceServices
import com.melviza.Utils.Utility
import com.melviza.View.Activities.BaseActivity
import com.melviza.View.Fragments.BaseFragment

class ProfileFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: AccountFragmentBinding

    companion object {
        fun getInstance(): ProfileFragment = ProfileFragment()
    }

    override fun provideYourFragmentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountFragmentBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListener()
    }
    override fun getResponse(apiType: String, respopnse: JsonObject) {
        // Only the logout tag is acted on; any other response is ignored.
        if (apiType == "logout"){
            // Preferences are cleared before LoginActivity opens, so the stored profile is gone by
            // the time it starts.
            PreferenceServices.getInstance().clearPreference()
            (context as BaseActivity).navigateToNextScreen(context,LoginActivity::class.java,true)
        }
    }

    /**
     * Fields are refilled on every resume rather than once in onViewCreated, so edits made in
     * EditProfileActivity appear on return.
     */
    override fun onResume() {
        super.onResume()
        binding.userEmail.text = PreferenceServices.getInstance().userProfile.email
        binding.userPhone.text = PreferenceServices.getInstance().userProfile.phone
        binding.userName.text = PreferenceServices.getInstance().userProfile.username?.toUpperCase()
        // Keeps only the first letter, e.g. "user01" becomes "U"; an empty username gives an empty
        // string, and a null one sets null text, which a TextView shows as empty.
        binding.userFirstName.text = PreferenceServices.getInstance().userProfile.username?.take(1)?.toUpperCase()
    }
    override fun onClick(v: View?) {
        // Views are matched against the binding fields, and a click from any other view does
        // nothing. The navigation and web-page branches cast context to BaseActivity, so the host
        // activity must be one.
        when (v) {
            binding.editProfileLyt -> {
                (context as BaseActivity).navigateToNextScreen(context, EditProfileActivity::class.java, false)
            }
            binding.changePasswordLyt -> {
                (context as BaseActivity).navigateToNextScreen(context, ChangePasswordActivity::class.java, false)
            }
            binding.logOutLyt -> {
                Utility.showAlert(requireContext(),"Logout","Do you want to log out this app?",object : BaseActivity.AlertCallBack {
                    override fun no() {

                    }
                    // Declining goes through the empty no() instead, which sends nothing, so the
                    // user stays signed in.
                    override fun yes(dialogInterface: DialogInterface) {
                        val params = HashMap<String, String>()
                        params["user_id"] = PreferenceServices.getInstance().userProfile.id.toString()

                        // The "logout" tag must match the check in getResponse, or the reply never
                        // clears preferences.
                        hitPostApiWithOutTokenFieldParams(
                            "logout",
                            true,
                            "mobile_api/api/logout",
                            params
                        )
                        // The dialog is dismissed once the request call has been made; the actual
                        // sign-out happens in getResponse.
                        dialogInterface.dismiss()
                    }
                })
            }
            binding.faqLyt -> {
                (context as BaseActivity).openWebUrl("http://learnhub.example/webview/faq.php")
            }
            binding.contactUsLyt -> {
                (context as BaseActivity).openWebUrl("http://learnhub.example/webview/contact.php")
            }
            binding.aboutUsLyt -> {
                (context as BaseActivity).openWebUrl("https://learnhub.example/webview/about-us.php")
            }
        }
    }

    /**
     * Registers this fragment for the six layouts handled in onClick; a layout added there must
     * also be registered here.
     */
    private fun clickListener() {

        binding.editProfileLyt.setOnClickListener(this)
        binding.changePasswordLyt.setOnClickListener(this)
        binding.logOutLyt.setOnClickListener(this)
        binding.faqLyt.setOnClickListener(this)
        binding.contactUsLyt.setOnClickListener(this)
        binding.aboutUsLyt.setOnClickListener(this)
    }
}
