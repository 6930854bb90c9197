/*
 * Shows the categories in a two-column grid. Once the view exists, onViewCreated asks the base
 * class's hitGetApiWithOutToken for the categories endpoint under the tag "categories".
 * getResponse acts only on that tag: it parses the JSON into CategoriesModel with Gson and passes
 * the list to setAdapter. The binding is set when the view is inflated, so setAdapter relies on
 * inflation having run first.
 */
package com.bradevex.fragments.homeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bradevex.databinding.FragmentCategoriesBinding
import com.melviza.View.Fragments.BaseFragment
import com.talraro.Network.ApiClient
import com.bradevex.adapters.CategoriesListAdapter

class CategoriesFragment:BaseFragment() {
     companion object
    {
        fun getInstance(): CategoriesFragment
        {
            return CategoriesFragment()
        }
    }
    /**
     * Assigned in provideYourFragmentView, and reading it before that throws.
     */
    private lateinit var binding:FragmentCategoriesBinding

    override fun provideYourFragmentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentCategoriesBinding.inflate(inflater, parent, false).let {

        binding =it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCategories()
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if(apiType.equals("categories")){
            // A response with no data field shows its message instead.
            val catgories = Gson().fromJson(respopnse, CategoriesModel::class.java).data
                ?: return ApiClient.showMessage(requireContext(), respopnse)
            setAdapter(catgories)
            }
    }

    private fun setAdapter(data:List<CategoriesData>){
        try {
            binding.categoriesRecyclerView.layoutManager = GridLayoutManager(context,2)
            // Any exception here, including a failed cast of the list to ArrayList, is caught and
            // ignored, so the grid then has no adapter.
            binding.categoriesRecyclerView.adapter= CategoriesListAdapter(data as ArrayList<CategoriesData>)
        }
        catch (ex:Exception){
        }
    }

    private fun getCategories(){
        hitGetApiWithOutToken("categories",true,"mobile_api/api/categories")
    }


}
