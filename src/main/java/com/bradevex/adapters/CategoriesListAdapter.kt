/*
 * Fills a RecyclerView with categories, one row per item in categoriesList, showing an image and
 * the course name. RecyclerView calls onCreateViewHolder to inflate a row and onBindViewHolder to
 * fill a recycled row for each position. The adapter keeps the list it was given, so later changes
 * show only after a notify call.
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
import com.bradevex.activities.categoriesWiseCourseActivity.CategoriesWiseCourseActivity
import com.bradevex.fragments.homeFragment.CategoriesData
import com.melviza.View.Activities.BaseActivity
import com.talraro.Utils.Constants

/**
 * Tapping a row opens CategoriesWiseCourseActivity for that category.
 */
class CategoriesListAdapter(
    val categoriesList: ArrayList<CategoriesData>
                            ):RecyclerView.Adapter<CategoriesListAdapter.Viewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_categories_list, parent, false)
        return Viewholder(view)
    }

    /**
     * An empty list gives zero rows, and bind is never called.
     */
    override fun getItemCount(): Int {
        return categoriesList.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // Bind sets every view on the row, so a recycled row keeps nothing from the item it showed
        // before.
        val data = categoriesList[position]
        holder.bind(data)
    }

    inner class Viewholder(view:View):RecyclerView.ViewHolder(view){
        fun bind(data: CategoriesData) {
            // Glide.with(context) ties the request to that context's lifecycle, so the load stops
            // when the screen is destroyed.
            Glide.with(itemView.context)
                .load(Constants.IMAGES_MEDIA_URL+data.images).placeholder(R.drawable.book_placeholder_new)
                .into(itemView.findViewById<AppCompatImageView>(R.id.imageView))
            itemView.findViewById<TextView>(R.id.categoryNameTextView).text  = data.course_name
            // The listener is set again on each bind, so it captures this position's data. The
            // click needs the row to be hosted in a BaseActivity.
            itemView.setOnClickListener {
                // The keys "id" and "title" have to match the ones the target screen reads.
                val bundle = Bundle()
                bundle.putString("id", data.id)
                bundle.putString("title", data.course_name)
                (itemView.context as BaseActivity).
                navigateToNextScreen(itemView.context, CategoriesWiseCourseActivity::class.java,bundle,false)
            }

        }

    }

}
