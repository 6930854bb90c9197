/*
 * Lists one subject's folders in a two-column grid. The header title and subject id come from the
 * launching intent's "title" and "subjectId" extras. onCreate sends a GET request without a token,
 * and the base activity passes the JSON back through getResponse. That method parses it with Gson
 * into SubjectFoldersModel and hands the folder list to the adapter. The back button and system
 * back both close the screen via finishActivity.
 */
package com.bradevex.activities.subjectFoldersActivity

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bradevex.databinding.ActivitySubjectFoldersBinding
import com.melviza.View.Activities.BaseActivity

import com.bradevex.adapters.SubjectFoldersAdapter

class SubjectFoldersActivity : BaseActivity() {

    /**
     * Set in onCreate before any view is touched.
     */
    private lateinit var binding: ActivitySubjectFoldersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubjectFoldersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.headerTitle.text = intent.getStringExtra("title")
        getFoldersBySubject()
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        // This tag must match the one used in getFoldersBySubject.
        if (apiType == "folders_by_subjects") {
            val model = Gson().fromJson(respopnse, SubjectFoldersModel::class.java)
            setAdapter(model.data!!)
        }
    }

    private fun getFoldersBySubject() {
        // A missing "subjectId" extra is rendered as the text "null" in the path.
        hitGetApiWithoutToken(
            "folders_by_subjects",
            true,
            "mobile_api/api/subjectfolder/${intent.getStringExtra("subjectId")}"
        )
    }

    /**
     * The cast relies on Gson building List fields as ArrayList. Any exception while setting up
     * the grid is swallowed, leaving it empty.
     */
    private fun setAdapter(data: List<SubjectFoldersData>) {
        try {
            binding.levelsRecyclerView.layoutManager = GridLayoutManager(this, 2)
            val adapter = SubjectFoldersAdapter(data as ArrayList<SubjectFoldersData>)
            binding.levelsRecyclerView.adapter = adapter
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        finishActivity()
    }
}
