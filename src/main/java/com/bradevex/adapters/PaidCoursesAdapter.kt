/*
 * Shows purchasable courses as a scrolling list, binding each PaidCoursesData entry to an inflated
 * row that shows its image, name, HTML description, price and struck-through price. Each row's
 * demo button opens CourseDescriptionActivity with the video links, but only when the entry has a
 * video. Each row's buy button passes the course id to the PurchaseInterface supplied by the
 * caller. The host activity handles the purchase.
 */
package com.bradevex.adapters

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bradevex.R
import com.bradevex.activities.courseDescriptionActivity.CourseDescriptionActivity
import com.bradevex.fragments.homeFragment.PaidCoursesData
import com.melviza.View.Activities.BaseActivity

/**
 * The data list is read on each count and bind, so assigning a new list needs an adapter notify
 * call before the rows change.
 */
class PaidCoursesAdapter(val context: Context, var data: List<PaidCoursesData>, var purchaseInterface: PurchaseInterface) :
    RecyclerView.Adapter<PaidCoursesAdapter.Viewholder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // Rows are recycled, so bind sets every view and listener again to keep values from an
        // earlier entry out of the row.
        holder.bind(data.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.paid_cources_list_row, parent, false)
        return Viewholder(view)
    }

    inner class Viewholder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: PaidCoursesData) {

            // The image field is a file name added to the server's uploads path; the placeholder
            // shows until the load completes.
            Glide.with(itemView.context)
                .load("https://www.coursehub.example/uploads/images/${data.images}")
                .placeholder(R.drawable.book_placeholder_new)
                .into(itemView.findViewById<ImageView>(R.id.courseImage))
            itemView.findViewById<TextView>(R.id.courseName).text = data.sub_name
            // The description holds HTML markup, so it is turned into styled text instead of being
            // shown raw.
            itemView.findViewById<TextView>(R.id.courseDescription).text = Html.fromHtml(data.description)
            // For example, a price of "499" is shown as "499 ₹".
            itemView.findViewById<TextView>(R.id.coursePrice).text = "${data.price} ₹"
            itemView.findViewById<TextView>(R.id.coursePriceStrike).text = data.mrp
            itemView.findViewById<Button>(R.id.seeDemoBtn).setOnClickListener {
                // A null or empty video leaves the button doing nothing on tap.
                if (!data.video.isNullOrEmpty()) {
                    val extras = Bundle()
                    extras.putString("description", data.description)
                    extras.putString("url", data.video)
                    extras.putString("full_url", data.full_video)
                    (itemView.context as BaseActivity).navigateToNextScreen(
                        itemView.context,
                        CourseDescriptionActivity::class.java,
                        extras,
                        false
                    )
                }
            }
            itemView.findViewById<Button>(R.id.buyNowBtn).setOnClickListener {
                if (purchaseInterface != null)
                    // Only the id is passed on, so the receiver must look up anything else it
                    // needs about the course.
                    purchaseInterface.purchaseCourse(data.id)
            }
        }

    }

    interface PurchaseInterface {
        fun purchaseCourse(courseId: String)
    }

}
