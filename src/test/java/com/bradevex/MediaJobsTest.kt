/*
 * Tests the media screens under Robolectric against AppHost's test server. It covers
 * PdfViewerActivity paging through a downloaded PDF, Utility.extractVideo choosing between
 * PlayerViewActivity and YoutubePlayerActivity, the ExoPlayer screen's controls and quality popup,
 * and the YouTube player screen. extracted() runs the extraction from a CourseDescriptionActivity
 * and returns the intent it starts. The player tests build PlayerViewActivity from that intent, so
 * they rely on the extraction result. Player tests end by pausing, stopping and destroying their
 * controllers.
 */
package com.bradevex

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bradevex.activities.courseDescriptionActivity.CourseDescriptionActivity
import com.bradevex.activities.pdfViewerActivity.PdfViewerActivity
import com.bradevex.activities.playerViewActivity.PlayerViewActivity
import com.bradevex.activities.playerViewActivity.VideoQualityModel
import com.bradevex.activities.playerViewActivity.YoutubePlayerActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.melviza.Utils.Utility
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    @Before
    fun setUp() = AppHost.boot()

    /**
     * Puts each pair in as a string extra, then runs setup() so that create, start and resume have
     * all happened before the test reads the screen.
     */
    private fun <T : Activity> start(cls: Class<T>, vararg extras: Pair<String, String>): ActivityController<T> {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Runs the tasks already queued on the main looper without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs Utility.extractVideo from a course screen; returns the screen it opens. */
    private fun extracted(videoId: String, path: String = "streams/$videoId"): Intent {
        val host = start(CourseDescriptionActivity::class.java, "description" to "<p>Demo</p>", "url" to videoId).get()
        Utility.extractVideo(host, AppHost.server.baseUrl + path, videoId)
        // The latest dialog right after the call is the extraction's loader. It must show while
        // the extraction runs and be hidden once the next screen has started.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        var next: Intent? = null
        // Polls until the host starts an activity and keeps that intent.
        AppHost.waitUntil { shadowOf(host).nextStartedActivity?.also { next = it } != null }
        assertFalse(loading.isShowing)
        return next!!
    }

    /** Turns the device to landscape the way Robolectric rotates it. */
    private fun toLandscape(controller: ActivityController<*>) {
        // The qualifier is set first, because configurationChange() applies the current qualifiers
        // to the activity.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
    }

    // Job 12
    @Test
    fun pdfViewerDownloadsThePdfAndPagesItWithTheDots() {
        // The PDF comes from the test server. The loader shown at start must be gone once the
        // pdfView holder has its ViewPager child.
        val pdf = start(PdfViewerActivity::class.java, "url" to AppHost.server.baseUrl + "files/sample.pdf").get()
        val wait = ShadowDialog.getLatestDialog()
        val holder = pdf.findViewById<android.view.ViewGroup>(R.id.pdfView)
        AppHost.waitUntil { holder.childCount > 0 }
        assertFalse(wait.isShowing)
        val pager = holder.getChildAt(0) as ViewPager
        // The sample PDF gives three pages.
        assertEquals(3, pager.adapter!!.count)
        val dots = pdf.findViewById<SpringDotsIndicator>(R.id.dotsIndicator)
        // The indicator's first child holds one dot per page, and its last child is the moving
        // marker.
        val row = dots.getChildAt(0) as android.view.ViewGroup
        val marker = dots.getChildAt(dots.childCount - 1)
        // The dots are only laid out once the pager has a width, so the looper is run before the
        // dots are counted.
        AppHost.waitUntil { pager.width > 0 }
        idle()
        assertEquals(3, row.childCount)
        // Jumps to the third page without animation. The marker's translationX must then settle
        // within half a pixel of the third dot's left edge.
        pager.setCurrentItem(2, false)
        AppHost.waitUntil { abs(marker.translationX - row.getChildAt(2).left) < 0.5f }
        // The back button finishes the screen.
        pdf.tap(R.id.backBtn)
        assertTrue(pdf.isFinishing)
    }

    @Test
    fun aPdfThatFailsToDownloadLeavesAScreenThatCloses() {
        lateinit var pdf: PdfViewerActivity
        // A missing file must raise a toast. The loader is then hidden, no pager is added to the
        // holder, and the back button still closes the screen.
        AppHost.toastAfter { pdf = start(PdfViewerActivity::class.java, "url" to AppHost.server.baseUrl + "files/missing.pdf").get() }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, pdf.findViewById<android.view.ViewGroup>(R.id.pdfView).childCount)
        pdf.tap(R.id.backBtn)
        assertTrue(pdf.isFinishing)
    }

    // Job 26
    @Test
    fun extractionOpensThePlayerWithTheProgressiveQualitiesAndAudioOnly() {
        val next = extracted("demoVideo01")
        assertEquals(PlayerViewActivity::class.java.name, next.component!!.className)
        val base = AppHost.server.baseUrl
        @Suppress("UNCHECKED_CAST")
        val data = next.getSerializableExtra("data") as ArrayList<VideoQualityModel>
        // The list holds two video qualities followed by an audio-only entry. The first entry is
        // preselected, and its URL is also sent as the "url" extra.
        assertEquals(listOf("360p", "720p", "Audio only"), data.map { it.quality })
        assertEquals(listOf(true, false, false), data.map { it.isSelected })
        assertEquals(listOf(base + "media/clip-360.wav", base + "media/clip-720.wav", base + "media/audio-128.wav"), data.map { it.url })
        // Every entry carries the same audio track URL.
        assertTrue(data.all { it.audioUrl == base + "media/audio-128.wav" })
        assertEquals(data[0].url, next.getStringExtra("url"))
    }

    @Test
    fun noProgressiveStreamOrAFailedExtractionFallsBackToTheYoutubePlayer() {
        // Covers both a server answer with no progressive stream and an extraction that fails.
        // Each must fall back to YoutubePlayerActivity, with the id in the "videoId" extra.
        for ((videoId, path) in listOf("dashOnly002" to "streams/dashOnly002", "noStreams03" to "streams/noStreams03")) {
            val next = extracted(videoId, path)
            assertEquals(YoutubePlayerActivity::class.java.name, next.component!!.className)
            assertEquals(videoId, next.getStringExtra("videoId"))
        }
    }

    // Job 27
    @Test
    fun playerPlaysTheUrlAndItsControlsWork() {
        val intent = extracted("demoVideo01")
        val controller = Robolectric.buildActivity(PlayerViewActivity::class.java, intent).setup()
        val screen = controller.get()
        val view = screen.findViewById<PlayerView>(R.id.userVideo)
        val player = view.player as SimpleExoPlayer
        // The player's first media item is the URL passed in the "url" extra.
        assertEquals(intent.getStringExtra("url"), player.currentMediaItem!!.playbackProperties!!.uri.toString())
        // Waits until the 3000 ms clip has loaded, so the seeks below apply to loaded media.
        AppHost.waitUntil { player.duration == 3000L }

        // Pausing keeps the position from moving while the seeks are checked.
        screen.tap(R.id.exo_pause)
        assertFalse(player.playWhenReady)
        player.seekTo(2000)
        // Forward adds 10,000 ms: 2000 becomes 12000.
        screen.tap(R.id.fwd)
        assertEquals(12000, player.currentPosition)
        // A second forward and then a rewind go 12000 to 22000 and back to 12000, so rewind takes
        // off the same 10 s.
        screen.tap(R.id.fwd)
        screen.tap(R.id.rew)
        assertEquals(12000, player.currentPosition)
        // From 7000, a 10 s rewind would go to -3000; it stops at 0 instead.
        player.seekTo(7000)
        screen.tap(R.id.rew)
        assertEquals(0, player.currentPosition)

        // In the speed dialog, item 3 sets 1.5x and shows the "1.5X" label.
        screen.tap(R.id.exo_playback_speed)
        val speeds = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        speeds.listView.performItemClick(null, 3, 3)
        val label = screen.findViewById<TextView>(R.id.speed)
        assertEquals(1.5f, player.playbackParameters.speed)
        assertEquals("1.5X", label.text.toString())
        assertEquals(View.VISIBLE, label.visibility)
        // Item 2 returns to normal speed, and the label is hidden again.
        screen.tap(R.id.exo_playback_speed)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 2, 2)
        assertEquals(1f, player.playbackParameters.speed)
        assertEquals(View.GONE, label.visibility)

        // In portrait the fullscreen button asks for landscape. The second tap is made after the
        // screen is in landscape, and that tap asks for portrait.
        screen.tap(R.id.fullscreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.requestedOrientation)
        toLandscape(controller)
        screen.tap(R.id.fullscreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)

        // The cross icon finishes the screen.
        screen.tap(R.id.crossImage)
        assertTrue(screen.isFinishing)
        // The lifecycle is run through to destroy, so the player screen is torn down before the
        // test ends.
        controller.pause().stop().destroy()
    }

    @Test
    fun qualityPopupKeepsOneSelectedAndSwitchesAtTheSamePosition() {
        val intent = extracted("demoVideo01")
        val controller = Robolectric.buildActivity(PlayerViewActivity::class.java, intent).setup()
        val screen = controller.get()
        val view = screen.findViewById<PlayerView>(R.id.userVideo)
        val first = view.player!!
        screen.tap(R.id.exo_pause)
        // Opens the quality popup, which has one radio row per quality entry.
        screen.tap(R.id.exo_track_selection_view)
        val popup = ShadowDialog.getLatestDialog()
        val rows = popup.findViewById<RecyclerView>(R.id.qualityRecycler)
        // Idling lets the RecyclerView lay out its rows before they are read.
        idle()
        fun checked() = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<RadioButton>(R.id.radioBtn).isChecked }
        assertEquals(listOf("360p", "720p", "Audio only"), AppHost.texts(rows))
        assertEquals(listOf(true, false, false), checked())
        // Clicking the second row moves the check to it, so exactly one row stays selected.
        rows.getChildAt(1).performClick()
        idle()
        assertEquals(listOf(false, true, false), checked())
        // The position is taken before OK is pressed, because the new player must start at that
        // same spot.
        first.seekTo(2000)
        val at = first.currentPosition
        // OK puts a new player on the view for the 720p URL. The old player is left in STATE_IDLE,
        // the new one starts at the saved position, and the popup closes.
        popup.findViewById<View>(R.id.okBtn).performClick()
        val second = view.player!!
        assertNotSame(first, second)
        assertEquals(Player.STATE_IDLE, first.playbackState)
        assertEquals(AppHost.server.baseUrl + "media/clip-720.wav", second.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(at, second.currentPosition)
        assertFalse(popup.isShowing)
        controller.pause().stop().destroy()
    }

    // Job 28
    @Test
    fun youtubePlayerLoadsTheVideoAndSeeksTenSeconds() {
        // The screen gets the video id straight from its "videoId" extra, as the extraction
        // fallback sends it.
        val controller = start(YoutubePlayerActivity::class.java, "videoId" to "dashOnly002")
        val screen = controller.get()
        val player = screen.findViewById<YouTubePlayerView>(R.id.youTubePlayerView).player
        // The id is set once the player has loaded the video, so the test waits for it.
        AppHost.waitUntil { player.videoId != null }
        assertEquals("dashOnly002", player.videoId)
        val ui = screen.findViewById<YouTubePlayerView>(R.id.youTubePlayerView).getPlayerUiController()
        // Each tap of customAction2 moves 10 s forward, so two taps give 20. customAction1 moves
        // 10 s back, giving 10. The looper runs after each tap so the player's posted updates have
        // happened.
        ui.customAction2.performClick(); idle()
        ui.customAction2.performClick(); idle()
        assertEquals(20f, player.currentSecond)
        ui.customAction1.performClick(); idle()
        assertEquals(10f, player.currentSecond)

        // Fullscreen works as on the ExoPlayer screen: portrait asks for landscape, and after the
        // screen turns to landscape it asks for portrait.
        ui.fullScreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.requestedOrientation)
        toLandscape(controller)
        ui.fullScreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)

        screen.tap(R.id.crossImage)
        assertTrue(screen.isFinishing)
    }
}
