/*
 * Holds one level. Every field is a nullable string defaulting to null, so absent keys stay null.
 */
package com.bradevex.activities.levelsActivity

data class LevelsData(
    val description: String? = null,
    val id: String? = null,
    val imagealt: String? = null,
    val images: String? = null,
    val mrp: String? = null,
    val pdf: String? = null,
    val price: String? = null,
    val subname: String? = null
)
