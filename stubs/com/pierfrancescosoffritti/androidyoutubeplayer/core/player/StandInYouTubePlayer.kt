/*
 * Stand-in for the android-youtube-player library (com.pierfrancescosoffritti): YouTube's own
 * embedded (remote, web) player can't be had here, so this is a plain model of one. It keeps the
 * loaded videoId, the current second and the state, which tests can read, and reports each change
 * to its listeners on the main looper. Time does not advance on its own.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

import android.os.Handler
import android.os.Looper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

class StandInYouTubePlayer : YouTubePlayer {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = LinkedHashSet<YouTubePlayerListener>()

    var videoId: String? = null
        private set
    var currentSecond = 0f
        private set
    var state = PlayerConstants.PlayerState.UNSTARTED
        private set

    override fun loadVideo(videoId: String, startSeconds: Float) {
        this.videoId = videoId
        currentSecond = startSeconds.coerceAtLeast(0f)
        state = PlayerConstants.PlayerState.PLAYING
        val second = currentSecond
        report {
            it.onVideoId(this, videoId)
            it.onStateChange(this, PlayerConstants.PlayerState.PLAYING)
            it.onCurrentSecond(this, second)
        }
    }

    /** Seeks like the web player: negative times start from 0. */
    override fun seekTo(time: Float) {
        currentSecond = time.coerceAtLeast(0f)
        val second = currentSecond
        report { it.onCurrentSecond(this, second) }
    }

    fun pause() {
        if (state != PlayerConstants.PlayerState.PLAYING) return
        state = PlayerConstants.PlayerState.PAUSED
        report { it.onStateChange(this, PlayerConstants.PlayerState.PAUSED) }
    }

    override fun addListener(listener: YouTubePlayerListener): Boolean = listeners.add(listener)

    /** Drops the listeners; nothing is reported after this. */
    fun release() {
        listeners.clear()
        mainHandler.removeCallbacksAndMessages(null)
    }

    internal fun ready(listener: YouTubePlayerListener) {
        mainHandler.post { if (listener in listeners) listener.onReady(this) }
    }

    private fun report(event: (YouTubePlayerListener) -> Unit) {
        mainHandler.post { listeners.toList().forEach(event) }
    }
}
