/*
 * Stand-in for the android-youtube-player library (com.pierfrancescosoffritti), whose served
 * versions lack YouTubePlayerView.getPlayerUiController(): the player calls YoutubePlayerActivity
 * makes. StandInYouTubePlayer is the one implementation.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

interface YouTubePlayer {
    fun loadVideo(videoId: String, startSeconds: Float)
    fun seekTo(time: Float)
    fun addListener(listener: YouTubePlayerListener): Boolean
}
