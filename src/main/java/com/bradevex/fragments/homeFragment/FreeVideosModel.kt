/*
 * Gson target for the get_free_videos response, holding the error flag, message and the list of
 * FreeVideosData.
 */
package com.bradevex.fragments.homeFragment

import com.google.gson.annotations.SerializedName

data class FreeVideosModel(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: List<FreeVideosData>
)
