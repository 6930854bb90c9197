/*
 * Lists the courses of one category and starts a purchase for a chosen course. On view creation it
 * requests the list using the "id" fragment argument. getResponse routes each reply by apiType:
 * "categories" is parsed into PaidCoursesListModal and shown in the RecyclerView, while
 * "purchase_course" is turned into a bundle that opens PaymentwebViewActivity. The adapter calls
 * purchaseCourse back, which must store courseId before issuing its request so that the reply can
 * forward it.
 */
package com.bradevex.fragments.homeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bradevex.activities.paymentwebViewActivity.PaymentwebViewActivity
import com.bradevex.databinding.PaidCoucesListFragmentBinding
import com.melviza.Utils.PreferenceServices
import com.melviza.View.Activities.BaseActivity
import com.melviza.View.Fragments.BaseFragment

import com.bradevex.adapters.PaidCoursesAdapter

open class PaidCoursesFragment : BaseFragment(), View.OnClickListener, PaidCoursesAdapter.PurchaseInterface {
    private lateinit var binding: PaidCoucesListFragmentBinding
    /**
     * Set by purchaseCourse and read only when the "purchase_course" reply arrives.
     */
    var courseId = ""
    companion object{
        fun getInstance() = PaidCoursesFragment()
    }

    override fun provideYourFragmentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaidCoucesListFragmentBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCourses()
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if (apiType == "categories"){
            val paidCorsesListModal = Gson().fromJson(respopnse,PaidCoursesListModal::class.java)
            // Expects a non-null data list; the !! throws on a reply without one.
            setAdapter(paidCorsesListModal.data!!)
        }else if (apiType == "purchase_course"){
            var bundle = Bundle()
            // The reply's "data" member must be a JSON primitive for asString to work; its text
            // becomes the "url" extra.
            bundle.putString("url",respopnse.get("data").asString)
            bundle.putString("courseId",courseId)
            (context as BaseActivity).navigateToNextScreen(
                context, PaymentwebViewActivity::class.java,
                bundle, false
            )
        }
    }

    protected fun setAdapter(paidCoursesList: List<PaidCoursesData>) {
        try {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // Passing this as the PurchaseInterface routes row purchases back to purchaseCourse.
            binding.recyclerView.adapter = PaidCoursesAdapter(context,paidCoursesList,this)
        }catch (e:Exception){
        }
    }

    override fun onClick(view: View?) {
        TODO("Not yet implemented")
    }

    /**
     * Open so subclasses can change the request; with no arguments or no "id", the template writes
     * "null" into the path.
     */
    protected open fun getCourses(){
        val bundle = arguments
        hitGetApiWithOutToken("categories",true,
            "mobile_api/api/coursesbycategory/${bundle?.getString("id")}")
    }

    override fun purchaseCourse(courseId: String) {
        // Stored first so getResponse can add it to the payment bundle.
        this.courseId = courseId
        hitGetApiWithOutToken("purchase_course",true,
            "mobile_api/api/payment/${courseId}/" +
                    "${PreferenceServices.getInstance().userProfile.id}")
    }
}
