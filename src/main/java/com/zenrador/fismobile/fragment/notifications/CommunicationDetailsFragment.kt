/*
 * Shows one notification message, with the message itself bound into the layout from the
 * navigation argument and its body fetched through the activity-shared
 * NotificationCenterViewModel. onCreateView must run first so the binding exists. onViewCreated
 * then starts the body load and observes the result, choosing a web view for bodies containing a
 * tag and a text view otherwise. The binding is dropped in onDestroyView.
 */
package com.zenrador.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.viewModelScope
import databinding.FragmentMessageBinding as CommunicationDetailsBinding
import app.ui.support.logError
import app.notificationcenter.NotificationCenterViewModel
import app.ui.hide
import app.ui.messages.CommunicationDetailsFragmentArgs
import app.ui.requireBaseActivityFragment
import app.ui.show
import app.web.AppWebViewClient
import com.bpc.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.regex.Pattern

class CommunicationDetailsFragment : Fragment() {

    private val viewModel by sharedViewModel<NotificationCenterViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView; every use is a safe call, so a
     * callback arriving outside that window does nothing.
     */
    private var binding: CommunicationDetailsBinding? = null
    private val navArgs by navArgs<CommunicationDetailsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val b =
            DataBindingUtil.inflate<CommunicationDetailsBinding>(inflater,
                R.layout.fragment_message,
                container,
                false,
                null)
        b.message = navArgs.message
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val message = navArgs.message
        // The load runs in the view model's scope rather than the view's; the observer below gets
        // its result along with loading and error states.
        viewModel.messageBody.load(viewModel.viewModelScope) { viewModel.loadMessageBody(message) }
        viewModel.messageBody.observe(
            viewLifecycleOwner,
            { details ->
                val body = details?.body ?: ""
                // A null details or null body becomes an empty string, which fails the isNotEmpty
                // check and goes to the text view.
                val matcher = htmlTagPattern.matcher(body)
                // HTML bodies are shown in the web view, plain text in the text view
                if (body.isNotEmpty() && matcher.find()) {
                    binding?.messageText?.hide()
                    binding?.webView?.webViewClient = AppWebViewClient(requireBaseActivityFragment())
                    binding?.webView?.loadDataWithBaseURL(null, body, "text/html", Charsets.UTF_8.name(), null)
                    binding?.webView?.show()
                } else {
                    binding?.webView?.hide()
                    binding?.messageText?.show()
                    binding?.messageText?.text = body
                }
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            {
                requireBaseActivityFragment().showError(it)
                logError("Error loading message details: $it")
            }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


    companion object {
        /**
         * Matches one angle-bracketed tag and allows quoted attribute values that contain '>'; for
         * example "Hi <b>there</b>" matches and is shown as HTML, while "a < b" has no closing
         * bracket and stays plain text.
         */
        private val htmlTagPattern = Pattern.compile("<(?:\"[^\"]*\"['\"]*|'[^']*'['\"]*|[^'\">])+>")
    }
}
