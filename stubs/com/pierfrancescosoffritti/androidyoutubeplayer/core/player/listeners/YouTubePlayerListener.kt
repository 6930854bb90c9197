/*
 * Stand-in for the android-youtube-player library (com.pierfrancescosoffritti): the player
 * callbacks YoutubePlayerActivity and YouTubePlayerTracker use, all on the main thread, and a
 * base listener whose callbacks do nothing, to override only the ones needed.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

interface YouTubePlayerListener {
    fun onReady(youTubePlayer: YouTubePlayer)
    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState)
    fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float)
    fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String)
}

abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {
    override fun onReady(youTubePlayer: YouTubePlayer) {}
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {}
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
}
