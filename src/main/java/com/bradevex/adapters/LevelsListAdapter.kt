/*
 * Lists levels in the items_levels layout, with each row showing the level's image and subname.
 * Tapping a row opens SubjectsListActivity, passing the level's id and name. The click casts the
 * view's context to BaseActivity, so rows must be inflated inside one.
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
import com.bradevex.activities.levelsActivity.LevelsData
import com.bradevex.activities.subjectsListActivity.SubjectsListActivity
import com.melviza.View.Activities.BaseActivity

class LevelsListAdapter(val items:ArrayList<LevelsData>):RecyclerView.Adapter<LevelsListAdapter.Viewholder>() {

    inner class Viewholder(view: View) : RecyclerView.ViewHolder(view) {

            fun bind(data: LevelsData) {
                itemView.apply {
                Glide.with(context)
                    .load("https://www.media-host.example/uploads/images/" + data.images)
                    .placeholder(R.drawable.book_placeholder_new)
                    .into(findViewById<AppCompatImageView>(R.id.imageView))
                findViewById<TextView>(R.id.categoryNameTextView).text = data.subname
                // The whole row is clickable, and the listener is replaced on every bind so it
                // always refers to the bound item's data.
                setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("id", data.id)
                    bundle.putString("title", data.subname)
                    // Every row sends the fixed value "new" under "type", whatever the level.
                    bundle.putString("type", "new")

                    (context as BaseActivity).navigateToNextScreen(
                        context,
                        SubjectsListActivity::class.java,
                        bundle,
                        false
                    )
                }

            }
        }
            }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Viewholder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * Rows are inflated with the parent's context. That is the context the click handler later
         * casts to BaseActivity.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
            return Viewholder(
                LayoutInflater.from(parent.context).inflate(R.layout.items_levels, parent, false)
            )
        }

}
