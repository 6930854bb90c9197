/*
 * Wraps the level-by-course reply, and a null data list shows the message instead.
 */
package com.bradevex.activities.levelsActivity

data class LevelsModel(
    val data: List<LevelsData>? = null,
    val error: Boolean,
    val message: String
)
