/*
 * Search screen that posts the trimmed keyword to the search endpoint and lists the matching paid
 * courses. Responses come back through getResponse, keyed by the tag given to each request:
 * "search" fills the list, and "purchase_course" opens the payment web view. When a course is
 * picked in the list, purchaseCourse stores its id in a field before requesting the payment URL,
 * and the response handler later reads that field.
 */
package com.bradevex.activities.searchActivity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bradevex.R
import com.bradevex.activities.paymentwebViewActivity.PaymentwebViewActivity
import com.bradevex.fragments.homeFragment.PaidCoursesData
import com.bradevex.fragments.homeFragment.PaidCoursesListModal
import com.melviza.Utils.PreferenceServices
import com.melviza.Utils.Utility
import com.melviza.View.Activities.BaseActivity
import java.util.HashMap
import com.bradevex.adapters.PaidCoursesAdapter

class SearchActivity : BaseActivity(),View.OnClickListener,PaidCoursesAdapter.PurchaseInterface {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        clickListener()
    }

    /**
     * apiType is the tag passed to the hit* call that made the request, so each branch must match
     * one of those tags.
     */
    override fun getResponse(apiType: String, respopnse: JsonObject) {
        when(apiType){
            "search" -> {
                val paidCoursesListModal: PaidCoursesListModal = Gson().fromJson(respopnse, PaidCoursesListModal::class.java)
                // A response without a data list makes the !! throw.
                setAdapter(paidCoursesListModal.data!!)
            }
            "purchase_course" -> {
                val mBundle = Bundle()
                mBundle.putString("url",respopnse.get("data").asString)
                // courseId was set by purchaseCourse before the request was sent.
                mBundle.putString("courseId",courseId)
                navigateToNextScreen(this,PaymentwebViewActivity::class.java,mBundle,false)
            }
        }
    }

    /**
     * Each search builds a new adapter, which replaces any earlier results.
     */
    private fun setAdapter(data: List<PaidCoursesData>) {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = PaidCoursesAdapter(this,data,this)
    }

    private fun clickListener() {
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.searchBtn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Branches compare the clicked view with the view looked up by the same id.
        when(v){
            findViewById<ImageView>(R.id.backBtn) -> {
                finishActivity()
            }
            findViewById<TextView>(R.id.searchBtn) -> {
                // Input made only of spaces, such as "   ", trims to length 0 and shows the toast
                // instead of searching.
                if (findViewById<EditText>(R.id.searchEdt).text.toString().trim().length == 0) {
                    Utility.showToast(this,"Enter course name to search")
                }else{
                    val hashMap=HashMap<String,String>()
                    hashMap["keywords"]=findViewById<EditText>(R.id.searchEdt).text.toString().trim()

                    hitPostApiWithOutTokenFieldParams("search", true,"mobile_api/api/search",hashMap)
                }
            }
        }
    }

    override fun purchaseCourse(courseId: String) {
        this.courseId = courseId
        // For course "12" and user id "5", the path becomes "mobile_api/api/payment/12/5".
        hitGetApiWithoutToken("purchase_course", true,"mobile_api/api/payment/"+courseId+"/"+PreferenceServices.getInstance().userProfile.id)
    }

    /**
     * Empty until a course is chosen in the list.
     */
    private var courseId  = ""
}
