/*
 * Loads the job vacancy list when its view is created and shows it in a vertical RecyclerView.
 * onViewCreated calls getJobs, which requests the vacancy endpoint under the key "get_jobs_list".
 * getResponse matches that key, parses the JSON into JobsModal and hands its data list to
 * setAdapter.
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
import com.bradevex.adapters.JobsListAdapter

class JobsFragment : BaseFragment(), View.OnClickListener {
    companion object {
        fun getInstance(): JobsFragment {
            return JobsFragment()
        }
    }

    /* call binding in place of findViewById*/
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
        getJobs()
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        // Only the key that getJobs sends is handled here, and responses under other keys are
        // ignored.
        if (apiType.equals("get_jobs_list")) {
            val jobsModal = Gson().fromJson(respopnse, JobsModal::class.java)
            setAdapter(jobsModal.data)
        }

    }

    private fun setAdapter(data: List<JobsData>) {
        // Every matching response sets a new layout manager and adapter, which replace any earlier
        // list.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = JobsListAdapter(context, data)
    }

    private fun getJobs() {
        hitGetApiWithOutToken(
            "get_jobs_list",
            true,
            "mobile_api/api/getVacancy"
        )
    }

    override fun onClick(view: View?) {
        TODO("Not yet implemented")
    }
}
