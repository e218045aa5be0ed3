/*
 * Shows a privacy and security statement and an appendix in two web views of one layout.
 * onCreateView inflates the layout and calls loadWebView once for each view with a string resource
 * and an asset path. Both views therefore get the same client, scroll bar and settings setup
 * before their content loads.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.ui.requireBaseActivityFragment
import app.ui.support.loadAssetOrFallback
import app.web.AppWebViewClient
import com.bpc.fismobile.R

class PrivacyAndSecurityFragment : Fragment() {

    fun loadWebView(view: WebView, @StringRes fallbackRes: Int, localizedAsset: String) {
        // The client takes its host from requireBaseActivityFragment(), so this method is meant to
        // run while the fragment is attached, as it is when called from onCreateView.
        view.webViewClient = AppWebViewClient(requireBaseActivityFragment())
        view.isVerticalScrollBarEnabled = false
        view.isHorizontalScrollBarEnabled = false
        view.settings.apply {
            layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.NORMAL
            // With the wide viewport off, content is laid out to the WebView's own width.
            useWideViewPort = false
            loadWithOverviewMode = true
            javaScriptEnabled = true

        }
        view.loadAssetOrFallback(fallbackRes, localizedAsset)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_privacy_and_security, container, false)

        loadWebView(
            view.findViewById(R.id.privacy_security_webView),
            R.string.privacy_security_statement_html,
            "strings/privacy.html"
        )
        loadWebView(
            view.findViewById(R.id.sigis_appendix_webView),
            R.string.sigis_appendix,
            "strings/sigis.html"
        )

        return view
    }
}
