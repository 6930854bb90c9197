/*
 * Shows a centered, lightly dimmed progress dialog built from the progress_hud layout and returns
 * it so the caller can dismiss it later. A null or empty message hides the message view, and
 * otherwise the text is set on it. The cancelable argument controls both back-button and
 * outside-touch cancelling, and focus changes are ignored by the empty override.
 */
package com.melviza.Utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.bradevex.R

class ProgressHUD : Dialog {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, theme: Int) : super(context, theme) {}

    override fun onWindowFocusChanged(hasFocus: Boolean) {
    }

    companion object {

        fun show(context: Context, message: CharSequence?, indeterminate: Boolean, cancelable: Boolean): ProgressHUD {
            val dialog = ProgressHUD(context, R.style.ProgressHUD)
            dialog.setTitle("")
            dialog.setContentView(R.layout.progress_hud)

            if (message == null || message.length == 0) {
                dialog.findViewById<TextView>(R.id.message).visibility = View.GONE
            } else {
                dialog.findViewById<TextView>(com.careerfoundation.R.id.message).text = message
            }
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.window!!.attributes.gravity = Gravity.CENTER
            val lp = dialog.window!!.attributes
            // Dims the content behind the dialog to 20% of full darkness; 0 would leave it
            // undimmed and 1 fully dark.
            lp.dimAmount = 0.2f
            dialog.window!!.attributes = lp
            dialog.show()

            return dialog
        }
    }
}
