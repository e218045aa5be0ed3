/*
 * Shows the investment portal in a web view, opening the page named by the application's
 * investment portal setting with the account's flexAccountId appended as the "account" query
 * parameter. The binding is created in onCreateView, used in onViewCreated and cleared in
 * onDestroyView, so the view is touched only while it exists.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.model.account.Account
import databinding.SimpleWebViewFragmentBinding

/**
 * The investment portal of an HSA whose investments the SMA vendor manages (the page of the setting
 * fismobile.investments.url), in a web view, opened on the account of the "account" argument.
 */
class InvestmentPortalWebViewFragment : Fragment() {

    private var binding: SimpleWebViewFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SimpleWebViewFragmentBinding.inflate(inflater).also { binding = it }.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the "account" argument is missing, so the fragment must be created with an
        // Account parcelable under that key.
        val account = requireArguments().getParcelable<Account>("account")!!
        binding?.webView?.let {
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            // A plain WebViewClient keeps link navigation inside this web view rather than handing
            // it to another app.
            it.webViewClient = WebViewClient()
            it.loadUrl(Uri.parse(SmartHsaApplication.getInstance().investmentPortalUrl).buildUpon()
                .appendQueryParameter("account", account.flexAccountId).build().toString())
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
