/*
 * Full-screen activity that plays the YouTube video whose id arrives in the "videoId" intent
 * extra. onCreate binds the layout, attaches the player view to the activity lifecycle, then
 * registers a listener that loads the video once the player is ready. That ready callback stores
 * the player and hooks up a position tracker, and the custom rewind and forward buttons use both.
 * A full-screen button flips the requested screen orientation, and the cross image closes the
 * screen.
 */
package com.bradevex.activities.playerViewActivity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import com.google.gson.JsonObject
import com.bradevex.R
import com.bradevex.databinding.ActivityYoutubePlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.melviza.View.Activities.BaseActivity

class YoutubePlayerActivity : BaseActivity() {

    private lateinit var binding: ActivityYoutubePlayerBinding

    /**
     * Stays null until onReady runs, so seek taps made before the player is ready do nothing.
     */
    private var player : YouTubePlayer? = null
    /**
     * Collects playback events once added to the player in onReady, and the seek buttons read its
     * current second.
     */
    private val tracker = YouTubePlayerTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializePlayer()
        playVideo()
        binding.crossImage.setOnClickListener {
            finishActivity()
        }
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        TODO("Not yet implemented")
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
            }
            Configuration.ORIENTATION_PORTRAIT -> {
            }
        }
    }

    private fun initializePlayer() {
        // Registering the view as a lifecycle observer lets it follow the activity's lifecycle
        // events.
        lifecycle.addObserver(binding.youTubePlayerView)
        binding.youTubePlayerView.getPlayerUiController()
    }

    private fun playVideo() {
        binding.youTubePlayerView.addYouTubePlayerListener(object: AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // A missing "videoId" extra gives null here, and the !! below then throws.
                val videoId = intent.getStringExtra("videoId")
                // The 0.0F start time begins playback at the start of the video.
                youTubePlayer.loadVideo(videoId!!, 0.0F)
                player = youTubePlayer
                // The tracker keeps the current position for the seek buttons
                player?.addListener(tracker)

            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                super.onStateChange(youTubePlayer, state)



            }
        })
        // Rewind button: at 25.0 seconds it seeks to 15.0, and the result is passed to seekTo with
        // no lower bound.
        binding.youTubePlayerView.getPlayerUiController().setCustomAction1(resources.getDrawable(R.drawable.ic_replay_10),{
            Log.e(">>>",tracker.currentSecond.toString())
            player?.seekTo(tracker.currentSecond - 10.0f)

        })
        // Forward button: at 25.0 seconds it seeks to 35.0.
        binding.youTubePlayerView.getPlayerUiController().setCustomAction2(resources.getDrawable(R.drawable.ic_forward_10),{
            Log.e(">>>",tracker.currentSecond.toString())
            player?.seekTo(tracker.currentSecond + 10.0f)

        })
        // The custom actions stay hidden until these calls enable them.
        binding.youTubePlayerView.getPlayerUiController().showCustomAction1(true)
        binding.youTubePlayerView.getPlayerUiController().showCustomAction2(true)
        // Chooses the opposite of the current orientation, so a tap in landscape requests portrait
        // and a tap in any other orientation requests landscape.
        binding.youTubePlayerView.getPlayerUiController().setFullScreenButtonClickListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }
}
