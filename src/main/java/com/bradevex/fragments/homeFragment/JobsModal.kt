/*
 * The vacancy response: an error flag, a message and the JobsData list that JobsFragment shows.
 */
package com.bradevex.fragments.homeFragment

import com.google.gson.annotations.SerializedName

data class JobsModal(
    @SerializedName("error") val error: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val `data`: List<JobsData>
)
