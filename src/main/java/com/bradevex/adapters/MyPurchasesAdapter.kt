/*
 * Shows purchased courses as RecyclerView rows built from paid_cources_list_row and filled from
 * PaidCoursesData in Viewholder.bind. Each row loads an image through Glide from the uploads base
 * plus images, and shows the name, HTML description, price and mrp. It also wires two buttons. The
 * subjects button routes by type to LevelsActivity or SubjectsListActivity with id and title, and
 * the detail button opens CourseDescriptionActivity with the description and video URLs. Every
 * launch goes through BaseActivity.navigateToNextScreen with false as its last argument.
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
import com.bradevex.activities.levelsActivity.LevelsActivity
import com.bradevex.activities.subjectsListActivity.SubjectsListActivity
import com.bradevex.fragments.homeFragment.PaidCoursesData
import com.melviza.View.Activities.BaseActivity

/**
 * Purchased course rows. Every click handler casts context to BaseActivity.
 */
class MyPurchasesAdapter(val context: Context, var data:List<PaidCoursesData>):RecyclerView.Adapter<MyPurchasesAdapter.Viewholder>() {

    inner class Viewholder(view: View):RecyclerView.ViewHolder(view) {
        /**
         * The parameter data shadows the adapter's data list, so inside bind every data reference
         * means this row's item, not the list.
         */
        fun bind(data: PaidCoursesData) {

            itemView.apply {
                // Inside apply, context resolves to itemView's context, which comes from
                // parent.context in onCreateViewHolder, not from the constructor's context.
                Glide.with(context)
                    .load("https://www.media-host.example/uploads/images/" + data.images)
                    .placeholder(R.drawable.book_placeholder_new)
                    .into(findViewById<ImageView>(R.id.courseImage))

                findViewById<TextView>(R.id.courseName).text = data.sub_name
                findViewById<TextView>(R.id.courseDescription).text = Html.fromHtml(data.description)
                // The price gets a rupee suffix, e.g. "499" shows as "499 ₹". mrp is shown with no
                // suffix.
                findViewById<TextView>(R.id.coursePrice).text = data.price + " ₹"
                findViewById<TextView>(R.id.coursePriceStrike).text = data.mrp

                // Labels are set on every bind, overriding whatever text the shared row layout
                // defines for these buttons.
                findViewById<Button>(R.id.seeDemoBtn).text = "Detail"
                findViewById<Button>(R.id.buyNowBtn).text = "Subjets"

                // Listeners are replaced on every bind, so a recycled row's button acts on the
                // item bound last.
                findViewById<Button>(R.id.buyNowBtn).setOnClickListener {
                    // A new Bundle is built on each tap, so extras from an earlier tap never carry
                    // into the next launch.
                    var bundle = Bundle()
                    bundle.putString("id", data.id)
                    bundle.putString("title", data.sub_name)
                    // The comparison ignores case, so "new" or "NEW" opens LevelsActivity and
                    // passes the type through. Any other value, including null, opens
                    // SubjectsListActivity with type "".
                    if (data.type.equals("new", true)) {

                        // data.type is passed as received, so a value such as "NEW" reaches
                        // LevelsActivity with its original casing.
                        bundle.putString("type", data.type)
                        (context as BaseActivity).navigateToNextScreen(
                            context,
                            LevelsActivity::class.java,
                            bundle,
                            false
                        )
                    } else {
                        bundle.putString("type", "")
                        (context as BaseActivity).navigateToNextScreen(
                            context,
                            SubjectsListActivity::class.java, bundle, false
                        )
                    }
                }
                findViewById<Button>(R.id.seeDemoBtn).setOnClickListener {

                    // Uses the same keys as FreeVideosAdapter, filled from video rather than
                    // videos.
                    val videoData = Bundle()
                    videoData.putString(
                        "description",
                        data.description
                    )

                    videoData.putString("url", data.video)
                    videoData.putString("full_url", data.full_video)
                    (context as BaseActivity).navigateToNextScreen(
                        context,
                        CourseDescriptionActivity::class.java, videoData, false
                    )
                }
            }
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // parent still lets the layout params from the XML apply.
        return Viewholder(LayoutInflater.from(parent.context).inflate(R.layout.paid_cources_list_row,parent,false))
    }

}
