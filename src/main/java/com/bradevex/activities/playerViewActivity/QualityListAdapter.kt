/*
 * Lists video qualities as rows of a label and a radio button, each row showing its model's
 * isSelected flag. A tap on the row or on the button goes through select. select rewrites the flag
 * on every model of the shared list and redraws all rows, so after any tap the tapped model is the
 * only one selected.
 */
package com.bradevex.activities.playerViewActivity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.databinding.ItemSelectQualityBinding

/**
 * The qualities of the quality popup; tapping one selects it and clears every other.
 */
class QualityListAdapter(val context: Context, var list: ArrayList<VideoQualityModel>?) :
    RecyclerView.Adapter<QualityListAdapter.Viewholder>() {

    inner class Viewholder(val binding: ItemSelectQualityBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: VideoQualityModel) {
            binding.qualityText.text = model.quality
            binding.radioBtn.isChecked = model.isSelected
            binding.radioBtn.setOnClickListener { select(model) }
            binding.root.setOnClickListener { select(model) }
        }
    }

    private fun select(model: VideoQualityModel) {
        // Compares by identity (===), so two models with the same quality text are still told
        // apart. With a null list nothing changes, and the item count stays 0.
        list?.forEach { it.isSelected = it === model }
        notifyDataSetChanged()
    }

    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(list!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder =
        Viewholder(ItemSelectQualityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
