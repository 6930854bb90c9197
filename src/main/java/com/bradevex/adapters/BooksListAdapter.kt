/*
 * Shows a list of books in a RecyclerView. Each row is inflated from ebook_list_row and then
 * filled with the item at its position. The cover image is loaded with Picasso from
 * IMAGES_MEDIA_URL followed by the item's image path, and the row also shows the name, the summary
 * and the price with a rupee sign. Tapping the price opens the item's link through the hosting
 * activity, which must be a BaseActivity or the cast fails.
 */
package com.bradevex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.R
import com.bradevex.fragments.homeFragment.BooksListData
import com.melviza.View.Activities.BaseActivity
import com.squareup.picasso.Picasso
import com.talraro.Utils.Constants
import kotlinx.android.synthetic.main.ebook_list_row.view.*

class BooksListAdapter(
    val context: Context,
    var data: ArrayList<BooksListData>,
):
    RecyclerView.Adapter<BooksListAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView itself.
        var view = LayoutInflater.from(parent.context).inflate(R.layout.ebook_list_row, parent, false)
        return Viewholder(view)    }

    override fun getItemCount(): Int {

        return data.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // This local value hides the data list field inside this method.
        val data = data[position]
        holder.bind(data)
    }

    inner class Viewholder(view:View):RecyclerView.ViewHolder(view){
        fun bind(booksListData: BooksListData) {
            Picasso.get().load(Constants.IMAGES_MEDIA_URL+booksListData.post_image).placeholder(R.drawable.book_placeholder_new).into(itemView.courseImage)
            itemView.courseName.text = booksListData.name
            itemView.courseDescription.text = booksListData.summary
            // For example, a price of 250 displays as "250 ₹".
            itemView.bookPriceBtn.text = "${booksListData.price} \u20b9"
            itemView.bookPriceBtn.setOnClickListener {
                (itemView.context as BaseActivity).openWebUrl(booksListData.link)
            }
        }
        }
}
