/*
 * Wraps the subject list response: an error flag, a message and the SubjectListData entries.
 */
package com.bradevex.activities.subjectsListActivity

import com.google.gson.annotations.SerializedName

data class SubjectListModel(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: List<SubjectListData>? = null
)
