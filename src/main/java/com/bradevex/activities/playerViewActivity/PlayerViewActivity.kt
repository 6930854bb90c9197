/*
 * Plays one video stream in an ExoPlayer view with its own controls for skipping, speed,
 * orientation and quality. onCreate reads the stream URL and the quality list from the intent,
 * playVideo builds the player and its track selector, and playerClicks wires the buttons found
 * inside the player view's controller layout. player, trackSelector and selectedUrl are shared
 * state: a quality change releases the current player, then playVideo builds a new one for the
 * chosen URL. Playback is paused in onPause or onStop depending on the API level, while
 * clearBackStack releases the player on back press and in onDestroy.
 */
package com.bradevex.activities.playerViewActivity

import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import com.google.gson.JsonObject
import com.bradevex.R
import com.bradevex.databinding.ActivityPlayerViewBinding
import com.melviza.View.Activities.BaseActivity

/**
 * Covers deprecated APIs used below, such as SimpleExoPlayer, getSerializableExtra and
 * onBackPressed.
 */
@Suppress("DEPRECATION")
class PlayerViewActivity : BaseActivity() {

    private lateinit var binding: ActivityPlayerViewBinding

    private var player: SimpleExoPlayer? = null
    /**
     * Start position in milliseconds for each player playVideo builds; nothing here changes it
     * from 0.
     */
    private var videoWatchedTime: Long = 0
    /**
     * Quality options from the "data" extra; when it is null, the track button falls back to the
     * track selection dialog.
     */
    private var list: ArrayList<VideoQualityModel>? = null
    /**
     * URL of the stream now playing; showQualityPopup compares choices against it to skip
     * reloading the same stream.
     */
    private var selectedUrl = ""
    /**
     * Array index equals the "which" value handled in the speed dialog, so order must match the
     * when branches.
     */
    private val speed = arrayOf("0.25x", "0.5x", "Normal", "1.5x", "2x", "2.5X")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stops the screen from timing out for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        try {
            // A failed cast is only logged, leaving list null.
            list = intent.getSerializableExtra("data") as ArrayList<VideoQualityModel>?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        selectedUrl = intent.getStringExtra("url")!!

        // Playback starts with the first quality entry's audioUrl, so the list must hold at least
        // one item.
        playVideo(binding.userVideo, selectedUrl, list!![0].audioUrl)
        playerClicks()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.d("tag", "config changed")
        super.onConfigurationChanged(newConfig)

        // Landscape stretches the video to fill the view; portrait keeps the view's width and lets
        // the height follow the aspect ratio.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.userVideo.resizeMode = RESIZE_MODE_FILL
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                binding.userVideo.resizeMode = RESIZE_MODE_FIXED_WIDTH
            }
        }
    }

    /**
     * Rebuilt on each playVideo call and handed to TrackSelectionDialog, so the dialog always
     * works on the current player's tracks.
     */
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Blocks a second track dialog while one is open; reset by the dialog's dismiss callback.
     */
    private var isShowingTrackSelectionDialog = false

    private fun playVideo(videoView: PlayerView, url: String, audioUrl: String) {
        videoView.hideController()
        // A new selector and player are made on every call; the caller must release any earlier
        // player first, as showQualityPopup does.
        trackSelector = DefaultTrackSelector(this)
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector!!).build()
        val uri = Uri.parse(url)
        videoView.player = player
        player?.addMediaItem(MediaItem.fromUri(uri))
        player?.prepare()
        player?.playWhenReady = true
        // Seeks after prepare; with videoWatchedTime at 0 a fresh player starts from the
        // beginning.
        player?.seekTo(videoWatchedTime)
    }

    override fun onPause() {
        super.onPause()
        // On API 23 and below the player pauses in onPause; above it, the pause waits until
        // onStop, so onResume's playWhenReady restarts it either way.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) stopPlayer()
    }

    override fun onResume() {
        super.onResume()
        try {
            player?.playWhenReady = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After back press has already released the player, this call finds player null and only
        // calls finishActivity.
        clearBackStack()
    }

    override fun onBackPressed() {
        clearBackStack()
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) stopPlayer()
    }

    /**
     * The player is released before finishing, on every API level.
     */
    private fun clearBackStack() {
        if (player != null) {
            releasePlayer()
            finishActivity()
        } else finishActivity()
    }

    private fun releasePlayer() {
        if (player != null) {
            // Setting player to null last turns later safe calls, such as in onResume and
            // stopPlayer, into no-ops.
            player?.playWhenReady = false
            player?.stop()
            player?.release()
            player = null
        }
    }

    private fun stopPlayer() {
        // Only pauses; the player keeps its resources until releasePlayer runs.
        player?.playWhenReady = false
    }

    private fun playerClicks() {
        // These views come from the controller layout inside the PlayerView, not from the activity
        // binding.
        val fwd = binding.userVideo.findViewById<ImageView>(R.id.fwd)
        val rew = binding.userVideo.findViewById<ImageView>(R.id.rew)
        val trackSelectionView =
            binding.userVideo.findViewById<ImageView>(R.id.exo_track_selection_view)
        val playbackSpeed = binding.userVideo.findViewById<ImageView>(R.id.exo_playback_speed)
        val speedTxt = binding.userVideo.findViewById<TextView>(R.id.speed)
        val crossImage = binding.userVideo.findViewById<ImageView>(R.id.crossImage)
        crossImage.setOnClickListener {
            finishActivity()
        }
        playbackSpeed.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle("Set Speed")
            builder.setItems(speed) { dialog, which ->
                when (which) {
                    // Each branch sets a label and a rate; index 2 ("Normal") hides the label and
                    // restores 1x, while for example index 3 shows "1.5X" and sets 1.5f.
                    0 -> {
                        speedTxt.visibility = View.VISIBLE
                        speedTxt.text = "0.25X"
                        player?.setPlaybackParameters(PlaybackParameters(0.25f))
                    }
                    1 -> {
                        speedTxt.visibility = View.VISIBLE
                        speedTxt.text = "0.5X"
                        player?.setPlaybackParameters(PlaybackParameters(0.5f))
                    }
                    2 -> {
                        speedTxt.visibility = View.GONE
                        player?.setPlaybackParameters(PlaybackParameters(1f))
                    }
                    3 -> {
                        speedTxt.visibility = View.VISIBLE
                        speedTxt.text = "1.5X"
                        player?.setPlaybackParameters(PlaybackParameters(1.5f))
                    }
                    4 -> {
                        speedTxt.visibility = View.VISIBLE
                        speedTxt.text = "2X"
                        player?.setPlaybackParameters(PlaybackParameters(2f))
                    }
                    5 -> {
                        speedTxt.visibility = View.VISIBLE
                        speedTxt.text = "2.5X"
                        player?.setPlaybackParameters(PlaybackParameters(2.5f))
                    }
                }
            }
            val dialog = builder.create()
            dialog.show()
        }

        fwd.setOnClickListener {
            // Moves 10 seconds ahead, for example from 30000 ms to 40000 ms.
            player?.let { it.seekTo(it.currentPosition + 10000) }
        }
        rew.setOnClickListener {
            // Steps back 10 seconds but stops at 0, so 7000 ms gives 0 instead of -3000.
            if (player?.currentPosition!! - 10000 < 0) player?.seekTo(0)
            else player?.let { it.seekTo(it.currentPosition - 10000) }
        }
        val fullscreen = binding.userVideo.findViewById<ImageView>(R.id.fullscreen)
        fullscreen.setOnClickListener {
            // Flips between portrait and landscape; onConfigurationChanged then picks the matching
            // resize mode.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        val exoPlay = binding.userVideo.findViewById<ImageView>(R.id.exo_play)
        // Play and pause are handled directly on the player through these buttons.
        exoPlay.setOnClickListener {
            player?.play()
        }

        val exoPause = binding.userVideo.findViewById<ImageView>(R.id.exo_pause)
        exoPause.setOnClickListener {
            player?.pause()
        }

        // Controller visibility changes need no handling
        binding.userVideo.setControllerVisibilityListener(PlayerControlView.VisibilityListener { visibility: Int ->
        })


        trackSelectionView.setOnClickListener {
            // A supplied quality list takes priority over ExoPlayer's own track selection dialog.
            if (list != null) {
                showQualityPopup()
            } else {
                // Opens the dialog only when none is showing and the selector has tracks to list.
                if (!isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(
                        trackSelector
                    )
                ) {
                    isShowingTrackSelectionDialog = true
                    val trackSelectionDialog = TrackSelectionDialog.createForTrackSelector(
                        trackSelector
                    ) { dismissedDialog: DialogInterface? -> isShowingTrackSelectionDialog = false }
                    trackSelectionDialog.show(
                        supportFragmentManager,
                        null
                    )
                }
            }
        }
    }

    fun showQualityPopup() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so it closes only through the cancel or OK buttons.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.popup_quality_choose)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.qualityRecycler)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter works on the same list, so its isSelected flags are what the OK handler
        // reads.
        val adapter = QualityListAdapter(this, list)
        recyclerView.adapter = adapter
        val cancelBtn = dialog.findViewById<Button>(R.id.cancelBtn)
        val okBtn = dialog.findViewById<Button>(R.id.okBtn)
        cancelBtn.setOnClickListener { v: View? -> dialog.dismiss() }
        okBtn.setOnClickListener {
            dialog.dismiss()
            // Switches to the first selected entry whose URL differs from selectedUrl, ignoring
            // case; a selected entry equal to the current URL is passed over, and if none differs,
            // playback goes on unchanged.
            for (i in list!!) {
                if (i.isSelected) {
                    if (!i.url.equals(selectedUrl, ignoreCase = true)) {
                        player?.pause()
                        // The position is read before the old player is released and playVideo
                        // replaces it, then applied to the new player. This way a quality change
                        // resumes at the same point, for example 42000 ms.
                        val time = player?.currentPosition!!
                        releasePlayer()
                        selectedUrl = i.url
                        playVideo(binding.userVideo, selectedUrl, i.audioUrl)
                        // Overrides the seek to videoWatchedTime that playVideo made.
                        player?.seekTo(time)
                        break
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * Left empty; nothing in this activity acts on responses delivered here.
     */
    override fun getResponse(apiType: String, respopnse: JsonObject) {
    }
}
