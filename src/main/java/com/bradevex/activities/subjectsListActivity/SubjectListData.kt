/*
 * Holds one subject entry as Gson reads it from the subject list JSON. Each SerializedName ties a
 * property to its JSON key.
 */
package com.bradevex.activities.subjectsListActivity

import com.google.gson.annotations.SerializedName

/**
 * Only id and mrp lack a default, and mrp is an Int while price is a String.
 */
data class SubjectListData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("category")
    val category: Int? = null,
    @SerializedName("subname")
    val subname: String? = null,
    @SerializedName("mrp")
    val mrp: Int,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("imagealt")
    val imagealt: String? = null,
    @SerializedName("images")
    val images: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("pdfs")
    val pdfs: String? = null,
    @SerializedName("cdate")
    val cdate: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("type")
    val type: String? = null
)
