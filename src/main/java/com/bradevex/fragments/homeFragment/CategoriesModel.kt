/*
 * Gson target for the categories response, where every field defaults to null when its key is
 * absent.
 */
package com.bradevex.fragments.homeFragment

data class CategoriesModel(
	val data: List<CategoriesData>? = null,
	val error: Boolean? = null,
	val message: String? = null
)
