/*
 * Shows rows built from free_video_lists_row, but bind fills in nothing, so every row keeps the
 * layout's default content.
 */
package com.bradevex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.R

class MyPurchasesCoursesVideosAdapter(val context: Context):RecyclerView.Adapter<MyPurchasesCoursesVideosAdapter.Viewholder>() {

    inner class Viewholder(view: View):RecyclerView.ViewHolder(view) {

    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(LayoutInflater.from(parent.context).inflate(R.layout.free_video_lists_row,parent,false))
    }

    /**
     * The count is fixed at eight and does not depend on any data.
     */
    override fun getItemCount() = 8
}
