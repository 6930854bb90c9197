/*
 * Serializable holder pairing one quality label with its video URL, audio URL and selection flag.
 */
package com.bradevex.activities.playerViewActivity

import java.io.Serializable

data class VideoQualityModel(
    var quality:String,
    var url:String,
    var isSelected:Boolean,
    var audioUrl:String
): Serializable
