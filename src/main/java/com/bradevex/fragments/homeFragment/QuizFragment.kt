/*
 * Shows one web page in the fragment's WebView with JavaScript on, and keeps every link the page
 * follows inside that same WebView. The binding is created in provideYourFragmentView and first
 * used in onViewCreated. MyWebViewClient overrides both the request-based and the string-based URL
 * hook, so navigation is caught on newer and older platform levels.
 */
package com.bradevex.fragments.homeFragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.google.gson.JsonObject
import com.bradevex.databinding.FragmentQuizBinding
import com.melviza.View.Fragments.BaseFragment

class QuizFragment : BaseFragment(), View.OnClickListener{


    /**
     * Assigned in provideYourFragmentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentQuizBinding

    companion object {
        fun getInstance(): QuizFragment = QuizFragment()
    }

    override fun provideYourFragmentView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        // Set before loadUrl so the client already handles links on the first page.
        binding.webView.webViewClient = MyWebViewClient()
        binding.webView.loadUrl("https://learnhub.example/webview")
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {

    }
    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    // Keeps every navigation inside the WebView instead of an external browser
    inner class MyWebViewClient : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // If request is null, Kotlin's nullable toString yields the text "null", and that text
            // is what gets loaded.
            val url = request?.url.toString()
            view?.loadUrl(url)
            // Returning true tells the WebView the URL was handled, since it was just loaded here
            // directly.
            return true
        }

        @Suppress("deprecation")
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            // Same load-and-return-true pattern for platform levels that call the string-based
            // hook.
            webView.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        @Suppress("deprecation")
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {

        }
    }
}
