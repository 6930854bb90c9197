/*
 * Shows the free videos in a vertical list, reusing the PaidCoucesListFragmentBinding layout.
 * onViewCreated requests the getFreeVideos endpoint under the tag "get_free_videos", and
 * getResponse handles only that tag. It parses the JSON into FreeVideosModel with Gson and hands
 * the data list to setAdapter, which builds a FreeVideosAdapter. The binding is assigned on
 * inflation, before onViewCreated starts the request.
 */
package com.bradevex.fragments.homeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bradevex.databinding.PaidCoucesListFragmentBinding
import com.melviza.View.Fragments.BaseFragment
import com.bradevex.adapters.FreeVideosAdapter

class FreeVideosFragment: BaseFragment() ,View.OnClickListener
{
    private lateinit var binding: PaidCoucesListFragmentBinding
    override fun provideYourFragmentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  = PaidCoucesListFragmentBinding.inflate(inflater, parent, false).let {

        binding = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFreeVideos()
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if(apiType.equals("get_free_videos")){
            val data = Gson().fromJson(respopnse, FreeVideosModel::class.java).data
            setAdapter(data)
        }
    }

    // Each call sets a new layout manager and a new adapter, replacing whatever list was shown
    // before.
    private fun setAdapter(data:List<FreeVideosData>){
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter= FreeVideosAdapter(context,data)
    }

    companion object {
        fun getInstance(): FreeVideosFragment {
            return FreeVideosFragment()
        }
    }

    override fun onClick(view: View?) {
        TODO("Not yet implemented")
    }


    // The tag given first must match the one checked in getResponse.
    private fun getFreeVideos(){
        hitGetApiWithOutToken("get_free_videos",true,"mobile_api/api/getFreeVideos")
    }
}
