/*
 * One free video item as Gson reads it from the get_free_videos response, with each SerializedName
 * naming its JSON key. The fields pdfs, category, subject_category, thumbnail and full_video are
 * nullable, while the rest are declared non-null.
 */
package com.bradevex.fragments.homeFragment

import com.google.gson.annotations.SerializedName

data class FreeVideosData(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("videos")
    val videos: String,
    @SerializedName("pdfs")
    val pdfs: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("cdate")
    val cdate: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("category")
    val category: String?,
    @SerializedName("subject_category")
    val subject_category: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("full_video")
    val full_video: String?
)
