/*
 * Stand-in for the android-youtube-player library (com.pierfrancescosoffritti): a listener that
 * remembers the latest state, second and video id the player reported.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Unlike the library's tracker, this stub keeps no video duration.
 */
class YouTubePlayerTracker : AbstractYouTubePlayerListener() {
    var state = PlayerConstants.PlayerState.UNKNOWN
        private set
    var currentSecond = 0f
        private set
    var videoId: String? = null
        private set

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        this.state = state
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }
}
