package com.bradevex.fragments.homeFragment

import com.google.gson.annotations.SerializedName

/**
 * One course entry parsed by Gson from the categories response. Every field, including price and
 * mrp, is a string, so numeric use needs parsing.
 */
data class PaidCoursesData(
    @SerializedName("id")
    val id: String,
    @SerializedName("orderbyid")
    val orderbyid: String? = null,
    @SerializedName("sub_name")
    val sub_name: String? = null,
    @SerializedName("pagename")
    val pagename: String? = null,
    @SerializedName("pagedisplayname")
    val pagedisplayname: String? = null,
    @SerializedName("pagetitle")
    val pagetitle: String? = null,
    @SerializedName("pagekeyword")
    val pagekeyword: String? = null,
    @SerializedName("pagedescription")
    val pagedescription: String? = null,
    @SerializedName("pageauthor")
    val pageauthor: String? = null,
    @SerializedName("imagealt")
    val imagealt: String? = null,
    @SerializedName("images")
    val images: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("mrp")
    val mrp: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("cdate")
    val cdate: String? = null,
    @SerializedName("udate")
    val udate: String? = null,
    @SerializedName("video")
    val video: String? = null,
    @SerializedName("full_video")
    val full_video: String? = null,
    @SerializedName("type")
    val type: String? = null
)
