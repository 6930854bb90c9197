/*
 * Shows a course's HTML description and a YouTube thumbnail built from the intent's "url" extra,
 * which is used as a video id rather than a full link. Tapping the video area opens
 * YoutubeWebViewActivity with that id under "videoId", and the back button closes the screen.
 */
package com.bradevex.activities.courseDescriptionActivity

import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.JsonObject
import com.bradevex.R
import com.bradevex.activities.youtubeWebViewActivity.YoutubeWebViewActivity
import com.melviza.View.Activities.BaseActivity
import com.squareup.picasso.Picasso

class CourseDescriptionActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_description)
        // The !! makes a missing description extra throw while the screen is being built.
        findViewById<TextView>(R.id.courseDescription).text = Html.fromHtml(intent.getStringExtra("description")!!)

        // For a "url" extra of abc123, the image path becomes vi/abc123/0.jpg on the YouTube image
        // host.
        Picasso.get()
            .load("https://img.youtube.com/vi/${intent.getStringExtra("url")}/0.jpg")
            .into(findViewById<ImageView>(R.id.videoImage))

        val videoLyt = findViewById<RelativeLayout>(R.id.videoLyt)
        videoLyt.setOnClickListener {
            // Inside apply, this is the new Bundle, so the activity is named explicitly as the
            // context.
            Bundle().apply {
                putString("videoId", intent.getStringExtra("url")!!)
                navigateToNextScreen(this@CourseDescriptionActivity, YoutubeWebViewActivity::class.java, this,
                        false)
            }
        }

        val backBtn = findViewById<ImageView>(R.id.backBtn)
        backBtn.setOnClickListener { finishActivity() }
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        TODO("Not yet implemented")
    }
}
