/*
 * Stand-in for the android-youtube-player library (com.pierfrancescosoffritti): YouTube's
 * embedded web player can't be had here, so this view holds a StandInYouTubePlayer (see `player`)
 * and a control bar (PlayerUiController) over a black frame. It inflates from XML, follows the
 * lifecycle it observes (stop pauses, destroy releases) and tells each added listener onReady on
 * the main looper.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.StandInYouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController

class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    val player = StandInYouTubePlayer()
    private val uiController: PlayerUiController

    init {
        setBackgroundColor(Color.BLACK)
        val action1 = button("Custom action 1", false)
        val action2 = button("Custom action 2", false)
        val fullScreen = button("Full screen", true).apply {
            setImageResource(android.R.drawable.ic_menu_crop)
        }
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(action1)
            addView(action2)
            addView(fullScreen)
        }
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        uiController = PlayerUiController(action1, action2, fullScreen)
    }

    fun getPlayerUiController(): PlayerUiController = uiController

    /** Adds the listener to the player; it is told onReady once posted to the main looper. */
    fun addYouTubePlayerListener(listener: YouTubePlayerListener): Boolean {
        val added = player.addListener(listener)
        player.ready(listener)
        return added
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = player.pause()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() = player.release()

    private fun button(description: String, visible: Boolean) = ImageView(context).apply {
        contentDescription = description
        isClickable = true
        visibility = if (visible) VISIBLE else GONE
        val size = (48 * resources.displayMetrics.density).toInt()
        layoutParams = LinearLayout.LayoutParams(size, size)
    }
}
