package com.bradevex.fragments.homeFragment

/**
 * One category of the categories reply.
 */
data class CategoriesData(
    val id: String? = null,
    val course_name: String? = null,
    val images: String? = null
)
