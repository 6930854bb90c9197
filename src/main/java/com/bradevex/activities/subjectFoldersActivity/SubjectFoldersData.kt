package com.bradevex.activities.subjectFoldersActivity

/**
 * One folder entry as parsed by Gson from the folders reply. Property names match the JSON keys,
 * and every field is an optional string defaulting to null.
 */
data class SubjectFoldersData(
    val category: String? = null,
    val cdate: String? = null,
    val id: String? = null,
    val images: String? = null,
    val status: String? = null,
    val subcategory: String? = null,
    val subject_category: String? = null,
    val video_categories: String? = null
)
