/*
 * Loads the signed-in user's purchased courses from the server and lists them in a RecyclerView.
 * onViewCreated starts the request, tagged with the same path string that getResponse matches on,
 * so the two strings must stay identical for the result to be shown. The reply is parsed with Gson
 * into PaidCoursesListModal, and its data list goes to MyPurchasesAdapter.
 */
package com.bradevex.fragments.myPurchaesFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bradevex.databinding.PaidCoucesListFragmentBinding
import com.bradevex.fragments.homeFragment.PaidCoursesListModal
import com.melviza.Utils.PreferenceServices
import com.melviza.View.Fragments.BaseFragment
import com.bradevex.adapters.MyPurchasesAdapter

class MyPurchasesFragment : BaseFragment(), View.OnClickListener {

    companion object {
        fun getInstance(): MyPurchasesFragment = MyPurchasesFragment()
    }

    private lateinit var binding: PaidCoucesListFragmentBinding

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
        getMyPurchases()
    }
    override fun getResponse(apiType: String, respopnse: JsonObject) {
        when (apiType) {
            "mobile_api/api/getmypurchase/" -> {
                val obj = Gson().fromJson(respopnse, PaidCoursesListModal::class.java)
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                // The non-null assertion requires the reply to carry a data list; a missing one
                // throws NullPointerException here.
                binding.recyclerView.adapter = MyPurchasesAdapter(context, obj.data!!)
            }
        }
    }
    private fun getMyPurchases() {
        // The request path appends the stored profile id, so id 42 gives
        // "mobile_api/api/getmypurchase/42". A profile must already be saved in
        // PreferenceServices.
        hitGetApiWithOutToken(
            "mobile_api/api/getmypurchase/",
            true,
            "mobile_api/api/getmypurchase/" + PreferenceServices.getInstance().userProfile.id
        )
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }
}
