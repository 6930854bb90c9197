/*
 * Shows a payment page in a WebView with JavaScript enabled, loading the address from the "url"
 * extra. MyWebViewClient keeps every followed link inside the same WebView. Each time a page
 * finishes loading, the client hides the progress bar and checks the page address. When that
 * address starts with the success prefix, the "courseId" extra is copied into a Bundle and passed
 * to ThankYouActivity.
 */
package com.bradevex.activities.paymentwebViewActivity

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import com.google.gson.JsonObject
import com.bradevex.R
import com.bradevex.activities.thankyouActivity.ThankYouActivity
import com.melviza.View.Activities.BaseActivity

class PaymentwebViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paymentweb_view)

        // Retrieve the URL from the Intent
        val url = intent.getStringExtra("url")
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true

        findViewById<WebView>(R.id.webView).webViewClient = MyWebViewClient()
        // The !! makes onCreate throw if the "url" extra is absent, so any caller must supply it.
        findViewById<WebView>(R.id.webView).loadUrl(url!!)
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            finishActivity()
        }

    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {

    }
    inner class MyWebViewClient : WebViewClient() {
        /**
         * The client loads the request itself and returns true, so links open in this WebView and
         * not in another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(request?.url.toString())
            return true
        }

        /**
         * This overload is used on older API levels and behaves the same way, keeping plain-string
         * URLs inside the WebView.
         */
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            webView.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Hide progress bar when the page has finished loading
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            // The test runs on every finished page. Because it is a prefix match, a success
            // address with a query string added still counts as success.
            if (url!!.startsWith("https://www.learning-portal.example/home/success")){
                val bundle = Bundle()
                bundle.putString("courseId", intent.getStringExtra("courseId"))
                navigateToNextScreen(this@PaymentwebViewActivity, ThankYouActivity::class.java,
                    bundle, true)
            }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest,
                                     error: WebResourceError) {
        }
    }

}
