/*
 * Turns a list of JobsData into RecyclerView rows. onCreateViewHolder inflates job_list_row from
 * the parent's context, and onBindViewHolder passes the item at each position to Viewholder.bind,
 * which fills the title, description and link views.
 */
package com.bradevex.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.R
import com.bradevex.fragments.homeFragment.JobsData

/**
 * Job rows with no click handling. Each row only displays text.
 */
class JobsListAdapter(val context: Context, var data:List<JobsData>):RecyclerView.Adapter<JobsListAdapter.Viewholder>() {

    inner class Viewholder(view: View):RecyclerView.ViewHolder(view) {
        fun bind(jobsData: JobsData) {
            // Inside apply, findViewById searches only this row's view, and each bind looks the
            // three views up again rather than caching them.
            itemView.apply {
                findViewById<TextView>(R.id.jobTitle).text = jobsData.title
                // The description is parsed as HTML, but jobLink gets the link as plain text.
                findViewById<TextView>(R.id.jobDescription).text = Html.fromHtml(jobsData.description)
                findViewById<TextView>(R.id.jobLink).text = jobsData.link

            }
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(LayoutInflater.from(parent.context).inflate(R.layout.job_list_row,parent,false))
    }

}
