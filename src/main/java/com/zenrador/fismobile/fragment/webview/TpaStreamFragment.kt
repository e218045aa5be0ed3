/*
 * Embeds the claims portal in a web view and exposes this fragment to the page's JavaScript under
 * the name "AndroidShsa"; the web view client is given this fragment itself. The handler and
 * binding are made in onCreateView and released in onDestroyView, with pending handler work
 * removed first so nothing runs against a destroyed view. File and picture uploads are refused
 * with the unknown-error message.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.ui.requireBaseActivityFragment
import app.webview.BaseWebViewFragment
import app.webview.TpaStreamWebViewClient
import com.bpc.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import databinding.SimpleWebViewFragmentBinding

/**
 * The partner's claims portal (the page of the setting fismobile.tpastream.url), embedded in a web
 * view; the page is given the user's sign-in through [onRequestAuth].
 */
class TpaStreamFragment : BaseWebViewFragment() {

    private var binding: SimpleWebViewFragmentBinding? = null

    /** Set while the view exists; [TpaStreamWebViewClient] posts to it. */
    @JvmField var handler: Handler? = null

    override fun getWebView(): WebView? = binding?.webView

    override fun getIframeName() = "postAuthDataIntoTpaStreamIframe"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bound to the main looper, so posted work runs on the UI thread.
        handler = Handler(requireContext().mainLooper)
        return SimpleWebViewFragmentBinding.inflate(inflater).also { binding = it }.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.webView?.let {
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            it.webViewClient = TpaStreamWebViewClient(this)
            it.webChromeClient = ConsoleChromeClient()
            it.addJavascriptInterface(this, "AndroidShsa")
            // Shown before the load starts, so the wait for the first page is covered.
            requireBaseActivityFragment().showLoading()
            it.loadUrl(SmartHsaApplication.getInstance().tpaStreamUrl)
        }
    }

    /** The portal takes no files from the app. */
    override fun uploadFile(intent: Intent) {
        requireBaseActivityFragment().showMessage(R.string.unknown_error_message)
    }

    override fun uploadPicture(uri: Uri) {
        requireBaseActivityFragment().showMessage(R.string.unknown_error_message)
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message, so none run after the view is
        // gone.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        binding = null
        super.onDestroyView()
    }
}
