/*
 * Shows the levels of one course in a two-column grid. onCreate sets the header from the "title"
 * extra and requests levels for the "id" extra. getResponse acts only on the "level_by_course" tag
 * that getLevelByCourse sends. It parses the reply into LevelsModel and hands the data list to
 * setAdapter. Both back paths end in finishActivity.
 */
package com.bradevex.activities.levelsActivity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bradevex.R
import com.bradevex.databinding.ActivityLevelsBinding
import com.melviza.View.Activities.BaseActivity
import com.talraro.Network.ApiClient
import com.bradevex.adapters.LevelsListAdapter

class LevelsActivity : BaseActivity() {

    private lateinit var binding: ActivityLevelsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_levels)
        binding = ActivityLevelsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing "title" extra gives null, which leaves the header blank.
        binding.headerTitle.text = intent.getStringExtra("title")
        getLevelByCourse()
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }


    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if (apiType == "level_by_course") {

            val level = Gson().fromJson(respopnse, LevelsModel::class.java)
            // A reply with no data list shows its message instead.
            setAdapter(level.data ?: return ApiClient.showMessage(this, respopnse))
        }
    }

    private fun getLevelByCourse() {
        // The id is put into the path by string template, so id "7" gives
        // "mobile_api/api/levelbycourse/7", and a missing id gives ".../levelbycourse/null".
        hitGetApiWithoutToken(
            "level_by_course",
            true,
            "mobile_api/api/levelbycourse/${intent.getStringExtra("id")}"
        )
    }


    private fun setAdapter(responseData: List<LevelsData>) {

        try {
            // Span count 2 fills rows two at a time, so 5 levels take 3 rows and the last row
            // holds one.
            binding.levelsRecyclerView.layoutManager = GridLayoutManager(this, 2)
            val levelsListAdapter = LevelsListAdapter(responseData as ArrayList<LevelsData>)
            binding.levelsRecyclerView.adapter = levelsListAdapter

        } catch (e: Exception) {

        }
    }

    /**
     * The header back button calls this too, so both back paths close the screen through
     * finishActivity.
     */
    override fun onBackPressed() {
        finishActivity()
    }
}
