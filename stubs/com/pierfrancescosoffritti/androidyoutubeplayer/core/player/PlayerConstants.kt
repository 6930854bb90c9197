/*
 * Stand-in for the android-youtube-player library (com.pierfrancescosoffritti), whose served
 * versions lack YouTubePlayerView.getPlayerUiController(): the player states it reports.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

object PlayerConstants {
    enum class PlayerState { UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED }
}
