/*
 * Plays a YouTube embed in a WebView whose video id comes from the launching intent, and keeps
 * injecting JavaScript that hides or removes parts of the player. onCreate sets up the WebView and
 * installs MyChrome and WebClientClass. When a page finishes loading, WebClientClass clicks the
 * play button, runs hideSomeSectionOfBlog once and starts the 3000 ms repeat through
 * scheduleHideContent. MyChrome moves the player's fullscreen view onto the window decor,
 * switching orientation and system UI flags, and calls goFullScreenVideo or hideFullScreen, which
 * each run the hiding pass again. The member handler carries only the repeating pass and is
 * cleared in onDestroy.
 */
package com.bradevex.activities.youtubeWebViewActivity

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.gson.JsonObject
import com.bradevex.R
import com.bradevex.databinding.ActivityYoutubeWebViewBinding
import com.melviza.Utils.Utility
import com.melviza.View.Activities.BaseActivity

class YoutubeWebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityYoutubeWebViewBinding
    /**
     * Class names the hiding pass targets. initialList fills it once and every pass reads it. An
     * entry containing spaces matches only elements that carry all of those classes, because
     * getElementsByClassName takes a space-separated list.
     */
    private val classes = ArrayList<String>()
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity. The
     * one-off delays below use fresh Handler instances, so onDestroy's clear does not cancel them.
     */
    private var handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubeWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run before any page finishes, because the hiding pass iterates over classes.
        initialList()
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        binding.webView.webChromeClient = MyChrome()
        webSettings.displayZoomControls = true
        webSettings.allowContentAccess = false
        webSettings.userAgentString =
            "Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:50.0) Gecko/20100101 Firefox/50.0"
        binding.webView.reload()
        // If the extra is absent, getStringExtra returns null and the concatenation appends the
        // text "null" to the URL.
        binding.webView.loadUrl("https://www.youtube.com/embed/" + intent.getStringExtra("videoId"))
        val webClientClass = WebClientClass(binding.progressBar)
        binding.webView.webViewClient = webClientClass
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        TODO("Not yet implemented")
    }

    fun getHTML(videoId: String): String {
        return "<iframe class=\"youtube-player\" style=\"border: 0; width: 100%; height: 50%;padding:0px; margin:0px\" id=\"ytplayer\" type=\"text/html\" src=\"http://www.youtube-nocookie.com/embed/" + videoId + "?&theme=dark" +
                "&autohide=2&modestbranding=1&showinfo=0&iv_load_policy=3&rel=0&autoplay=1\u000cs=1\" frameborder=\"0\" allowfullscreen autobuffer controls onclick=\"this.play()\">\n" +
                "</iframe>\n"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the repeating strip pass of scheduleHideContent.
        handler.removeCallbacksAndMessages(null)
        try {
            // Loading empty HTML replaces the player page. Any exception is printed and not
            // rethrown.
            binding.webView.loadData("", "text/html", "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideElementByClassName(webView: WebView, className: String) {
        // Only the first match is hidden. If nothing matches, [0] is undefined and the script
        // throws inside the page, while the Kotlin call still returns normally.
        webView.loadUrl("javascript:(function() { document.getElementsByClassName('$className')[0].style.display='none'; })()")
    }

    private fun removeElementByClassName(webView: WebView, className: String) {
        // The loop keeps reading elements[0] because getElementsByClassName returns a live
        // collection, which shrinks as each node is removed. It ends once no match remains.
        webView.loadUrl("javascript:(function() {  var elements = document.getElementsByClassName('${className}');    while(elements.length > 0){        elements[0].parentNode.removeChild(elements[0]);    } })()")
    }

    private fun initialList() {
        classes.add("ytp-chrome-top-buttons")
        classes.add("ytp-title")
        classes.add("ytp-youtube-button ytp-button yt-uix-sessionlink")
        classes.add("ytp-button ytp-endscreen-next")
        classes.add("ytp-button ytp-endscreen-previous")
        classes.add("ytp-show-cards-title")
        classes.add("ytp-endscreen-content")
        classes.add("ytp-chrome-top")
        classes.add("ytp-share-button")
        classes.add("ytp-watch-later-button")
        classes.add("ytp-pause-overlay")
    }


    /**
     * For each class, this hides the first match and then removes all matches, each through a
     * separate javascript: load. It then adds the context-menu style, and 2000 ms later shows the
     * settings and fullscreen buttons again and hides the branding annotation. The catch only sees
     * Kotlin-side exceptions, since script errors stay in the page.
     */
    fun hideSomeSectionOfBlog(webView: WebView) {
        try {
            for (i in classes.indices) {
                val onlyElement = classes[i]
                hideElementByClassName(webView, onlyElement)
                removeElementByClassName(webView, onlyElement)
            }
            hideContextMenu(webView)
            // This uses a fresh Handler, so the delayed block still runs after onDestroy has
            // cleared the member handler.
            Handler().postDelayed({

                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()")
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()")
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('annotation annotation-type-custom iv-branding')[0].style.display='none'; })()")
            }, 2000)
        } catch (e: Exception) {
        }
    }

    /**
     * Each call appends another style element to the head, so repeated passes add one more rule
     * every time. The !important zero width overrides the context menu's own width.
     */
    private fun hideContextMenu(webView: WebView) {
        webView.loadUrl(
            "javascript:(function() { " +
                    "var css = document.createElement('style'); " +
                    " css.type = 'text/css'; " +
                    "var styles = '.ytp-contextmenu { width: 0px !important}';" +
                    "if (css.styleSheet) css.styleSheet.cssText = styles; " +
                    "else css.appendChild(document.createTextNode(styles));" +
                    "document.getElementsByTagName('head')[0].appendChild(css); " +
                    "})()"
        )
    }


    /**
     * The first run comes 3000 ms after this call. All runs go through the member handler.
     */
    fun scheduleHideContent(webView: WebView) {
        //schedule after every 3 seconds :)
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(object : Runnable {
            override fun run() {
                hideSomeSectionOfBlog(webView)
                // The runnable re-posts itself, so it runs every 3000 ms after the first run. Each
                // page finish replaces the earlier chain.
                handler.postDelayed(this, 3000)
            }
        }, 3000)
    }

    /**
     * MyChrome.onShowCustomView calls this after the player view is on the decor, so the pass also
     * reaches the fullscreen player.
     */
    fun goFullScreenVideo() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hideSomeSectionOfBlog(binding.webView)
    }

    /**
     * MyChrome.onHideCustomView calls this after the fullscreen view is removed. It clears the
     * window flag, runs the hiding pass and resets the WebView's height.
     */
    fun hideFullScreen() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hideSomeSectionOfBlog(binding.webView)
        setHeightOfVideo()
    }

    private fun setHeightOfVideo() {
        // Any exception is swallowed, and the WebView keeps its previous layout params.
        try {
            binding.webView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(
                    resources.getDimension(R.dimen.browser_actions_context_menu_min_padding)
                        .toInt()
                )
            )
        } catch (e: Exception) {
        }
    }
    inner class MyChrome : WebChromeClient() {
        /**
         * Non-null exactly while a fullscreen view is on the decor. Show and poster both check
         * this.
         */
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        /**
         * Saved on show and restored on hide, so the immersive flags do not outlive fullscreen.
         */
        private var mOriginalSystemUiVisibility = 0
        override fun getDefaultVideoPoster(): Bitmap? {
            // A poster bitmap is returned only while a fullscreen view is showing; otherwise null.
            return if (mCustomView == null) {
                null
            } else BitmapFactory.decodeResource(applicationContext.resources, R.drawable.width)
        }

        /**
         * Order: take the view off the decor, return to portrait, restore the flags, notify the
         * stored callback, then run hideFullScreen.
         */
        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            mCustomViewCallback?.onCustomViewHidden()
            mCustomViewCallback = null
            hideFullScreen()
        }

        override fun onShowCustomView(view: View, customViewCallback: CustomViewCallback) {
            // A second show request while one view is up ends the current fullscreen instead of
            // adding the new view.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = view
            mCustomView!!.isLongClickable = true
            // Listeners that return true consume the long click, so the view and its direct
            // children get no default long-press action.
            mCustomView!!.setOnLongClickListener {

                true
            }

            // The cast throws ClassCastException if the view is not a FrameLayout. Only direct
            // children get the listener, not deeper descendants.
            val viewGroup = mCustomView as FrameLayout
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (child != null) {
                    child.isLongClickable = true
                    child.setOnLongClickListener {
                        true
                    }
                }
            }
            // This must be read before the assignment below overwrites it, so that hide can
            // restore it.
            mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
            mCustomViewCallback = customViewCallback
            (window.decorView as FrameLayout).addView(mCustomView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // immersive, hide navigation and status bars
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            goFullScreenVideo()
        }
    }

    /**
     * Shows the progress bar when a page starts and hides it, along with viewLine, 2000 ms after
     * the page finishes.
     */
    inner class WebClientClass(var progressBar: ProgressBar?) : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar!!.visibility = View.VISIBLE
        }


        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true stops the WebView from loading any URL reached by navigation inside
            // it, so the embed page stays.
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Clicks the first play button to start playback. If none exists yet, the script
            // throws in the page.
            binding.webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-play-button ytp-button')[0].click(); })()")
            hideSomeSectionOfBlog(binding.webView)
            // Each finished page restarts the repeating chain, since scheduleHideContent clears
            // earlier callbacks first.
            scheduleHideContent(binding.webView)

            try {
                // This fresh Handler is not cleared by onDestroy.
                Handler().postDelayed(Runnable {
                    binding.viewLine.visibility = View.GONE
                    progressBar!!.visibility = View.GONE
                }, 2000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {

            super.onReceivedError(view, request, error)
            // The page is replaced with the plain message only when no network is available. Other
            // errors keep the default handling.
            if (!Utility.isNetworkAvailable(this@YoutubeWebViewActivity)) {
                val unencodedHtml =
                    "Error: Please check your internet connection or try after sometime"
                binding.webView.settings
                binding.webView.loadData(unencodedHtml, "text/html", "UTF-8")
            }
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)

        }

        override fun onLoadResource(view: WebView, url: String) {

        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            // This runs after the default back handling. Any exception from finishActivity is
            // printed and swallowed.
            finishActivity()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
