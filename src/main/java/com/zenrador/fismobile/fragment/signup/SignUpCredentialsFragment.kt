/*
 * Runs the sign-up screen where the user enters an email, user ID, password and password
 * confirmation. The layout binds to the credentials part of a sign-up view model that is shared
 * across the sign-up navigation graph, so the other sign-up screens see the same values. Each text
 * change posts a validation pass to the main handler. The result of the sign-up request either
 * moves the user on to the questions screen or shows an error. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import databinding.FragmentSignUpCredentialsBinding
import app.ui.listeners.DispatchingClickListener
import observers.ValidationRunnable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import signup.SignUpViewModel
import app.ui.support.findNavController
import app.ui.support.logError as loge
import app.ui.support.showDialogWithButtons
import app.ui.mainHandler
import app.ui.navigateIfNotCurrent
import app.ui.requestFocus
import app.ui.requireBaseActivityFragment

class SignUpCredentialsFragment : Fragment() {

    // Shared with the other sign-up screens through the sign-up navigation graph
    val viewModel: SignUpViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.sign_up_graph)
    })

    /**
     * Holds the binding from onCreateView until onDestroyView. Every use goes through a safe call,
     * so any call made after the view is gone does nothing.
     */
    var binding: FragmentSignUpCredentialsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToParent because the fragment manager attaches the returned root
        // view itself.
        return FragmentSignUpCredentialsBinding.inflate(inflater, container, false).also {
            // Data-binding expressions in the layout read and write these credentials fields.
            it.viewModel = viewModel.credentials
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes the fragment itself to DispatchingClickListener as the target for the continue
        // button's clicks.
        binding?.continueButton?.run {
            val clickListener = DispatchingClickListener(this@SignUpCredentialsFragment)
            setOnClickListener(clickListener)
        }

        with(viewModel.credentials) {
            binding?.emailInput?.run {
                requestFocus(emailAddress, this)
            }
            binding?.userIdInput?.run {
                requestFocus(userIdField, this)
            }
            binding?.passwordInput?.run {
                requestFocus(passwordField, this)
            }
            binding?.confirmPasswordInput?.run {
                requestFocus(passwordConfirmation, this)
            }
        }

        // Runs validation once on the initial field values before the user edits anything.
        mainHandler.post(ValidationRunnable(this, viewModel.credentials))

        // listOfNotNull drops any input missing from the binding, so only the inputs that exist
        // get a watcher.
        listOfNotNull(
                binding?.emailInput,
                binding?.userIdInput,
                binding?.passwordInput,
                binding?.confirmPasswordInput
        ).forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable ?: SpannableStringBuilder()
                    // Each change posts a new pass rather than validating at once, so validation
                    // runs after the current text-change callback returns.
                    mainHandler.post(ValidationRunnable(this@SignUpCredentialsFragment, viewModel.credentials))
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Unused
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Unused
                }
            })
        }

        // Passes viewLifecycleOwner, so the observation follows the view, which is recreated on
        // every onCreateView.
        viewModel.signUpRequest.observe(
                viewLifecycleOwner,
                onSuccess = {
                    navigateIfNotCurrent(R.id.sign_up_questions_fragment)
                },
                showSpinner = requireBaseActivityFragment()::showSpinner,
                hideSpinner = requireBaseActivityFragment()::hideSpinner,
                onError = {
                    loge("Error creating user: $it")

                    // Error id reported when the user already exists
                    val userExists = it?.errorResponse?.id == 12046

                    if (userExists) {
                        // Offers close and sign-in buttons, and SignUpSignInNavigator, built on
                        // this fragment, handles the choice.
                        showDialogWithButtons(
                            R.string.warning,
                            R.string.sign_up_user_exists_error,
                            intArrayOf(R.string.close, R.string.sign_in),
                            navigator = SignUpSignInNavigator(this))
                    } else {
                        // Any other failure, including a null error whose id check gives false,
                        // goes to the shared error display.
                        requireBaseActivityFragment().showError(it)
                    }
                }
        )
    }

    override fun onDestroyView() {
        // Clears the binding before the superclass call so that no views are kept after the view
        // is destroyed.
        binding = null

        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
