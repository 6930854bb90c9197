/*
 * Shows a list of free videos, one row per FreeVideosData item, using the free_video_lists_row
 * layout. Each bind loads the thumbnail with Glide from a fixed upload base path and fills in the
 * title and the HTML description. The PDF buttons appear only when the item has a pdfs value.
 * Tapping the thumbnail opens CourseDescriptionActivity, tapping view opens PdfViewerActivity, and
 * tapping download saves the PDF once storage and camera permissions are granted. All three taps
 * cast the context to BaseActivity, so the adapter must be hosted by one.
 */
package com.bradevex.adapters

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bradevex.R
import com.bradevex.activities.courseDescriptionActivity.CourseDescriptionActivity
import com.bradevex.activities.pdfViewerActivity.PdfViewerActivity
import com.bradevex.fragments.homeFragment.FreeVideosData
import com.melviza.Utils.Utility
import com.melviza.View.Activities.BaseActivity

class FreeVideosAdapter(val context: Context, var data:List<FreeVideosData>):RecyclerView.Adapter<FreeVideosAdapter.Viewholder>() {

    inner class Viewholder(view: View):RecyclerView.ViewHolder(view) {
        /**
         * The three permissions are requested together whenever Utility.checkRuntimePermissions
         * reports they are missing.
         */
        var PERMISSIONS_STORAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

        /**
         * Request code handed to requestPermissions, so the activity's permission-result callback
         * can tell this request apart.
         */
        private val REQUEST_EXTERNAL_STORAGE = 1
        fun bind(freeVideosData: FreeVideosData) {

            // Inside apply, findViewById and context resolve against itemView, so the context is
            // the one the row was inflated with.
            itemView.apply {
                Glide.with(context)
                    .load("https://www.media-host.example/uploads/images/" + freeVideosData.thumbnail)
                    .placeholder(R.drawable.video_pcaeholder)
                    .into(findViewById<ImageView>(R.id.videoPlaceholder))

                findViewById<TextView>(R.id.videoTitle).text = freeVideosData.title
                findViewById<TextView>(R.id.videoDescription).text = Html.fromHtml(freeVideosData.description)

                // Both branches set visibility because recycled holders keep their old state.
                // Without the else, a row hidden for an item with no PDF would stay hidden when
                // reused for an item that has one.
                if (freeVideosData.pdfs.isNullOrEmpty()) {
                    findViewById<Button>(R.id.downloadPdfBtn).visibility = View.GONE
                    findViewById<Button>(R.id.viewPdfBtn).visibility = View.GONE
                } else {
                    findViewById<Button>(R.id.downloadPdfBtn).visibility = View.VISIBLE
                    findViewById<Button>(R.id.viewPdfBtn).visibility = View.VISIBLE
                }


                // Listeners are set again on every bind, which replaces the previous ones, so each
                // click uses the item currently bound.
                findViewById<Button>(R.id.downloadPdfBtn).setOnClickListener {
                    // When permissions are missing, this tap only asks for them and downloads
                    // nothing. The user has to tap again after granting.
                    if (Utility.checkRuntimePermissions(context)) {
                        // The PDF address is the upload base path plus the pdfs value, the same
                        // address the view button sends.
                        val videosUrl = "https://www.media-host.example/uploads/images/" + freeVideosData.pdfs
                        Utility.downloadFile(videosUrl, context)
                    } else {
                        ActivityCompat.requestPermissions(
                            context as BaseActivity,
                            PERMISSIONS_STORAGE,
                            REQUEST_EXTERNAL_STORAGE
                        )
                    }

                }

                // "url" carries the raw videos value and "full_url" the full_video value, with no
                // base path added.
                findViewById<ImageView>(R.id.videoPlaceholder).setOnClickListener {
                        val videoData = Bundle()
                        videoData.putString(
                            "description",
                            freeVideosData.description
                        )

                        videoData.putString("url", freeVideosData.videos)
                    videoData.putString("full_url", freeVideosData.full_video)
                        (context as BaseActivity).navigateToNextScreen(
                            context,
                            CourseDescriptionActivity::class.java, videoData, false
                        )
                }

                // Unlike the thumbnail tap, "url" here holds the complete address, with the base
                // path already added.
                findViewById<Button>(R.id.viewPdfBtn).setOnClickListener {
                        val pdfData = Bundle()
                        pdfData.putString(
                            "url",
                            "https://www.media-host.example/uploads/images/" + freeVideosData.pdfs
                        )
                        (context as BaseActivity).navigateToNextScreen(
                            context,
                            PdfViewerActivity::class.java, pdfData, false
                        )

                }
            }
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Passing false leaves attaching the inflated row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(LayoutInflater.from(parent.context).inflate(R.layout.free_video_lists_row,parent,false))
    }

}
