/*
 * Lists the subjects of one course by reusing the paid-course row layout, with the price fields
 * hidden and the two buttons relabelled. "View" opens a subject screen, and the subject's type
 * decides which one. "Full PDF" appears only for subjects that have a PDF. It opens a dialog to
 * view or download that PDF once the runtime permissions pass. If they don't pass, it asks for
 * them. Every screen opened and the dialog expect the context to be a BaseActivity.
 */
package com.bradevex.adapters

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bradevex.R
import com.bradevex.activities.paidCoursesVideosActivity.PaidCoursesVideosActivity
import com.bradevex.activities.pdfViewerActivity.PdfViewerActivity
import com.bradevex.activities.subjectFoldersActivity.SubjectFoldersActivity
import com.bradevex.activities.subjectsListActivity.SubjectListData
import com.melviza.Utils.Utility
import com.melviza.View.Activities.BaseActivity

/**
 * courseId may be null and is forwarded as is in the extras of every subject opened.
 */
class SubjectsListAdapter(val context: Context, var data: List<SubjectListData>, var courseId: String?) :
    RecyclerView.Adapter<SubjectsListAdapter.Viewholder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(data.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.paid_cources_list_row, parent, false)
        return Viewholder(view)
    }

    inner class Viewholder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(subjectListData: SubjectListData) {
            itemView.findViewById<TextView>(R.id.courseName).text = subjectListData.subname
            itemView.findViewById<TextView>(R.id.courseDescription).text = subjectListData.description
            // The shared row layout carries price fields that mean nothing for a subject, so they
            // are removed from the layout and not only blanked.
            itemView.findViewById<TextView>(R.id.coursePrice).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.coursePriceStrike).visibility = View.GONE
            itemView.findViewById<Button>(R.id.buyNowBtn).text = "View"
            Glide.with(itemView.context)
                .load("https://www.coursehub.example/uploads/images/${subjectListData.images}")
                .placeholder(R.drawable.book_placeholder_new)
                .into(itemView.findViewById<ImageView>(R.id.courseImage))
            itemView.findViewById<Button>(R.id.buyNowBtn).setOnClickListener {
                val extras = Bundle()
                // The template turns the id into a string, so a null id would be sent as the text
                // "null".
                extras.putString("subjectId", "${subjectListData.id}")
                extras.putString("courseId", courseId)
                extras.putString("title", subjectListData.subname)
                // The match ignores case, so "new" or "NEW" opens the folder screen. A null, empty
                // or any other type opens the video list.
                if (!subjectListData.type.isNullOrEmpty() && subjectListData.type.equals("new", true)) {
                    extras.putString("type", subjectListData.type)
                    (itemView.context as BaseActivity).navigateToNextScreen(
                        itemView.context,
                        SubjectFoldersActivity::class.java,
                        extras,
                        false
                    )
                } else {
                    // An empty type is sent, never the original value, so the video screen always
                    // gets this key.
                    extras.putString("type", "")
                    (itemView.context as BaseActivity).navigateToNextScreen(
                        itemView.context,
                        PaidCoursesVideosActivity::class.java,
                        extras,
                        false
                    )
                }
            }
            itemView.findViewById<Button>(R.id.seeDemoBtn).text = "Full PDF"
            // Visibility is set both ways because a recycled row may have hidden the button for an
            // earlier subject.
            if (!subjectListData.pdfs.isNullOrEmpty()) {
                itemView.findViewById<Button>(R.id.seeDemoBtn).visibility = View.VISIBLE
            } else {
                itemView.findViewById<Button>(R.id.seeDemoBtn).visibility = View.GONE
            }
            // The PDF options are only offered once the runtime permissions are granted
            itemView.findViewById<Button>(R.id.seeDemoBtn).setOnClickListener {
                if (Utility.checkRuntimePermissions(itemView.context)) {
                    showPdfOptionPopup(subjectListData)
                } else {
                    // No dialog opens on this tap; the user must tap again after granting.
                    ActivityCompat.requestPermissions(
                        itemView.context as BaseActivity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                    )
                }
            }
        }

        /**
         * The set includes the camera as well as storage, and all of it is requested together with
         * request code 1.
         */
        var PERMISSIONS_STORAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

        // Initial Storage permission request code
        private val REQUEST_EXTERNAL_STORAGE = 1
    }

    /**
     * Uses the adapter's context, not the row's, for the dialog and the navigation, so that
     * context must be a BaseActivity.
     */
    fun showPdfOptionPopup(subjectListData: SubjectListData) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps can't close it; the cross button is the only way to dismiss it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_pdf_download)
        val viewPdfBtn = dialog.findViewById<Button>(com.careerfoundation.R.id.viewPdfBtn)
        val downloadPdfBtn = dialog.findViewById<Button>(com.careerfoundation.R.id.downloadPdfBtn)
        val crossBtn = dialog.findViewById<ImageView>(R.id.crossBtn)
        crossBtn.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog is not dismissed here, so it is still open when the user comes back.
        viewPdfBtn.setOnClickListener {
            val extras = Bundle()
            // The pdfs field is a file name added to the same uploads path used for images.
            extras.putString("url", "https://www.coursehub.example/uploads/images/${subjectListData.pdfs}")
            (context as BaseActivity).navigateToNextScreen(context,PdfViewerActivity::class.java,extras,false)
        }
        downloadPdfBtn.setOnClickListener {
            // The download is left to Utility with the full URL; the dialog stays open after the
            // download starts.
            Utility.downloadFile(
                "https://www.coursehub.example/uploads/images/${subjectListData.pdfs}",
                context
            )
        }

        dialog.show()
    }
}
