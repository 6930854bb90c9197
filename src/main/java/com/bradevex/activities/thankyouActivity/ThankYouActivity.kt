/*
 * Confirms a finished purchase. On creation it sends one GET, without a token, to the thank-you
 * endpoint, with the intent's courseId and the stored user's id as path segments, and shows the
 * reply's message as a toast. Its button starts HomeActivity and finishes this screen.
 */
package com.bradevex.activities.thankyouActivity

import android.os.Bundle
import com.bradevex.activities.homeActivity.HomeActivity
import com.bradevex.databinding.ActivityThankYouBinding
import com.google.gson.JsonObject
import com.melviza.Utils.PreferenceServices
import com.melviza.Utils.Utility
import com.melviza.View.Activities.BaseActivity
import com.talraro.Utils.ApiUrls
import com.talraro.Utils.Constants

/**
 * Opened by the payment page on its success address; confirms the purchase of "courseId" for the
 * stored user.
 */
class ThankYouActivity : BaseActivity() {
    private lateinit var binding: ActivityThankYouBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThankYouBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The path is THANKYOU_API + courseId + "/" + userId, so course 101 and user 7 end in
        // 101/7. A missing courseId extra puts the text null into the path.
        hitGetApiWithoutToken(Constants.THANKYOU, true, ApiUrls.THANKYOU_API +
                "${intent.getStringExtra("courseId")}/${PreferenceServices.getInstance().userProfile.id}")
        binding.viewOrderBtn.setOnClickListener {
            navigateToNextScreen(this, HomeActivity::class.java, true)
        }
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if (apiType == Constants.THANKYOU) {
            Utility.showToast(this, respopnse.get("message").asString)
        }
    }
}
