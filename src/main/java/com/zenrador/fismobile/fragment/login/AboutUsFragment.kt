/*
 * Shows the about-us screen by inflating its layout and setting up the WebView in it to display
 * HTML. Links and page loads go through AppWebViewClient, which is bound to the hosting base
 * activity fragment. The content is loaded by loadAssetOrFallback, which is given both a string
 * resource and an asset path.
 */
package com.zenrador.fismobile.fragment.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.ui.requireBaseActivityFragment
import app.ui.support.loadAssetOrFallback
import app.web.AppWebViewClient
import com.bpc.fismobile.R

class AboutUsFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View = inflater.inflate(
            R.layout.fragment_about_us, container, false).apply {
        val bodyText = findViewById<WebView>(R.id.about_us_text)
        // The client is attached before any load, so navigation from the first page already goes
        // through it.
        bodyText.webViewClient = AppWebViewClient(requireBaseActivityFragment())
        bodyText.isVerticalScrollBarEnabled = false
        bodyText.isHorizontalScrollBarEnabled = false
        // All settings are applied before the load on the last line, so they take effect for the
        // first page.
        bodyText.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        bodyText.settings.useWideViewPort = false
        bodyText.settings.loadWithOverviewMode = true
        bodyText.settings.javaScriptEnabled = true
        bodyText.loadAssetOrFallback(R.string.about_us_text, "strings/about.html")
    }
}
