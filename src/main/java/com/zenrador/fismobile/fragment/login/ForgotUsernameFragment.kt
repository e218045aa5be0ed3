package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.challenge.login.LoginViewModel
import app.listeners.ClickDispatcher
import app.ui.EmailPatternCheck
import app.ui.requireBaseActivityFragment
import app.ui.support.logError
import app.ui.support.showOkDialog
import com.bpc.fismobile.R
import databinding.FragmentForgotUsernameBinding
import login.EditorActionHandler
import login.ForgotUsernameClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Sends the user names registered under the e-mail address the user enters to that address.
 */
class ForgotUsernameFragment : Fragment() {

    /** Shared with the other login screens; its navigateEvent sends the user name. */
    val viewModel: LoginViewModel by sharedViewModel()

    var binding: FragmentForgotUsernameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentForgotUsernameBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            val send = ClickDispatcher(this, binding)
            binding.submitButton.setOnClickListener {
                // Only text that looks like an e-mail address is sent; otherwise the field says so.
                if (EmailPatternCheck.INSTANCE.invoke(binding.emailInput.text.toString())) {
                    send.onClick(it)
                } else {
                    binding.emailInput.error = getString(R.string.edit_profile_validation_email_invalid)
                }
            }
            binding.emailInput.setOnEditorActionListener(EditorActionHandler(binding))
            binding.links.linkOne.setOnClickListener(ForgotUsernameClickListener(this, 0))
            binding.links.linkTwo.setOnClickListener(ForgotUsernameClickListener(this, 1))
            binding.links.linkThree.setOnClickListener(ForgotUsernameClickListener(this, 2))
            binding.links.linkFour.setOnClickListener(ForgotUsernameClickListener(this, 3))
        }

        // Once the user name is sent, closing the message goes back to the screen before.
        viewModel.navigateEvent.observe(
            viewLifecycleOwner,
            onSuccess = {
                showOkDialog(message = R.string.forgot_username_sent, cancelAction = ForgotUsernameBackAction(this))
            },
            onLoading = requireBaseActivityFragment()::showSpinner,
            onLoaded = requireBaseActivityFragment()::hideSpinner,
            onError = {
                requireBaseActivityFragment().showError(it)
                logError("Error sending the user name: $it")
            }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
