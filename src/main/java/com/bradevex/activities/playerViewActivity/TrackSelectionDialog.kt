/*
 * Wraps ExoPlayer's TrackSelectionDialogBuilder in a DialogFragment that offers the tracks of the
 * first video renderer holding any track group. willHaveContent reports whether such a renderer
 * exists. createForTrackSelector stores the selector and a dismiss listener on a new instance.
 * onCreateDialog reads that selector back to build the dialog, and onDismiss passes the dismissal
 * on to the stored listener.
 */
package com.bradevex.activities.playerViewActivity

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder

/**
 * The player's own track dialog, for when no quality list came with the video: it lists the video
 * tracks of the current media and applies the choice to the track selector.
 */
class TrackSelectionDialog : DialogFragment() {
    private var trackSelector: DefaultTrackSelector? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Precondition: trackSelector must have been set to a non-null selector through
        // createForTrackSelector, otherwise this throws.
        val selector = trackSelector!!
        return TrackSelectionDialogBuilder(requireContext(), "Select quality", selector, videoRenderer(selector)).build()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    companion object {
        /**
         * Returns the index of the first renderer that is of video type and has at least one track
         * group. It returns -1 when there is no mapped track info yet or no such renderer. For
         * example, renderers [audio, video with 2 groups] give 1, and [audio, video with 0 groups]
         * give -1.
         */
        private fun videoRenderer(trackSelector: DefaultTrackSelector?): Int {
            val info = trackSelector?.currentMappedTrackInfo ?: return -1
            return (0 until info.rendererCount).firstOrNull {
                info.getRendererType(it) == C.TRACK_TYPE_VIDEO && info.getTrackGroups(it).length > 0
            } ?: -1
        }

        fun willHaveContent(trackSelector: DefaultTrackSelector?): Boolean = videoRenderer(trackSelector) >= 0

        fun createForTrackSelector(
            trackSelector: DefaultTrackSelector?,
            onDismissListener: DialogInterface.OnDismissListener
        ): TrackSelectionDialog = TrackSelectionDialog().also {
            it.trackSelector = trackSelector
            it.onDismissListener = onDismissListener
        }
    }
}
