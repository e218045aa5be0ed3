package app.web

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.ExternalLinks

/**
 * Keeps the page shown in the web view; a link the user follows opens in the app that handles it.
 */
class AppWebViewClient(private val context: Context) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        ExternalLinks.openLink(context, request.url.toString())
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url == null) return false
        ExternalLinks.openLink(context, url)
        return true
    }
}
