/*
 * Turns a list of folder records into rows, each showing an image from the uploads path and a
 * category name. onCreateViewHolder inflates the row, and onBindViewHolder hands the item at that
 * position to bind, which fills the views and sets the click listener. The row's context must be a
 * BaseActivity, or the cast in the click throws.
 */
package com.bradevex.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bradevex.R
import com.bradevex.activities.paidCoursesVideosActivity.PaidCoursesVideosActivity
import com.bradevex.activities.subjectFoldersActivity.SubjectFoldersData
import com.melviza.View.Activities.BaseActivity

/**
 * One row per folder. Tapping anywhere on the row opens PaidCoursesVideosActivity for that folder.
 */
class SubjectFoldersAdapter(val items: ArrayList<SubjectFoldersData>) :
    RecyclerView.Adapter<SubjectFoldersAdapter.Viewholder>() {
    /**
     * The adapter keeps the list it was given, so later changes to it show only after a notify
     * call.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(items.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        // Passing the parent with attachToRoot false lets the XML layout params apply while
        // RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_subjects_folders, parent, false)
        return Viewholder(view)
    }

    inner class Viewholder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: SubjectFoldersData) {
            Glide.with(itemView.context)
                .load("https://www.coursehub.example/uploads/images/${data.images}")
                .placeholder(R.drawable.book_placeholder_new)
                .into(itemView.findViewById<AppCompatImageView>(R.id.imageView))
            itemView.findViewById<TextView>(R.id.categoryNameTextView).setText(data.video_categories)
            // The listener is replaced on each bind, so a recycled row opens the folder it
            // currently shows.
            itemView.setOnClickListener {
                val extras = Bundle()
                // The opened screen gets the folder id and its category name as title.
                extras.putString("subjectId", data.id)
                extras.putString("title", data.video_categories)
                // The type here is always "new", whereas SubjectsListAdapter sends an empty type
                // when it opens PaidCoursesVideosActivity directly.
                extras.putString("type", "new")
                (itemView.context as BaseActivity).navigateToNextScreen(
                    itemView.context,
                    PaidCoursesVideosActivity::class.java,
                    extras,
                    false
                )

            }
        }

    }
}
