/*
 * Gson envelope for the categories reply; the fragment reads only data, not error or message.
 */
package com.bradevex.fragments.homeFragment

import com.google.gson.annotations.SerializedName

data class PaidCoursesListModal(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: List<PaidCoursesData>? = null
)
