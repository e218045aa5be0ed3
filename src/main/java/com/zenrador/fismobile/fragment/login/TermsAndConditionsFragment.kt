/*
 * Shows terms and conditions in one web view. onCreateView gives it an AppWebViewClient and hides
 * its scroll bars. It then sets the layout and JavaScript settings, and only after that passes a
 * string resource and an asset path to loadAssetOrFallback. The steps match
 * PrivacyAndSecurityFragment.loadWebView, so a change to one may need the same change in the
 * other.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.ui.requireBaseActivityFragment
import app.ui.support.loadAssetOrFallback
import app.web.AppWebViewClient
import com.bpc.fismobile.R

class TermsAndConditionsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)

        val webView: WebView = view.findViewById(R.id.terms_conditions_webView)
        webView.webViewClient = AppWebViewClient(requireBaseActivityFragment())

        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        webView.settings.apply {
            layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.NORMAL
            useWideViewPort = false
            loadWithOverviewMode = true
            javaScriptEnabled = true

        }

        webView.loadAssetOrFallback(
            R.string.terms_conditions_statement_html, "strings/terms.html"
        )

        return view
    }
}
