package web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.ExternalLinks
import app.ui2.SpinnerController

/**
 * Shows an FAQ answer in place; a link in it opens in the app that handles it.
 */
class FaqWebViewClient(private val activity: SpinnerController<*>) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        ExternalLinks.openLink(activity, request.url.toString())
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url == null) return false
        ExternalLinks.openLink(activity, url)
        return true
    }
}
