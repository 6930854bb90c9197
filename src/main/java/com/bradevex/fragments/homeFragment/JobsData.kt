/*
 * Holds one job vacancy as Gson maps it from JSON. Each field is read from the key named in its
 * annotation, and every field, dates included, stays a String.
 */
package com.bradevex.fragments.homeFragment

import com.google.gson.annotations.SerializedName

data class JobsData(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("link") val link: String,
    @SerializedName("udate") val udate: String,
    @SerializedName("description") val description: String,
    @SerializedName("cdate") val cdate: String,
    @SerializedName("status") val status: String,
    @SerializedName("type") val type: String
)
