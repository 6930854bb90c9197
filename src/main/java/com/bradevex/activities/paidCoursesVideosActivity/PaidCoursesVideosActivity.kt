/*
 * Shows the videos for one subject. onCreate sets the header from the "title" extra, sends a GET
 * request through the inherited helper and wires the back button. The request is tagged
 * "get_subject_based_videos", and getResponse acts only on a response carrying that same tag: it
 * parses the JSON with Gson into FreeVideosModel and passes its data list to a FreeVideosAdapter.
 * The "type", "subjectId" and "courseId" extras decide which endpoint is called.
 */
package com.bradevex.activities.paidCoursesVideosActivity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bradevex.R
import com.bradevex.fragments.homeFragment.FreeVideosData
import com.bradevex.fragments.homeFragment.FreeVideosModel
import com.melviza.View.Activities.BaseActivity
import com.bradevex.adapters.FreeVideosAdapter

class PaidCoursesVideosActivity : BaseActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paid_courses_videos)

        findViewById<TextView>(R.id.headerTitle).text = intent.getStringExtra("title")

        getSubjectBasedVideos()
        clickListener()
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
       if (apiType == "get_subject_based_videos"){
           setAdapter(Gson().fromJson(respopnse, FreeVideosModel::class.java).data)
       }
    }

    private fun setAdapter(data: List<FreeVideosData>) {
        try {
            // The layout manager is attached before the adapter so the list is laid out vertically
            // as soon as it has data. Any exception is only logged, which leaves the list empty.
            findViewById<RecyclerView>(R.id.myPurchasesVideosRecycler).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.myPurchasesVideosRecycler).adapter = FreeVideosAdapter(this, data)

        }catch (e: Exception){
            Log.e(">>>", e.localizedMessage)
        }
    }

    private fun getSubjectBasedVideos(){
            // A "type" of "new" in any letter case, such as "NEW", picks the subject-only path
            // videos/{subjectId}. A missing or different type falls through to
            // getSubjectVideo/{courseId}/{subjectId}.
            if (intent.getStringExtra("type") != null && intent.getStringExtra("type").equals("new",true)){
                hitGetApiWithoutToken("get_subject_based_videos", true,
                    "mobile_api/api/videos/" + intent.getStringExtra("subjectId"))
            } else{
                hitGetApiWithoutToken("get_subject_based_videos", true,
                    "mobile_api/api/getSubjectVideo/" + intent.getStringExtra("courseId") + "/" + intent.getStringExtra("subjectId"))
            }
    }

    private fun clickListener(){
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
       // v is matched against a fresh lookup of the back button, so only a click on that view
       // finishes the activity.
       when(v){
           findViewById<ImageView>(R.id.backBtn) -> finishActivity()
       }
    }
}
