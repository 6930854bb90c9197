/*
 * Stand-in for the android-youtube-player library (com.pierfrancescosoffritti): the player's
 * control bar, with real child views of the YouTubePlayerView (two custom action buttons, hidden
 * until shown, and the full-screen button) that take the activity's click listeners.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

class PlayerUiController(
    val customAction1: ImageView,
    val customAction2: ImageView,
    val fullScreenButton: ImageView
) {
    fun setCustomAction1(icon: Drawable, clickListener: View.OnClickListener?): PlayerUiController =
        apply { setAction(customAction1, icon, clickListener) }

    fun setCustomAction2(icon: Drawable, clickListener: View.OnClickListener?): PlayerUiController =
        apply { setAction(customAction2, icon, clickListener) }

    fun showCustomAction1(show: Boolean): PlayerUiController = apply { show(customAction1, show) }

    fun showCustomAction2(show: Boolean): PlayerUiController = apply { show(customAction2, show) }

    fun setFullScreenButtonClickListener(clickListener: View.OnClickListener): PlayerUiController =
        apply { fullScreenButton.setOnClickListener(clickListener) }

    private fun setAction(button: ImageView, icon: Drawable, clickListener: View.OnClickListener?) {
        button.setImageDrawable(icon)
        button.setOnClickListener(clickListener)
    }

    private fun show(button: ImageView, show: Boolean) {
        button.visibility = if (show) View.VISIBLE else View.GONE
    }
}
