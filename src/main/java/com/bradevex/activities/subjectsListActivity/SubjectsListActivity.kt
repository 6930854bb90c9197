/*
 * Shows the subjects for the course or level named by the launching intent. onCreate puts the
 * "title" extra in the header and then requests the list. When the reply tagged
 * "get_subject_by_course" reaches getResponse, it is parsed into SubjectListModel and shown
 * through SubjectsListAdapter. Both the back button and the back key close the screen through
 * finishActivity.
 */
package com.bradevex.activities.subjectsListActivity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bradevex.R
import com.melviza.View.Activities.BaseActivity

import com.bradevex.adapters.SubjectsListAdapter

class SubjectsListActivity : BaseActivity(),View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_subjects_list)
        findViewById<TextView>(R.id.headerTitle).text = intent.getStringExtra("title")
        getSubjectList()
        clickListener()

    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if (apiType == "get_subject_by_course") {
            val data = Gson().fromJson(respopnse,SubjectListModel::class.java)
            findViewById<RecyclerView>(R.id.subjectsListRecycler).layoutManager = LinearLayoutManager(this)
            // The adapter gets the parsed list and the same "id" extra that built the request
            // path.
            findViewById<RecyclerView>(R.id.subjectsListRecycler).adapter = SubjectsListAdapter(this,data.data!!,intent.getStringExtra("id"))
        }
    }

    private fun clickListener() {
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // v is compared with the back button looked up again, so clicks on any other view do
        // nothing.
        when(v){
            findViewById<ImageView>(R.id.backBtn) -> onBackPressed()
        }
    }

    private fun getSubjectList() {
        // "type" is matched ignoring case, so "NEW" also picks the by-level path. A missing or
        // different value uses getsubjectbyId. Both requests share one tag, so getResponse handles
        // them the same way.
        if(intent.getStringExtra("type")!=null && intent.getStringExtra("type").equals("new",true)){
            hitGetApiWithoutToken("get_subject_by_course",true,
                "mobile_api/api/subjectbylevel/${intent.getStringExtra("id")}")
        }else{
            hitGetApiWithoutToken("get_subject_by_course",true,
                "mobile_api/api/getsubjectbyId/${intent.getStringExtra("id")}")
        }
    }

    /**
     * The back button's onClick also comes here, so both exits use finishActivity.
     */
    override fun onBackPressed() {
        finishActivity()
    }
}
