/*
 * Shows the page given in the URL extra in a WebView with JavaScript and DOM storage turned on.
 * Every link it follows stays inside the same view. Back walks the page history before leaving the
 * activity.
 */
package com.zenrador.fismobile.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavController
import androidx.navigation.Navigation
import databinding.ActivityWebViewBinding
import app.ui2.DestinationChangedListener
import app.ui2.ScreenClickListener
import app.ui2.SpinnerController
import app.ui2.BaseActivity
import com.bpc.fismobile.R

class ActivityWebView : BaseActivity<ActivityWebViewBinding>(R.layout.activity_web_view) {

    override fun onBackPressed() {
        // Through the nullable binding, a missing view counts as having no history.
        if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty URL.
        val url = intent.getStringExtra("URL") ?: ""

        // The client is set before loadUrl, so navigation from the first page already passes
        // through it.
        binding?.webView?.webViewClient = UrlOverrideClient()
        binding?.webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        binding?.webView?.loadUrl(url)
        binding?.backButton?.setOnClickListener(ScreenClickListener(this))
    }

    override fun createNavController(): NavController {
        return Navigation.findNavController(this, R.id.content_web_container).also {
            it.addOnDestinationChangedListener(DestinationChangedListener(this))
        }
    }

    /**
     * Both overloads load the link in the same view and return true. The first serves API 24 and
     * up, the second older versions.
     */
    class UrlOverrideClient : WebViewClient() {

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            view.loadUrl(request.url.toString())

            return true
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            // With no URL, returning false lets the WebView handle the load itself.
            if (url == null) return false
            view.loadUrl(url)
            return true
        }
    }
}
