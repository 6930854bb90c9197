package com.bradevex.activities.subjectFoldersActivity

/**
 * Whole reply of the folders request: the folder list plus its error flag and message.
 */
data class SubjectFoldersModel(
    val data: List<SubjectFoldersData>? = null,
    val error: Boolean,
    val message: String
)
